package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Stored state order is RedFallResultAdDialog1ClickListener, View, JoinPoint; a wrong order fails the
 * casts.
 */
class RedFallResultAdDialog1ClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultAdDialog1ClickListener.click(state[0] as RedFallResultAdDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Calls click with stored state ordered RedFallResultContinueDialog1ClickListener, View, JoinPoint; the
 * run parameter is unused.
 */
class RedFallResultContinueDialog1ClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultContinueDialog1ClickListener.click(state[0] as RedFallResultContinueDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Forwards to clickThrowing with stored state in order RedFallResultAdDialog1ClickListener, View,
 * JoinPoint; another order fails a cast.
 */
class RedFallResultAdDialog1ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultAdDialog1ClickListener.clickThrowing(state[0] as RedFallResultAdDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

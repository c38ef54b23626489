package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Stored state must be RedFallResultAdDialog2ClickListener, View, JoinPoint, in that order, or a cast
 * throws.
 */
class RedFallResultAdDialog2ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultAdDialog2ClickListener.clickThrowing(state[0] as RedFallResultAdDialog2ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

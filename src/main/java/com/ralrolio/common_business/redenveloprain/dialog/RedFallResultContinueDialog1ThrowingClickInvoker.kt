package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Forwards stored state as RedFallResultContinueDialog1ClickListener, View, JoinPoint to clickThrowing;
 * the run parameter is ignored.
 */
class RedFallResultContinueDialog1ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultContinueDialog1ClickListener.clickThrowing(state[0] as RedFallResultContinueDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

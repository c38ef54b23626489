package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Reads state, not the run parameter: slot 0 is the MakePaymentDialog2ClickListener target, 1 the View,
 * 2 the JoinPoint.
 */
class MakePaymentDialog2ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    MakePaymentDialog2ClickListener.clickThrowing(state[0] as MakePaymentDialog2ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

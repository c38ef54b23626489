package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Uses state, not the run parameter: MakePaymentDialog1ClickListener, View, JoinPoint in that order.
 */
class MakePaymentDialog1ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    MakePaymentDialog1ClickListener.clickThrowing(state[0] as MakePaymentDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

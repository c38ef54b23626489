package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Stored state order is MakePaymentDialog2ClickListener, View, JoinPoint; any other order fails the casts.
 */
class MakePaymentDialog2ClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    MakePaymentDialog2ClickListener.click(state[0] as MakePaymentDialog2ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

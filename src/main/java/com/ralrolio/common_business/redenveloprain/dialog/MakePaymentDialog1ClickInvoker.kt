package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Stored state order is MakePaymentDialog1ClickListener, View, JoinPoint; the run parameter is ignored.
 */
class MakePaymentDialog1ClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    MakePaymentDialog1ClickListener.click(state[0] as MakePaymentDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

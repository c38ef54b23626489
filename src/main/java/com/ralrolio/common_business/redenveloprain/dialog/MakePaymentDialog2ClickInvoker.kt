package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Stored this.args order is MakePaymentDialog$2, View, JoinPoint; any other order fails the casts.
 */
class MakePaymentDialog2ClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `MakePaymentDialog$2`.click(this.args[0] as `MakePaymentDialog$2`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

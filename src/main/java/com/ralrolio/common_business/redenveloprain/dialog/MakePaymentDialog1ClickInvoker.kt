package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Stored this.args order is MakePaymentDialog$1, View, JoinPoint; the invoke parameter is ignored.
 */
class MakePaymentDialog1ClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `MakePaymentDialog$1`.click(this.args[0] as `MakePaymentDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

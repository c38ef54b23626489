package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Uses this.args, not the invoke parameter: MakePaymentDialog$1, View, JoinPoint in that order.
 */
class MakePaymentDialog1ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `MakePaymentDialog$1`.clickThrowing(this.args[0] as `MakePaymentDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

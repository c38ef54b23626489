package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Reads this.args, not the invoke parameter: slot 0 is the MakePaymentDialog$2 target, 1 the View,
 * 2 the JoinPoint.
 */
class MakePaymentDialog2ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `MakePaymentDialog$2`.clickThrowing(this.args[0] as `MakePaymentDialog$2`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

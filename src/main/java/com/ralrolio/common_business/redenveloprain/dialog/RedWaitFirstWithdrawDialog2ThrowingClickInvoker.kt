package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Uses stored this.args: RedWaitFirstWithdrawDialog$2, then View, then JoinPoint; a mismatch
 * throws ClassCastException.
 */
class RedWaitFirstWithdrawDialog2ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedWaitFirstWithdrawDialog$2`.clickThrowing(this.args[0] as `RedWaitFirstWithdrawDialog$2`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Slots of this.args must hold RedWaitWithdrawDialog$2, View, JoinPoint in that order, or the
 * casts throw.
 */
class RedWaitWithdrawDialog2ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedWaitWithdrawDialog$2`.clickThrowing(this.args[0] as `RedWaitWithdrawDialog$2`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Uses stored this.args: RedFallResultAdWithdrawDialog$4, View, JoinPoint; the invoke parameter is
 * ignored and order matters.
 */
class RedFallResultAdWithdrawDialog4ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultAdWithdrawDialog$4`.clickThrowing(this.args[0] as `RedFallResultAdWithdrawDialog$4`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Uses the stored this.args, not the invoke argument; slot order RedFallResultAdWithdrawDialog$1,
 * View, JoinPoint must match.
 */
class RedFallResultAdWithdrawDialog1ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultAdWithdrawDialog$1`.clickThrowing(this.args[0] as `RedFallResultAdWithdrawDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

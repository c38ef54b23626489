package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Forwards stored this.args as RedFallResultContinueDialog$1, View, JoinPoint to clickThrowing;
 * the invoke parameter is ignored.
 */
class RedFallResultContinueDialog1ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultContinueDialog$1`.clickThrowing(this.args[0] as `RedFallResultContinueDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

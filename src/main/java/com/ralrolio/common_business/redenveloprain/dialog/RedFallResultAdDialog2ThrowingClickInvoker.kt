package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Stored this.args must be RedFallResultAdDialog$2, View, JoinPoint, in that order, or a cast
 * throws.
 */
class RedFallResultAdDialog2ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultAdDialog$2`.clickThrowing(this.args[0] as `RedFallResultAdDialog$2`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

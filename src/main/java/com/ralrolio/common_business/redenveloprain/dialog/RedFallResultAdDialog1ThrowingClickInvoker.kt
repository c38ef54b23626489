package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Forwards to clickThrowing with stored this.args in order RedFallResultAdDialog$1, View,
 * JoinPoint; another order fails a cast.
 */
class RedFallResultAdDialog1ThrowingClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultAdDialog$1`.clickThrowing(this.args[0] as `RedFallResultAdDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

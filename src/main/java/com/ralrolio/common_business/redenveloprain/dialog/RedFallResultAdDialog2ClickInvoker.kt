package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Calls click with stored this.args ordered RedFallResultAdDialog$2, View, JoinPoint; the invoke
 * parameter is unused.
 */
class RedFallResultAdDialog2ClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultAdDialog$2`.click(this.args[0] as `RedFallResultAdDialog$2`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

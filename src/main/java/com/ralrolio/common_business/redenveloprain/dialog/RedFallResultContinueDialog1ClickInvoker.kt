package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Calls click with stored this.args ordered RedFallResultContinueDialog$1, View, JoinPoint; the
 * invoke parameter is unused.
 */
class RedFallResultContinueDialog1ClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultContinueDialog$1`.click(this.args[0] as `RedFallResultContinueDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

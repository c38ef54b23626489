package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import unnamed.AspectClosure

/**
 * Stored this.args order is RedFallResultAdDialog$1, View, JoinPoint; a wrong order fails the
 * casts.
 */
class RedFallResultAdDialog1ClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    `RedFallResultAdDialog$1`.click(this.args[0] as `RedFallResultAdDialog$1`, this.args[1] as View, this.args[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Slots of state must hold RedWaitWithdrawDialog2ClickListener, View, JoinPoint in that order, or the
 * casts throw.
 */
class RedWaitWithdrawDialog2ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedWaitWithdrawDialog2ClickListener.clickThrowing(state[0] as RedWaitWithdrawDialog2ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

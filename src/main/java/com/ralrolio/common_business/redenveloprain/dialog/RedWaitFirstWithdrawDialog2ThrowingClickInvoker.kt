package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Uses stored state: RedWaitFirstWithdrawDialog2ClickListener, then View, then JoinPoint; a mismatch
 * throws ClassCastException.
 */
class RedWaitFirstWithdrawDialog2ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedWaitFirstWithdrawDialog2ClickListener.clickThrowing(state[0] as RedWaitFirstWithdrawDialog2ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

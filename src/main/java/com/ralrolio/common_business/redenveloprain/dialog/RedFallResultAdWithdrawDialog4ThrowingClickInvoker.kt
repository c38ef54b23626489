package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Uses stored state: RedFallResultAdWithdrawDialog4ClickListener, View, JoinPoint; the run parameter is
 * ignored and order matters.
 */
class RedFallResultAdWithdrawDialog4ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultAdWithdrawDialog4ClickListener.clickThrowing(state[0] as RedFallResultAdWithdrawDialog4ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

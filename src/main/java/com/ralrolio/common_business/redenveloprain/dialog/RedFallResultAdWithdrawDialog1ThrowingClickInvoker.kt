package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

/**
 * Uses the stored state, not the run argument; slot order RedFallResultAdWithdrawDialog1ClickListener,
 * View, JoinPoint must match.
 */
class RedFallResultAdWithdrawDialog1ThrowingClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    RedFallResultAdWithdrawDialog1ClickListener.clickThrowing(state[0] as RedFallResultAdWithdrawDialog1ClickListener, state[1] as View, state[2] as JoinPoint)
	    return null
	}
}

package com.ralrolio.common_business.redenveloprain.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RedEnvelopRainFragment1ItemClickInvoker(state: Array<Any>) : AroundClosure(state) {
	override fun run(args: Array<Any?>?): Any? {
	    // The position slot arrives untyped and goes through Conversions.intValue instead of a
	    // cast; the other slots are cast in order.
	    RedEnvelopRainFragment1ItemClickListener.onItemClick(state[0] as RedEnvelopRainFragment1ItemClickListener, state[1] as BaseQuickAdapter<*,*>, state[2] as View, Conversions.intValue(state[3]), state[4] as JoinPoint)
	    return null
	}
}

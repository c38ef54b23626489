package com.ralrolio.common_business.redenveloprain.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter

import org.aspectj.lang.JoinPoint

import unnamed.ArgConversions
import unnamed.AspectClosure

class RedEnvelopRainFragment1ItemClickInvoker(args: Array<Any>) : AspectClosure(args) {
	override fun invoke(args: Array<Any?>): Any? {
	    // The position slot arrives untyped and goes through ArgConversions.toInt instead of a
	    // cast; the other slots are cast in order.
	    `RedEnvelopRainFragment$1`.onItemClick(this.args[0] as `RedEnvelopRainFragment$1`, this.args[1] as BaseQuickAdapter<*,*>, this.args[2] as View, ArgConversions.toInt(this.args[3]), this.args[4] as JoinPoint)
	    return null
	}
}

/*
 * Wraps a lambda as a BaseQuickAdapter item click listener. The onItemClick override and the
 * static companion entry both call the same action with adapter, view and position. The companion
 * entry also takes an AspectJ JoinPoint, which it does not use.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.aspectj.lang.JoinPoint

/** 红包雨页里被点击切面织入的列表项点击监听 */
class RedEnvelopRainFragment1ItemClickListener(val action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = action(adapter, view, position)

    companion object {
        @JvmStatic
        fun onItemClick(target: RedEnvelopRainFragment1ItemClickListener, adapter: BaseQuickAdapter<*, *>, view: View, position: Int, joinPoint: JoinPoint) =
            target.action(adapter, view, position)
    }
}

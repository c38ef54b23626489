/*
 * Gives each item view type a base renderer. A subclass supplies a layout id and a convert method,
 * and createViewHolder inflates that layout and wraps it in a BaseViewHolder. The payload,
 * attach/detach, position-change, click and long-click hooks do nothing, or return false, until a
 * subclass overrides them. Two lazily created id lists record which child views want click or
 * long-click handling, and the getters hand out the live lists, so callers register ids by adding
 * to them.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.inflateItemView

abstract class BaseItemProvider<T> {
    /**
     * Nothing here assigns it, so it must be set before any member reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * With LazyThreadSafetyMode.NONE the list is built without locking on first access, so it
     * should only be touched from a single thread such as the UI thread.
     */
    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent.inflateItemView(getLayoutId()))
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun convert(helper: BaseViewHolder, data: T?)

    open fun convertWithPayloads(helper: BaseViewHolder, data: T?, payloads: List<Any>) {}

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    open fun onItemPositionChanged(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Item click callback; does nothing unless overridden.
     */
    open fun onClick(helper: BaseViewHolder, view: View, data: T?, position: Int) {}

    /**
     * Item long press callback; returns false unless overridden.
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T?, position: Int): Boolean = false
    /**
     * Item child click callback; does nothing unless overridden.
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T?, position: Int) {}

    /**
     * Item child long press callback; returns false unless overridden.
     */
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T?, position: Int): Boolean = false

    /**
     * Returns the same mutable list on every call, not a copy, so any ids a caller adds are kept
     * by this provider.
     */
    fun getClickViewIdList(): ArrayList<Int> {
        return clickViewIds
    }

    fun getLongClickViewIdList(): ArrayList<Int> {
        return longClickViewIds
    }

}

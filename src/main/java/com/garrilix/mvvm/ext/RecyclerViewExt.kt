/*
 * Small RecyclerView helpers: one setup function with three aliases, and a binder that feeds a
 * paged result into a BaseQuickAdapter and ends the matching SmartRefreshLayout state.
 */
package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.PagedListState

fun RecyclerView.setupRecyclerView(
    manager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = manager
    adapter = bindAdapter
    // Passing false turns off nested scrolling for the list.
    isNestedScrollingEnabled = isScroll
    return this
}

fun RecyclerView.setupGridRecyclerView(manager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true) =
    setupRecyclerView(manager, bindAdapter, isScroll)

fun RecyclerView.setup(manager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true) =
    setupRecyclerView(manager, bindAdapter, isScroll)

fun RecyclerView.bindRecyclerView(manager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true) =
    setupRecyclerView(manager, bindAdapter, isScroll)

/** A refreshed page replaces the adapter's list, a later page is appended. */
fun <T> PagedListState<T>.bindPageData(adapter: BaseQuickAdapter<T, *>, refresh: SmartRefreshLayout) {
    if (isRefresh) {
        adapter.setList(listData)
        // finishRefresh and finishLoadMore both receive isSuccess, so a failed page still stops
        // the spinner and reports the failure.
        refresh.finishRefresh(isSuccess)
    } else {
        // A null page appends nothing but still ends the load-more state.
        listData?.let { adapter.addData(it) }
        refresh.finishLoadMore(isSuccess)
    }
}

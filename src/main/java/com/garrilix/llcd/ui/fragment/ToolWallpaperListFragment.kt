/*
 * Shows wallpapers in a three-column staggered grid with pull-to-refresh and load-more, all driven
 * through ToolWallpaperListViewModel. initData, the refresh gesture and the app-wide refresh event
 * call loadPage(true), and the load-more gesture calls loadPage(false). loadPage settles the
 * indicator and asks the view model for a page. Each pageResult value is then bound into the
 * adapter. Tapping a tile opens ToolWallpaperDetailFragment with the tapped position and every
 * item loaded so far.
 */
package com.garrilix.llcd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.databinding.ToolFragmentWallpaperListBinding
import com.garrilix.llcd.ui.adapter.ToolWallpaperListAdapter
import com.garrilix.llcd.viewmodel.ToolWallpaperListViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindPageData
import com.garrilix.mvvm.ext.setupRecyclerView
import unnamed.LayoutInsetsHelper
import unnamed.StatusBarUtils

class ToolWallpaperListFragment :
    BaseDbFragment<ToolWallpaperListViewModel, ToolFragmentWallpaperListBinding>() {

    private var wallpaperIds: List<String> = ArrayList()

    /**
     * Both branches hand the refresh layout 8000 before the request starts, so the indicator is
     * not left waiting on getWallpaperList; an empty page also calls finishLoadMore in
     * createObserver.
     */
    private fun loadPage(isRefresh: Boolean) {
        if (isRefresh) {
            mDatabind.refreshLayout.finishRefresh(8000)
        } else {
            mDatabind.refreshLayout.finishLoadMore(8000)
        }
        mViewModel.getWallpaperList(isRefresh)
    }

    private val wallpaperAdapter by lazy { ToolWallpaperListAdapter() }

    private fun initRecyclerView() {
        mDatabind.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL),
            wallpaperAdapter,false
        )
        // Copies the adapter data into a new list so the detail screen gets the items as they
        // stand at the tap; reportUrl turns into the text "null" when the LiveData holds no value.
        wallpaperAdapter.setOnItemClickListener() { _, _, position ->
            val items = arrayListOf<WallpaperListModel.Result.MyList>()
            items.addAll(wallpaperAdapter.data)
            startFragment(
                ToolWallpaperDetailFragment.newInstance(
                    position,
                    mViewModel.reportUrl.value.toString(),
                    items
                )
            )
        }

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.idList.observe(viewLifecycleOwner) {
            wallpaperIds = it
        }
        mViewModel.pageResult.observe(viewLifecycleOwner) {
            // A null or empty page shows the toast whether it came from a refresh or a load-more,
            // and only finishes load-more.
            if (!it.listData.isNullOrEmpty()) {
                it.bindPageData(
                    wallpaperAdapter,
                    mDatabind.refreshLayout
                )
            } else {
                ToastUtils.showShort("没有更多数据")
                mDatabind.refreshLayout.finishLoadMore()
            }

        }
        appEventViewModel().refreshEvent().observeInFragment(this) {
            loadPage(true)
        }
    }


    inner class ClickProxy {

    }

    override fun initData() {
        mViewModel.getDataBase()
        loadPage(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(ClickProxy())

        LayoutInsetsHelper.setViewHeight(mDatabind.flContainer, StatusBarUtils.getStatusBarHeight(mActivity))

        initRecyclerView()


        mDatabind.refreshLayout.setOnRefreshListener {
            loadPage(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            loadPage(false)
        }

    }


}

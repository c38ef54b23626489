/*
 * Shows the wallpaper section: a four-column grid of type tiles above a container that holds
 * ToolWallpaperListFragment. setupAdapter builds the tiles and takes their selection from the
 * app-wide wallpaperType value. Tapping a tile moves the selection, writes that tile's type back
 * to the same value and fires the app refresh event. The app view model is the state shared
 * between this grid and the rest of the app, and this fragment never calls the list below it
 * directly.
 */
package com.garrilix.llcd.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.bean.WallpaperTypeModel
import com.garrilix.llcd.R
import com.garrilix.llcd.databinding.ToolFragmentMainWallpaperBinding
import com.garrilix.llcd.ui.adapter.ToolWallpaperTypeAdapter
import com.garrilix.llcd.viewmodel.ToolMainWallpaperViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupGridRecyclerView
import unnamed.LayoutInsetsHelper
import unnamed.StatusBarUtils

/**
 * 工具内-主壁纸 Fragment
 */
class ToolMainWallpaperFragment :
    BaseDbFragment<ToolMainWallpaperViewModel, ToolFragmentMainWallpaperBinding>() {


    /**
     * 壁纸类型适配器
     */
    private val wallpaperTypeAdapter by lazy { ToolWallpaperTypeAdapter() }

    /**
     * Keeps exactly one tile selected by clearing every flag before setting the tapped one.
     * Tapping the tile that is already selected therefore leaves it selected, and still
     * republishes its type and the refresh event.
     */
    private fun onWallpaperTypeClicked(
        adapter: ToolWallpaperTypeAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 重置所有类型的选中状态
        for (j in adapter.data.indices) {
            adapter.data[j].isSelect = false
        }

        // 设置当前点击的类型为选中状态
        adapter.data[position].isSelect = true
        // Redraws the whole grid, because both the old and the new selected tiles change.
        adapter.notifyDataSetChanged()

        // 通知选中的类型
        getAppViewModel().wallpaperType.value = adapter.data[position].type
        // Fired after the type is written, so anything reacting to the refresh can already read
        // the new type.
        appEventViewModel().refreshEvent().value = true
    }

    /**
     * 初始化壁纸类型 RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        // Four columns let the four types built in setupAdapter fill one row.
        mDatabind.rvType.setupGridRecyclerView(
            GridLayoutManager(mActivity, 4),
            wallpaperTypeAdapter,
            false
        )

        wallpaperTypeAdapter.setOnItemClickListener { adapter, view, position ->
            onWallpaperTypeClicked(wallpaperTypeAdapter, adapter, view, position)
        }
    }

    /**
     * 初始化数据适配器，显示默认类型列表
     */
    private fun setupAdapter() {
        val types = ArrayList<WallpaperTypeModel>()
        types.add(
            WallpaperTypeModel(
                R.drawable.pic_bizhi_qb,
                "全部",
                "6",
                true
            )
        )
        types.add(
            WallpaperTypeModel(
                R.drawable.pic_bizhi_dm,
                "星空",
                "1",
                false
            )
        )
        types.add(
            WallpaperTypeModel(
                R.drawable.pic_bizhi_mj,
                "美景",
                "2",
                false
            )
        )
        types.add(
            WallpaperTypeModel(
                R.drawable.pic_bizhi_wm,
                "唯美",
                "3",
                false
            )
        )

        // The tile of the type that the list shows (kept app-wide, also across a recreate) is the
        // selected one.
        types.forEach { it.isSelect = it.type == getAppViewModel().wallpaperType.value }
        // For example, if wallpaperType holds "2", only the tile whose type is "2" is marked. If
        // it is null or matches no tile, the grid starts with nothing selected.
        wallpaperTypeAdapter.setList(types)
    }

    override fun initData() {
        // Only the tile data is built here, while the grid and its click listener are set up in
        // initView.
        setupAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // The layout reaches ClickHandler through this binding variable.
        mDatabind.setWallpaperListener(ClickHandler())

        StatusBarUtils.setTranslucentStatusBar(mActivity)
        // Sizes the top placeholder to the status bar height so content starts below the
        // translucent bar.
        LayoutInsetsHelper.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))

        setupRecyclerView()

        // Puts the wallpaper list into flContent, and this fragment passes it no arguments.
        replaceFragment(
            ToolWallpaperListFragment(),
            R.id.flContent
        )
    }

    inner class ClickHandler {
    }
}

/*
 * Lists the device's videos in a three-column grid and records the tapped position in the view
 * model's selectedIndex. On confirm it opens the preview screen for that path in a new host
 * activity. The path list arrives through the view model's LiveData after initData starts the
 * load, and an empty result shows the empty layout.
 */
package com.garrilix.llcd.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.llcd.R
import com.garrilix.llcd.databinding.ToolFragmentLocalVideoSelectBinding
import com.garrilix.llcd.ui.adapter.SelectVideosAdapter
import com.garrilix.llcd.viewmodel.LocalVideoSelectViewModel
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * DIY：选择本地视频作为充电动画
 */
class LocalVideoSelectFragment : BaseVmDbFragment<LocalVideoSelectViewModel, ToolFragmentLocalVideoSelectBinding>() {

    /**
     * This is lazy because viewLifecycleOwner and mViewModel exist only once the view is created.
     * The adapter shares the selectedIndex LiveData with the fragment.
     */
    private val videosAdapter by lazy { SelectVideosAdapter(viewLifecycleOwner, mViewModel.selectedIndex) }

    override fun layoutId(): Int = R.layout.tool_fragment_local_video_select

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setSelectListener(SelectListener())
        mDatabind.titleBar.titleBar.setTitle("选择视频")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.videosRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        mDatabind.videosRecyclerView.adapter = videosAdapter
        videosAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.selectedIndex.value = position
        }
    }

    override fun createObserver() {
        mViewModel.videoPaths.observe(viewLifecycleOwner) { paths ->
            videosAdapter.setList(paths)
            mDatabind.emptyListLayout.visibility = if (paths.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        mViewModel.loadVideosData(mActivity)
    }

    inner class SelectListener {
        /**
         * 确认选择，进入预览
         */
        fun onConfirm() {
            // With no selection yet, selectedIndex is -1, so getOrNull(-1) gives null and confirm
            // does nothing. An index past the end of a reloaded list ends the same way.
            val path = videosAdapter.data.getOrNull(mViewModel.selectedIndex.value ?: -1) ?: return
            startFragment(LocalVideoPreviewFragment.newInstance(path))
        }
    }
}

/*
 * Shows one video category as a two-column staggered grid. initData requests its first 20 items as
 * a refresh, and each successful result replaces the whole grid. Tapping an item opens
 * ToolVideoListFragment with a copy of the grid's list, the tapped position and the same category,
 * so the pager starts where the user tapped.
 */
package com.garrilix.llcd.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.garrilix.llcd.databinding.ToolFragmentVideoTypeBinding
import com.garrilix.llcd.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.llcd.viewmodel.ToolVideoTypeViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView

class ToolVideoTypeFragment: BaseDbFragment<ToolVideoTypeViewModel, ToolFragmentVideoTypeBinding>() {



    private val videoTypeListAdapter by lazy {
        ToolVideoTypeListAdapter()
    }

    /**
     * Used both for this grid's request and as the videoType of the opened pager.
     */
    private var categoryId = "315865"

    private fun initRecyclerView() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mDatabind.recyclerView.setupRecyclerView(staggeredGridLayoutManager,videoTypeListAdapter,false)
        // Passes a copy of the adapter's list with startPage 1 (the next page to load), so the opened
        // pager starts with the items already shown here.
        videoTypeListAdapter.setOnItemClickListener{_,_,position->
            startFragment(ToolVideoListFragment.newInstance(categoryId,1,position,videoTypeListAdapter.data.toMutableList()))
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.pageResult.observe(this, Observer { resource->
            if (isViewDetached()) return@Observer
            if (resource!=null && resource.isSuccess){
                videoTypeListAdapter.setList(resource.listData)
            }
        })
    }

    override fun initData() {
        // Uses refresh set to true and a page size of "20", the same size the opened pager uses
        // for its load-more requests.
        mViewModel.getVideoTypeList(true,categoryId, "20")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(ClickProxy())
        mDatabind.titleBar.titleBar.setTitle("视频")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object: OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                // The left title-bar button closes the whole host activity.
                activity?.finish()
            }

        })
        initRecyclerView()
    }

    inner class ClickProxy {

    }

}

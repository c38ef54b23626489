/*
 * Shows a vertical, full-screen pager of videos in which each page is a ToolVideoDetailFragment,
 * and all pages share one PreloadController. Data arrives through mViewModel.pageResult. A
 * first-page result replaces the pager's items and any later page is appended. The fragment runs
 * in one of two modes. In mode 0 it loads its own first page. In mode 1, which onCreate sets from
 * the arguments, it starts with a handed-in list. initView and initData read that mode, so
 * onCreate must fill it first. Selecting a page near the end asks for more, and the pull gestures
 * are only enabled at the list's ends.
 */
package com.garrilix.llcd.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.common.R
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.utils.CacheSizeUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.llcd.databinding.ToolFragmentVideoListBinding
import com.garrilix.llcd.player.PreloadController
import com.garrilix.llcd.ui.adapter.VideoListFragmentAdapter
import com.garrilix.llcd.utils.ColorSchemes
import com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import me.hgj.jetpackmvvm.base.appContext
import unnamed.ImageLoader
import unnamed.SpUtils
import unnamed.StatusBarUtils

class ToolVideoListFragment : BaseDbFragment<ToolVideoDetailViewModel,ToolFragmentVideoListBinding>() {



    /**
     * Page to open first in mode 1; it is ignored when it is not a valid index into the loaded
     * items.
     */
    private var initialPosition = 0
    companion object {

        fun newInstance(
            videoType:String,
            startPage:Int,
            position: Int,
            dataList: List<VideoTypeListBean.Result.Data.Video>
        ): Fragment {
            // Sets mode 1 and copies the given items into dataList (in onCreate, from the arguments,
            // which a recreated pager gets back). initialPosition is applied in initData only when
            // it falls inside the loaded items.
            return ToolVideoListFragment().apply {
                arguments = bundleOf("videoType" to videoType, "typeId" to startPage, "position" to position,
                    "dataList" to ArrayList(dataList))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments only exist when the fragment was built by newInstance, so a fragment
        // created without them stays in mode 0 with the default videoType.
        arguments?.run {
            mode = 1
            // The !! throws if the key is missing, but newInstance always puts it.
            videoType = getString("videoType")!!
            @Suppress("UNCHECKED_CAST")
            dataList.addAll(getSerializable("dataList") as List<VideoTypeListBean.Result.Data.Video>)
            initialPosition = getInt("position")
            startPage = getInt("typeId")
        }
    }

    private var adapter: VideoListFragmentAdapter<VideoTypeListBean.Result.Data.Video>? = null
    /**
     * Page number that initData hands to the view model in mode 1.
     */
    private var startPage = 0
    private var mode = 0
    private var videoType = "315873"
    private val dataList = mutableListOf<VideoTypeListBean.Result.Data.Video>()
    /**
     * Handed to every detail page the adapter creates; its firstPreloadIndex also sets how close
     * to the end a load-more starts.
     */
    val playerConfig = PreloadController()
    private val handler = Handler(Looper.getMainLooper())

    private val proxyClick by lazy { ProxyClick() }

    inner class ProxyClick {

        fun onBackClick() {
            // Finishes the activity only when ClickUtils.isFastClick, keyed by this class name
            // with 500, returns true.
            if (!ClickUtils.isFastClick(ProxyClick::class.java.name, 500)) {
                return
            }
            mActivity.finish()
        }

        fun onFavoriteClick() {
            if (!ClickUtils.isFastClick()) {
                return
            }
            // Toggles the flag, and a null counts as not false: null becomes false, false becomes
            // true, true becomes false.
            getAppViewModel().favoriteSelected.value = getAppViewModel().favoriteSelected.value == false
        }
    }

    private fun initVideoListViewPager() {
        // Each page is built with mode 1, its position, its item and the shared playerConfig.
        adapter = VideoListFragmentAdapter(this) { position, data ->
            ToolVideoDetailFragment.newInstance(
                1, position, data, playerConfig
            )
        }
        mDatabind.viewPager.apply {
            adapter = this@ToolVideoListFragment.adapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starting at -1 makes the first selection always count, while repeated callbacks
                // for the same page are skipped.
                private var lastPosition = -1
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (lastPosition != position) {
                        lastPosition = position
                        // The fallback of -1 fails the check below, so no load-more starts before
                        // the adapter exists.
                        val count = this@ToolVideoListFragment.adapter?.itemCount ?: -1
                        // 接近列表末尾时加载更多
                        if (count > playerConfig.firstPreloadIndex) {
                            // With firstPreloadIndex 3 and 20 items, selecting page 17 gives 20 -
                            // 17 = 3 ≤ 3, so it loads. Pages 18 and 19 each trigger another load.
                            // Lists no longer than firstPreloadIndex never load from here.
                            if (count - this@apply.currentItem <= playerConfig.firstPreloadIndex || this@apply.currentItem == count - 1) {
                                loadVideos(false)
                            }
                        }
                        val isLast = position == count - 1
                        // Because isEnabled is true only in mode 0, pull-to-refresh stays off on
                        // page 0 in mode 1.
                        val isFirst = (position == 0) && playerConfig.isEnabled

                        mDatabind.refreshLayout.setEnableLoadMore(isLast)
                        mDatabind.refreshLayout.setEnableRefresh(isFirst)
                    }
                }
            })
            // Keeps up to 7 pages on each side of the current one alive, so their detail fragments
            // are not recreated while scrolling nearby.
            offscreenPageLimit = 7
        }
    }

    private fun initRefreshLayout() {
        mDatabind.refreshLayout.apply {
            setOnRefreshListener {
                // A refresh asks for 10 items, while load-more uses the default of 20.
                loadVideos(true, "10")
            }
            setOnLoadMoreListener {
                loadVideos(false)
            }
            setPrimaryColorsId(R.color.transparent, R.color.color_F8F8F8)
            setRefreshHeader(ClassicsHeader(context))
            setPrimaryColorsId(R.color.transparent, R.color.color_F8F8F8)
            setRefreshFooter(ClassicsFooter(context).apply {
                setTextSizeTitle(20f)
            })
        }
    }
    private fun loadVideos(refresh: Boolean, pageSize: String = "20") {
        // The 8000 ms finish with success=false acts as a timeout. If no pageResult arrives, the
        // indicator closes as failed after 8 seconds. The observer in createObserver closes it
        // sooner when a result comes.
        if (refresh) mDatabind.refreshLayout.finishRefresh(8000, false, null)
        else mDatabind.refreshLayout.finishLoadMore(8000, false, false)
        mViewModel.getVideoTypeList(videoType, pageSize, refresh)
    }

    private fun updateBatteryInfo() {
        // Both stored ints pick a ColorSchemes entry. Color.parseColor throws if the resulting
        // '#'-prefixed hex is not a valid color.
        val batteryRes = ColorSchemes.getColorScheme(SpUtils.getInt("BATTERY_ICON_TYPE")).iconRes
        val batteryColor = ColorSchemes.getColorScheme(SpUtils.getInt("BATTERY_COLOR_TYPE")).colorHex
        ImageLoader.loadImage(mActivity, batteryRes, mDatabind.ivChargeIcon)
        mDatabind.tvTitle.setTextColor(Color.parseColor("#$batteryColor"))
    }

    override fun createObserver() {
        super.createObserver()
        getAppViewModel().favoriteSelected.observeInFragment(this) {
            mDatabind.ivFavorite.isSelected = it == true
        }
        getAppViewModel().cacheSize.observeInFragment(this) {
            // Any change to cacheSize recomputes the total cache size and writes it as text into
            // errorMessage.
            mViewModel.errorMessage.value = CacheSizeUtils.getTotalSize(appContext).toString()
        }
        getAppViewModel().batteryState.observeInFragment(this) {
            updateBatteryInfo()
        }
        // The observer is tied to the fragment's lifecycle rather than the view's, so the detached
        // check prevents touching a destroyed binding. A null list counts as empty, and a failure
        // only closes the indicator and keeps the current items.
        mViewModel.pageResult.observe(this) { state ->
            if (isViewDetached() || state == null) return@observe
            if (state.isSuccess) {
                if (state.isFirstPage) {
                    adapter?.setData(state.listData ?: emptyList())
                    mDatabind.refreshLayout.finishRefresh()
                } else {
                    adapter?.addData(state.listData ?: emptyList())
                    mDatabind.refreshLayout.finishLoadMore()
                }
            } else {
                if (state.isFirstPage) mDatabind.refreshLayout.finishRefresh()
                else mDatabind.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        when (mode) {
            // Mode 0 fetches its first 10 items as a load-more request, not a refresh.
            0 -> loadVideos(false, "10")
            1 -> {
                // Mode 1 shows the handed-in list right away and starts paging from startPage.
                mViewModel.page = startPage
                adapter?.setData(dataList) // 设置初始数据
                val itemCount = adapter?.itemCount ?: 0
                // With 5 items, a position of 5 fails this check, so the pager stays on page 0.
                if (initialPosition >= 0 && initialPosition < itemCount) {
                    mDatabind.viewPager.setCurrentItem(initialPosition, false)
                }

            }
        }
        getAppViewModel().apply {

            // Replacing null with false gives the toggle and the favorite icon a definite starting
            // value.
            favoriteSelected.value = favoriteSelected.value ?: false

        }
        // An empty pager never selects a first page, so refresh is enabled here so the user can
        // still pull to load.
        if ((adapter?.itemCount ?: 0) <= 0) mDatabind.refreshLayout.setEnableRefresh(true)
        mViewModel.errorMessage.value = CacheSizeUtils.getTotalSize(appContext).toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatusBar(mActivity)
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        mDatabind.setViewModel(this.mViewModel)
        mDatabind.setProxyClick(proxyClick)
        // This must run after onCreate has set the mode, because isEnabled is true only in mode 0.
        playerConfig.isEnabled = mode == 0
        // On API 33 and higher only the next page is preloaded; below that, the two pages after
        // and the two before are.
        playerConfig.preloadIndices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(1)
        else arrayOf(1, 2, -1, -2)

        initRefreshLayout()
        initVideoListViewPager()
        // In mode 1, refreshing is set to true.
        mViewModel.refreshing.value = !playerConfig.isEnabled
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        getAppViewModel().apply {
            // Only removes favoriteSelected observers owned by this fragment; the other app-level
            // observers are left as they are.
            favoriteSelected.removeObservers(this@ToolVideoListFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only between onResume and onPause.
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkMode(mActivity)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        updateBatteryInfo()
    }


}

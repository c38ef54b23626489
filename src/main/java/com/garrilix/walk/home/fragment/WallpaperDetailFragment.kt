/*
 * Shows the wallpapers passed in through arguments as a vertical list that snaps page by page, and
 * lets the user toggle full-screen display, download an image or open a report page. newInstance
 * packs the start position, report URL and list into arguments, and initView reads them back, asks
 * the view model to load, builds the RecyclerView and registers the permission launcher. The
 * downloadedIds observer flags matching entries before calling refreshList, as the refreshSignal
 * observer also does. A download stores the tapped item's id, URL and position in fields, checks
 * storage permission, and on success records the id and flags that item.
 */
package com.garrilix.walk.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.WallpaperListModel.Result.MyList
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setup
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentWallpaperDetailBinding
import com.garrilix.walk.home.activity.WebReportActivity
import com.garrilix.walk.home.adapter.WallpaperDetailAdapter
import com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel
import unnamed.DownloadCallback
import unnamed.ImageDownloader
import unnamed.LayoutInsetsHelper
import unnamed.StatusBarUtils

class WallpaperDetailFragment : BaseDbFragment<WallpaperDetailViewModel, FragmentWallpaperDetailBinding>(){
    companion object{
        /**
         * The keys must match the ones initView reads; the ArrayList goes into the bundle as a
         * Serializable, which is how initView reads it back.
         */
        fun newInstance(startPos:Int,reportUrl: String,wallpaperList: ArrayList<MyList>) =
            WallpaperDetailFragment().apply {
                arguments = bundleOf("POSITION" to startPos,"REPORT_URL" to reportUrl,"WALLPAPER_LIST" to wallpaperList)
            }
    }
    /**
     * Must be registered in initView before any download tap calls launch, or the lateinit access
     * throws.
     */
    private lateinit var diyPermissionLauncher: ActivityResultLauncher<Array<String>>
    //下载相关变量
    private var currentPosition: Int = 0
    /**
     * Blocks a second download while one is running; both download callbacks clear it.
     */
    private var isDownloading: Boolean = false
    //请求相关变量
    private var startPosition: Int = 0
    /**
     * The tapped item's id and image URL are copied here, and startDownload reads these fields
     * instead of the adapter.
     */
    private var wallpaperId: String = ""
    private var imageUrl: String = ""
    private var reportUrl: String = ""
    /**
     * Replaced by the list from arguments in initView; the downloadedIds observer sets the
     * isDownload flags on it before it is handed to the adapter.
     */
    private var wallpaperList: ArrayList<MyList> = arrayListOf()
    private val wallpaperDetailAdapter: WallpaperDetailAdapter by lazy { WallpaperDetailAdapter() }
    /**
     * Built in code rather than inflated; setupRecyclerView adds it to the container.
     */
    private val rvWallpaper: RecyclerView by lazy { RecyclerView(mActivity) }
    /**
     * Makes each fling settle on a single item, giving page-like swiping.
     */
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * @description 初始化壁纸列表及其点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        // 设置RecyclerView
        rvWallpaper.setup(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
            wallpaperDetailAdapter,
            false
        )
        mDatabind.container.addView(rvWallpaper)
        snapHelper.attachToRecyclerView(rvWallpaper)
        //各类点击事件处理
        wallpaperDetailAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivWallpaperDetail -> {
                    // The new value comes from the tapped item and is then written to every item,
                    // so all pages share one full-screen state, which showAllScreen also holds.
                    val showAllScreen =
                        !wallpaperDetailAdapter.data[position].isShowAllScreen
                    mViewModel.showAllScreen.value = showAllScreen
                    for (index in 0 until wallpaperDetailAdapter.data.size) {
                        wallpaperDetailAdapter.data[index].isShowAllScreen = showAllScreen
                    }
                    wallpaperDetailAdapter.notifyDataSetChanged()
                }
                R.id.llDownload -> {
                    if (wallpaperDetailAdapter.data[position].isDownload) {
                        ToastUtils.showShort("该图片已下载，请到相册内查看")
                    } else {
                        // A tap during a download returns before the fields are overwritten, so
                        // the running download keeps its URL, id and position.
                        if (isDownloading) {
                            ToastUtils.showShort("下载中，请稍后")
                            return@setOnItemChildClickListener
                        }
                        wallpaperId = wallpaperDetailAdapter.data[position].id
                        imageUrl = wallpaperDetailAdapter.data[position].img
                        // onSuccess uses this position to flag the item, so it still points at the
                        // tapped item even after the list is scrolled.
                        currentPosition = position
                        checkPermissionAndDownload()
                    }
                }
                R.id.ivReport -> {
                    wallpaperId = wallpaperDetailAdapter.data[position].id
                    val intent = Intent(activity, WebReportActivity::class.java)
                    intent.putExtras(bundleOf("url" to reportUrl,"id" to wallpaperId))
                    startActivity(intent)
                }
            }
        }
    }

    private fun refreshList() {
        wallpaperDetailAdapter.setList(wallpaperList)
        // Both observers call this, so each call resets the list and scrolls back to
        // startPosition.
        rvWallpaper.scrollToPosition(startPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startDownload() {
        ToastUtils.showLong("开始下载")
        isDownloading = true
        val singleImgDownloader = ImageDownloader(mActivity)
        singleImgDownloader.setImageUrl(imageUrl)
        singleImgDownloader.download(object : DownloadCallback {
            override fun onSuccess() {
                mViewModel.recordDownload(wallpaperId)
                wallpaperDetailAdapter.data[currentPosition].isDownload = true
                wallpaperDetailAdapter.notifyDataSetChanged()
                isDownloading = false
                ToastUtils.showLong("下载成功，请到相册内查看")
            }
            override fun onError() {
                isDownloading = false
                ToastUtils.showLong("下载失败")
            }
        })
    }
    private fun checkPermissionAndDownload() {
        // Only READ_EXTERNAL_STORAGE is checked; if it is missing, the launcher requests it, and
        // its callback starts the download once it is granted.
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            diyPermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        } else {
            startDownload()
        }
    }
    override fun createObserver() {
        super.createObserver()
        //观察已下载ID
        mViewModel.downloadedIds.observe(viewLifecycleOwner) { ids ->
            for (index in 0 until wallpaperList.size) {
                for (idIndex in ids.indices) {
                    if (wallpaperList[index].id == ids[idIndex]) {
                        wallpaperList[index].isDownload = true
                    }
                }
            }
            refreshList()
        }
        //观察刷新
        mViewModel.refreshSignal.observe(viewLifecycleOwner){
            refreshList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            viewModel = mViewModel
            click = ClickProxy()
            StatusBarUtils.setTranslucentStatusBar(mActivity)
            // flTranslucent is given the status bar's height once the status bar is made
            // translucent.
            LayoutInsetsHelper.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))
        }
        arguments?.let {
            startPosition = it.getInt("POSITION",0)
            reportUrl = it.getString("REPORT_URL","")?:""
            wallpaperList = it.getSerializable("WALLPAPER_LIST") as ArrayList<MyList> //序列化
        }

        mViewModel.loadWallpapers()
        setupRecyclerView()

        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
        // AndroidX requires registration before the fragment is started, which is why it happens
        // here in initView.
        diyPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults ->
            val resultMap = grantResults.filter { it.value }
            val resultList = mutableListOf<String>()
            for ((permission, granted) in resultMap) {
                resultList.add(permission)
            }
            // The granted entries are counted, and the download starts only when every requested
            // permission was granted; with the single permission asked for, one grant is enough.
            if (resultList.size == grantResults.size) {
                startDownload()
            } else {
                ToastUtils.showWarning("下载图片需要读取多媒体文件才能正常使用！")
            }
        }
    }

    /**
     * Bound to the layout's click variable, but it declares no handlers.
     */
    inner class ClickProxy {

    }
}

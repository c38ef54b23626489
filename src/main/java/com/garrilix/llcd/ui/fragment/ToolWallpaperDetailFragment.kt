/*
 * Shows the wallpapers passed in as arguments as a vertical, one-per-screen pager, where each page
 * can be downloaded, favorited, reported or toggled into a full-screen preview. Before the list is
 * shown, download and favorite flags from the view model's wallpapers records are merged into the
 * argument list, and then the adapter is filled and scrolled to the starting position. A download
 * click records the tapped item in fields, checks storage permissions, and either starts the
 * download at once or goes through the permission launcher first. The isDownloading flag allows
 * only one download at a time, and full-screen mode is kept both in each item's isShowAllScreen
 * and in mViewModel.loading.
 */
package com.garrilix.llcd.ui.fragment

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
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.WallpaperListModel.Result.MyList
import com.garrilix.common.utils.PermissionDialogUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.R
import com.garrilix.llcd.databinding.ToolFragmentWallpaperDetailBinding
import com.garrilix.llcd.ui.adapter.ToolWallpaperDetailAdapter
import com.garrilix.llcd.viewmodel.ToolWallpaperDetailViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setup
import com.garrilix.walk.home.activity.WebReportActivity
import unnamed.Analytics
import unnamed.DownloadCallback
import unnamed.ImageDownloader
import unnamed.LayoutInsetsHelper
import unnamed.StatusBarUtils

class ToolWallpaperDetailFragment : BaseDbFragment<ToolWallpaperDetailViewModel, ToolFragmentWallpaperDetailBinding>(){
    private var initialPosition = 0
    private var reportUrl = ""
    /**
     * Replaced by the argument list in initView, and createObserver merges the stored flags into
     * it before each refresh.
     */
    private var wallpaperList = ArrayList<MyList>() // 使用可修改的列表

    private val wallpaperDetailAdapter: ToolWallpaperDetailAdapter by lazy { ToolWallpaperDetailAdapter() }
    /**
     * Built in code, not inflated, and added to mDatabind.pagerWrap in setupRecyclerView.
     */
    private val rvWallpaper: RecyclerView by lazy { RecyclerView(mActivity) }
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * Assigned in initView and read only by checkPermissionsAndDownload, which a click can reach
     * only after the view is set up.
     */
    private lateinit var downloadPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * These three fields hold the clicked item while the download runs asynchronously, so the
     * callback knows which adapter row to mark as downloaded.
     */
    private var currentWallpaperId: String = ""
    private var currentImageUrl: String = ""
    private var selectedPosition = 0
    private var isDownloading = false // 防止重复下载

    companion object {
        /**
         * The keys must match the ones initView reads, and the list is stored as Serializable, so
         * MyList has to be serializable.
         */
        fun newInstance(
            position: Int,
            reportUrl: String,
            wallpaperList: ArrayList<MyList>
        ): ToolWallpaperDetailFragment {
            val fragment = ToolWallpaperDetailFragment()
            val args = Bundle().apply {
                putInt("POSITION", position)
                putString("REPORT_URL", reportUrl)
                putSerializable("WALLPAPER_LIST", wallpaperList)
            }
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * 刷新列表
     */
    private fun refreshList() {
        // Both observers call this, so every emission puts the list back and scrolls back to
        // initialPosition.
        wallpaperDetailAdapter.setList(wallpaperList)
        rvWallpaper.scrollToPosition(initialPosition)
    }

    /**
     * 初始化 RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        rvWallpaper.apply {
            setup(LinearLayoutManager(this@ToolWallpaperDetailFragment.context, LinearLayoutManager.VERTICAL, false), wallpaperDetailAdapter, false)
            mDatabind.pagerWrap.addView(this)
        }
        // Makes each fling settle on exactly one full-height item, which gives the pager
        // behaviour.
        snapHelper.attachToRecyclerView(rvWallpaper)

        wallpaperDetailAdapter.run {

            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.llDownload -> {
                        // This flag comes either from the merged stored records or from a
                        // successful download in this session.
                        if (data[position].isDownload) {
                            ToastUtils.showShort("该图片已下载，请到相册内查看")
                        } else {

                            // 如果已经在下载中，直接返回
                            if (isDownloading) {
                                ToastUtils.showShort("下载中，请稍后")
                                return@setOnItemChildClickListener
                            }
                            currentWallpaperId = data[position].id
                            currentImageUrl = data[position].img
                            selectedPosition = position
                            // The analytics event is logged as soon as the permission check
                            // starts, whether or not the download goes ahead.
                            checkPermissionsAndDownload()

                            //壁纸详情下载按钮
                            Analytics.getInstance().onEvent(AppConstants.appContext, "2_djbzxz_jxcd")
                        }
                    }
                    R.id.ivWallpaperDetail -> {
                        //全屏的时候关闭全屏，就是在点击图片的时候才执行关闭全屏,点击其它按钮不执行关闭全屏
                        if(mViewModel.loading.value==true){
                            val itemCount = data.size
                            for (item in 0 until itemCount) {
                                data[item].isShowAllScreen = false
                            }
                            mViewModel.loading.value=false
                            notifyDataSetChanged()
                        }
                    }

                    R.id.llReView -> {
                        // The toggle follows the tapped item's state but is applied to every item,
                        // so all pages share one mode. For example, if the tapped item's
                        // isShowAllScreen is false, then isHidden becomes true, loading becomes
                        // true and every item is set to true.
                        val isHidden = !data[position].isShowAllScreen
                        mViewModel.loading.value = isHidden
                        for (item in 0 until data.size) {
                            data[item].isShowAllScreen = isHidden
                        }
                        notifyDataSetChanged()
                    }

                    R.id.llFavorite -> {
                        // The negated value is sent to the view model first, and then the local
                        // flag and count are flipped to match. For example, with favoriteNum 10
                        // and not favorited, saveFavorite gets true, isFavorite becomes true and
                        // favoriteNum becomes 11.
                        mViewModel.saveFavorite(data[position].id, !data[position].isFavorite)
                        data[position].isFavorite = !data[position].isFavorite
                        if (data[position].isFavorite){
                            data[position].favoriteNum += 1
                        }else{
                            data[position].favoriteNum -= 1
                        }
                        notifyDataSetChanged()
                    }
                    R.id.ivReport -> {
                        currentWallpaperId = data[position].id
                        // Opens the report page with the report URL from the arguments and the
                        // tapped wallpaper's id as extras.
                        val intent = Intent(activity, WebReportActivity::class.java)
                        intent.putExtras(bundleOf("url" to reportUrl, "id" to currentWallpaperId))
                        startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * 下载图片
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun startDownload() {
        ToastUtils.showLong("开始下载")
        isDownloading = true // 标记为下载中
        // A new downloader is made for each download, using the URL captured at click time.
        val imageDownloader = ImageDownloader(mActivity)
        imageDownloader.setImageUrl(currentImageUrl)
        imageDownloader.download(object : DownloadCallback {
            override fun onSuccess() {
                mViewModel.saveDownload(currentWallpaperId)
                // The row is found through selectedPosition in the adapter's data, not in
                // wallpaperList.
                wallpaperDetailAdapter.data[selectedPosition].isDownload = true
                wallpaperDetailAdapter.notifyDataSetChanged()
                isDownloading = false // 下载完成，标记为未下载中
                ToastUtils.showLong("下载成功，请到相册内查看")
            }

            // Only the busy flag is cleared here, so the item stays undownloaded and the user can
            // tap again to retry.
            override fun onError() {
                isDownloading = false // 下载失败，标记为未下载中
                ToastUtils.showLong("下载失败")
            }
        })
    }

    /**
     * 检查权限并请求
     */
    private fun checkPermissionsAndDownload() {
        // Both legacy storage permissions are always in the list, and from Android 13
        // READ_MEDIA_IMAGES is added as well.
        val requiredPermissions = mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        }
        // 只要有一项存储权限已授予即可直接下载
        if (requiredPermissions.any { ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED }) {
            startDownload()
        } else {
            // The explanation dialog stays open while the system request runs, and the launcher
            // callback closes it.
            PermissionDialogUtils.showDialog(
                mActivity,
                "为了实现手机设备设置充电壁纸、充电视频功能，需访问您的存储权限，您如果拒绝开启，将无法使用上述功能。"
            )
            // The result arrives in the callback registered in initView.
            downloadPermissionLauncher.launch(requiredPermissions.toTypedArray())
        }

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.wallpapers.observe(viewLifecycleOwner) {
            // Every argument item is compared with every record by id, giving n×m comparisons.
            // Items with no matching record keep their current flags, and if two records match the
            // same id, the later one wins.
            for (i in 0 until wallpaperList.size) {
                for (element in it.indices) {
                    if (wallpaperList[i].id == it[element].wallpaperId) {
                        wallpaperList[i].isDownload = it[element].isDownload
                        wallpaperList[i].isFavorite = it[element].isFavorite
                    }
                }
            }
            refreshList()
        }

        // An empty result still refreshes, so the argument list is shown even when nothing is
        // stored.
        mViewModel.empty.observe(viewLifecycleOwner) {
            refreshList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(ClickProxy())

        StatusBarUtils.setTranslucentStatusBar(mActivity)
        // flTranslucent is given the status bar's height, so the content starts below the
        // translucent status bar.
        LayoutInsetsHelper.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))

        // With no arguments, the defaults stay in place: position 0, an empty report URL and an
        // empty list.
        arguments?.let { bundle ->
            initialPosition = bundle.getInt("POSITION", 0)
            reportUrl = bundle.getString("REPORT_URL", "")
            wallpaperList = bundle.getSerializable("WALLPAPER_LIST") as ArrayList<MyList>
        }

        // The stored records are requested before the RecyclerView is created, and their arrival
        // through the wallpapers observer is what first fills the list.
        mViewModel.getDataBase()
        setupRecyclerView()

        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The back button closes the whole host activity, not just this fragment.
                activity?.finish()
            }
        })
        //注册批量请求权限
        downloadPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            PermissionDialogUtils.dismissDialog() // 关闭对话框

            // As in the pre-check, any one granted storage permission is enough (from Android 13 the
            // legacy ones are always denied and only image access can be granted).
            val anyPermissionGranted = result.containsValue(true)

            if (anyPermissionGranted) {
                startDownload()
            } else {
                // When every permission is denied, the user only gets a warning and nothing is
                // downloaded.
                ToastUtils.showWarning("下载图片需要读取多媒体文件才能正常使用！")
            }
        }

    }
    inner class ClickProxy {

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the tool home screen. When the view is set up it sizes a status-bar spacer, registers the
 * permission launcher and starts ChargeService, and initData binds the view model and a click
 * handler to the layout. An app-wide loading event drives updateDiyState, which publishes a media
 * count and the loading flag to the view model. The DIY entry goes through
 * requestLocalVideoAccess. That call either opens the local video picker or launches a permission
 * request, whose result comes back through onPermissionResult and retries the same entry.
 */
package com.garrilix.llcd.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.R
import com.garrilix.llcd.charge.ChargeService
import com.garrilix.llcd.databinding.FragmentToolHomeBinding
import com.garrilix.llcd.viewmodel.ToolHomeViewModel
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.utils.MediaUtils2
import me.hgj.jetpackmvvm.base.appContext
import unnamed.LayoutInsetsHelper
import unnamed.StatusBarUtils

/**
 * 工具首页 Fragment
 */
class ToolHomeFragment : BaseVmDbFragment<ToolHomeViewModel, FragmentToolHomeBinding>() {

    /**
     * Assigned only in registerPermissionLauncher, because the property is lateinit, launching it
     * from requestLocalVideoAccess before that has run throws.
     */
    private lateinit var diyPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * 统一的 UI 状态更新
     */
    private fun updateDiyState(isLoading: Boolean) {
        // The count is read again on every loading event instead of being kept, so the number
        // shown follows the media at that moment, and it is written to data as a string.
        val count = MediaUtils2.getCount(appContext)
        mViewModel.data.value = count.toString()
        mViewModel.loading.value = isLoading
    }

    /**
     * 注册权限请求的回调
     */
    private fun registerPermissionLauncher() {
        diyPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionResult(permissions)
        }
    }
    /**
     * 处理权限结果
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // 获取通过的权限
        val grantedIdList = permissions.filter { it.value }.mapNotNull { it.key }
        // This holds only when every requested entry comes back granted, so with the single
        // permission requestLocalVideoAccess asks for, one denial shows the toast instead.
        if (grantedIdList.size == permissions.size) {
            // Goes back through the same entry point, which checks the permission again before
            // opening the picker.
            ClickHandler().requestLocalVideoAccess()
        } else {
            ToastUtils.showShort("DIY功能需要读取多媒体文件才能正常使用！")
        }
    }
    /**
     * 设置状态栏样式和状态栏占位布局
     */
    private fun setupStatusBar() {
        StatusBarUtils.setTranslucentStatusBar(activity)
        StatusBarUtils.setLightMode(activity)
        // The spacer gets the status bar's height so that layout content under the translucent bar
        // is not covered.
        LayoutInsetsHelper.setViewHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Each emission of the app-wide flag refreshes both the media count and the loading state
        // together.
        getAppViewModel().stateEvent.observeInFragment(this) { isLoading ->
            updateDiyState(isLoading)
        }
    }

    override fun initData() {
        mDatabind.setVm(mViewModel)
        // The layout's click bindings reach ClickHandler methods through this variable.
        mDatabind.setController(ClickHandler())
    }
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        initListeners()
        registerPermissionLauncher()
        ChargeService.startService(activity)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_home
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the light status bar style is restored when the user comes
        // back to this screen.
        StatusBarUtils.setLightMode(activity)
    }

    private fun initListeners() {}

    inner class ClickHandler {

        /**
         * 请求本地视频访问权限，根据 SDK 版本申请不同请求权限，
         * 已授权时启动 DIY 视频选择界面
         */
        fun requestLocalVideoAccess() {
            // Returns early when the fragment has no activity, which also guards the activity!!
            // call below.
            activity ?: return
            val videoPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_VIDEO
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            when {
                ContextCompat.checkSelfPermission(
                    activity!!,
                    videoPermission
                ) == PackageManager.PERMISSION_GRANTED -> {
                    BaseReplaceFragmentActivity.startFragment(
                        LocalVideoSelectFragment(),
                        this@ToolHomeFragment.activity
                    )
                }

                else -> {
                    // Only the one chosen permission is requested, and the answer arrives in
                    // onPermissionResult through the launcher's callback.
                    diyPermissionLauncher.launch(arrayOf(videoPermission))
                }
            }
        }

        /**
         * 打开视频类型选择界面
         */
        fun openVideoTypes() {
            BaseReplaceFragmentActivity.startFragment(
                ToolVideoTypeFragment(),
                this@ToolHomeFragment.activity
            )
        }

    }
}

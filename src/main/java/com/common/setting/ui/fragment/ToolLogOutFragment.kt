/*
 * Shows the account-cancellation notice in a WebView and drives cancellation through
 * LogOutViewModel. initView stores the page URL from the arguments and styles the status bar and
 * title bar. initData loads the page and falls back to a URL saved in preferences. The bound
 * ProxyClick asks for confirmation before calling requestClearUser. The clear-user result then
 * opens a success dialog whose confirmation wipes local state and exits the app.
 */
package com.common.setting.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.common.setting.R
import com.common.setting.databinding.FragmentLogOutBinding
import com.common.setting.ui.viewmodel.LogOutViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.AppManager
import com.garrilix.common.utils.ToastUtils
import com.garrilix.jxcd.ui.dialog.LogOutSuccessDialog
import com.garrilix.jxcd.ui.dialog.LogOutTipsDialog
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.AppConfigModel
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.UserManager
import unnamed.WebLoadingListener

class ToolLogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(),
    WebLoadingListener {
    /**
     * initData loads whatever initView stored here; null means no zx_url argument was passed.
     */
    private var url: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        url = arguments?.getString("zx_url")
        val activity = activity
        if (activity != null) {
            // This runs only while the fragment is attached to an activity; otherwise the status
            // bar styling is skipped.
            activity.getWindow().setStatusBarColor(Color.parseColor("#171720"))
            StatusBarUtils.setDarkMode(activity)
        }
        mDatabind.includeTitle.apply {
            titleBar.setTitle("注销提醒")
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    this@ToolLogOutFragment.activity?.finish()
                }
            })
        }
    }

     override fun initData() {
         super.initData()
         // When no argument URL exists, this loads the URL that ToolMineFragment saved under the
         // same key from logOutUrl. If neither exists, an empty string is loaded.
         mDatabind.webView.loadUrl(url ?: SpUtils.getString("注销",""))
         mDatabind.webView.setWebLoadingListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_log_out
    }

    inner class ProxyClick {
        fun toClearUser() {
            // The dialog needs an attached activity, so a click made while the fragment is
            // detached is ignored.
            val activity = activity ?: return
            LogOutTipsDialog(activity) {
                mViewModel.requestClearUser()
            }.show()
        }

        fun toggleAgreed() {
            // Treats null as not agreed: null or false becomes true, and true becomes false.
            mViewModel.getAgreed().setValue(mViewModel.getAgreed().getValue() != true)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed. Each emitted result opens the success dialog.
        mViewModel.getClearUserResult().observe(viewLifecycleOwner) {
            showLogOutSuccessDialog(it)
        }
    }

    private fun showLogOutSuccessDialog(result: Any?) {
        val activity = activity ?: return
        LogOutSuccessDialog(activity) {
            AppConfigModel.appConfigBean.setNewConfig(false)
            ToastUtils.showShort("注销成功，退出App")
            // Clears all preferences first and then writes KEY_SHOW_GUIDE back as true; in the
            // reverse order the clear would erase that flag.
            SpUtils.clear()
            SpUtils.putBoolean("KEY_SHOW_GUIDE", true)
            UserManager.getInstance().clearUser()
            AppManager.getInstance().exitApp()
        }.show()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
    override fun onPageFinished(view: WebView?, url: String?) {
        // Each finished page load sets loggedOut to true; the other listener callbacks do nothing.
        mViewModel.getLoggedOut().setValue(true)
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {}
    override fun onReceivedTitle(view: WebView?, title: String?) {}
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}
}

/*
 * Entry points that the settings lists call on click. One checks the version and either shows an
 * update dialog or a toast. One opens a privacy-withdrawal dialog that leads to the system
 * app-details screen. Two launch the log-out and about-us fragments inside
 * BaseReplaceFragmentActivity. A single SettingViewModel is created lazily on first use and shared
 * by every version check.
 */
package com.common.setting.uitls

import android.os.Bundle
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.common.setting.ui.dialog.WithdrawPrivacyDialog
import com.common.setting.ui.fragment.AboutUsFragment
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.ui.viewmodel.SettingViewModel
import com.garrilix.common.utils.AppInfoUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.SettingBean

object SettingUtil {
    private val settingViewModel: Lazy<SettingViewModel> = lazy { SettingViewModel() }
    private fun getSettingViewModel() = settingViewModel.value

    fun getNewVersion(fragment: Fragment) {
        getSettingViewModel().requestNewVersion { value ->
            if (value == null) ToastUtils.showShort("当前已是最新版本")
            // A null result only shows the toast above. A non-null result opens UpdateHelper
            // whenever its version differs from the installed code: for example, 12 against 11
            // opens the dialog, while 11 against 11 shows the toast.
            value?.let {
                if (it.version != AppInfoUtils.getVersionCode()) {
                    UpdateHelper().show(fragment, it)
                } else ToastUtils.showShort("当前已是最新版本")
            }
        }
    }

    /**
     * 显示 WithdrawPrivacyDialog，回调时跳转到应用详情设置页
     */
    fun toUserAgreement(activity: AppCompatActivity) {
        // Continues only when ClickUtils.isFastClick() returns true; otherwise no dialog is shown.
        if (!ClickUtils.isFastClick()) return
        val builder = XPopup.Builder(activity)
        val dialog: BasePopupView = WithdrawPrivacyDialog(activity) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    fun openToolLogOut(activity: AppCompatActivity, zxUrl: String) {
        val bundle = Bundle()
        // ToolLogOutFragment receives the URL in its arguments under the key "zx_url".
        bundle.putString("zx_url", zxUrl)
        BaseReplaceFragmentActivity.startWithArgs(
            ToolLogOutFragment(), activity, bundle
        )
    }

    fun openAboutUs(activity: AppCompatActivity, list: List<SettingBean.Item>) {
        BaseReplaceFragmentActivity.start(AboutUsFragment(list), activity)
    }


}

/*
 * Fills the "mine" screen once SettingViewModel.requestMine calls back. It saves the SDK-list and
 * logout URLs to preferences, shows the avatar, nickname and user id, and passes the setting and
 * version lists to UserSettingListHelper, which builds rclData.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import com.common.setting.databinding.FragmentToolMineBinding
import com.common.setting.ui.viewmodel.SettingViewModel
import com.common.setting.uitls.UserSettingListHelper
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.ImageLoader
import unnamed.SettingBean
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.UserManager

class ToolMineFragment : BaseDbFragment<SettingViewModel, FragmentToolMineBinding>() {

    override fun initData() {
        super.initData()
        mViewModel.requestMine { mine: SettingBean? ->
            SpUtils.putString("第三方SDK列表", mine?.sdkListUrl ?: "")
            SpUtils.putString("注销", mine?.logOutUrl ?: "")
            ImageLoader.loadImage(mActivity, mine?.avatar ?: "", mDatabind.ivAvatar)
            // A null bean or a null nickName shows the fixed guest label instead.
            val nickname: String = mine?.nickName ?: "游客"
            mDatabind.tvName.setText(nickname)
            mDatabind.tvId.setText("用户ID：" + UserManager.getInstance().userId)
            // Null lists become empty lists, so the helper always receives non-null lists.
            val settingList = mine?.settingList ?: emptyList()
            val versionList = mine?.versionList ?: emptyList()
            UserSettingListHelper.setupToolList(
                this@ToolMineFragment,
                mActivity,
                settingList,
                versionList,
                mDatabind.rclData
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatusBar(mActivity)
        StatusBarUtils.setDarkMode(mActivity)

    }
}

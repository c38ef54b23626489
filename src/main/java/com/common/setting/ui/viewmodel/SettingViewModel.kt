/*
 * Wraps two UserRepository requests and forwards each result, possibly null, straight to a Kotlin
 * callback instead of LiveData.
 */
package com.common.setting.ui.viewmodel

import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.utils.AppInfoUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.SettingBean
import unnamed.UserRepository

class SettingViewModel : BaseViewModel() {

    fun requestNewVersion(callback: (UpdateInfoBean?) -> Unit) {
        // Sends the installed version code as a string together with the fixed argument "3". A
        // null result reaches the callback unchanged.
        UserRepository().newVersion(
            AppInfoUtils.getVersionCode().toString(), "3", ResultCallback<UpdateInfoBean> { result ->
                callback.invoke(result)
            })
    }

    fun requestMine(callback: (SettingBean?) -> Unit) {
        UserRepository().mine(ResultCallback<SettingBean> { result ->
            callback.invoke(result)
        })
    }


}

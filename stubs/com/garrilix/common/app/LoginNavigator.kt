// Stands in for the app's login page (phone-number sign-in is not rebuilt): asks the user to sign in.
package com.garrilix.common.app

import android.app.Activity
import com.garrilix.common.utils.ToastUtils

class LoginNavigator private constructor() {
    fun toLogin(activity: Activity?) {
        if (activity != null) ToastUtils.showShort("请先登录")
    }

    companion object {
        private val instance = LoginNavigator()
        fun get() = instance
    }
}

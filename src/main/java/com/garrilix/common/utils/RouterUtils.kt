/*
 * Opens in-app pages by path through a view intent on the app's own scheme.
 */
package com.garrilix.common.utils

import android.content.Intent
import android.net.Uri
import com.garrilix.common.app.AppConstants

object RouterUtils {
    /** 按路由路径打开本应用内声明了该路径的页面；没有页面声明时不跳转 */
    fun navigate(path: String) {
        val context = AppConstants.appContext
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("garrilix://app$path"))
            .setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}

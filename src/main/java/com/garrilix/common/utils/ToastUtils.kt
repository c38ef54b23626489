/*
 * Shows toasts through the app-wide context, so callers need no activity.
 */
package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.AppConstants

object ToastUtils {
    fun showShort(msg: String) = show(msg, Toast.LENGTH_SHORT)

    fun showLong(msg: String) = show(msg, Toast.LENGTH_LONG)

    /** 提示类信息（长显示） */
    fun showWarning(msg: String) = show(msg, Toast.LENGTH_LONG)

    /**
     * Short and long toasts differ only in the duration passed here.
     */
    private fun show(msg: String, duration: Int) {
        Toast.makeText(AppConstants.appContext, msg, duration).show()
    }
}

/*
 * Starts an XPopup builder tied to the given activity.
 */
package com.garrilix.common.utils

import android.app.Activity
import com.lxj.xpopup.XPopup

object DialogUtils {
    /** XPopup 弹窗构建器 */
    fun createBuilder(activity: Activity) = XPopup.Builder(activity)
}

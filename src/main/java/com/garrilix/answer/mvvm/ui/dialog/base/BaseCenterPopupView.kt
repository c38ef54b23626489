package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import com.garrilix.common.app.AppConstants
import com.lxj.xpopup.core.CenterPopupView

/**
 * Centre popup of the app's dialogs; without an activity it is built on the app context.
 */
open class BaseCenterPopupView(activity: Activity?) : CenterPopupView(activity ?: AppConstants.appContext) {
    fun dismissDialog() = dismiss()
}

package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdLoader
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.BottomADParam
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * Centre popup with a bottom ad slot.
 */
open class BaseCenterPopup(private val mActivity: Activity?) : BaseCenterPopupView(mActivity) {
    /** Shows the bottom ad in layout; members get none and the slot is hidden. */
    fun showAd(layout: FrameLayout?, param: BottomADParam) {
        if (AppConstants.config.isAdDisabled()) {
            layout?.gone()
            return
        }
        AdLoader(mActivity).apply {
            load(if (param.isDialog) 1 else 0, param.module_type)
            show(layout, mActivity)
        }
    }
}

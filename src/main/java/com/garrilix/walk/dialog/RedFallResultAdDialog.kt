/*
 * Shows a centered popup over a 0.6 dim that offers two buttons and reports the choice through a
 * callback. onCreate binds the layout and wires the buttons. Each click closes the popup first,
 * then calls the callback with 0 for confirm or 1 for cancel.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.OldRedFallInfoBean
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedFallResultAdBinding

/**
 * 红包掉落结果弹窗（看广告）
 */
@SuppressLint("ViewConstructor")
class RedFallResultAdDialog(
    activity: Activity,
    redFallInfo: OldRedFallInfoBean,
    private val callback: Function1<Int, Unit>,
) : BaseCenterPopup(activity) {

    private fun onConfirmClick(view: View) {
        dismiss()//关闭弹窗
        callback.invoke(0)
    }

    private fun onCancelClick(view: View) {
        dismiss()//关闭弹窗
        callback.invoke(1)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_fall_result_ad
    }

    override fun getMaxWidth(): Int {
        // The width limit is the screen width scaled by AppConstants.SCREEN_RATIO.
        return ScreenUtils.getScreenWidth(AppConstants.SCREEN_RATIO)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.apply {
            val attributes = window?.attributes
            // Dims what lies behind the popup to 60 percent; the FLAG_DIM_BEHIND added below makes
            // the window apply that amount.
            attributes!!.dimAmount = 0.6f
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        DataBindingUtil.bind<DialogRedFallResultAdBinding>(contentView)?.apply {
            btnConfirm.setOnClickListener(::onConfirmClick)
            btnCancel.setOnClickListener(::onCancelClick)
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.layoutParams = popupContentView.layoutParams.apply {
            // The content height is the scaled screen height plus 100 pixels, so the popup content
            // is taller than that scaled height.
            height = ScreenUtils.getScreenHeight(AppConstants.SCREEN_RATIO) + 100
        }
    }
}

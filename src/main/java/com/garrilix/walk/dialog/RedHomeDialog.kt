/*
 * Shows a centered red-packet home popup whose confirm button closes it and runs the callback,
 * while the dismiss button only closes it. The content height and the maximum popup height both
 * come from PopupSizeUtils.getMaxPopupHeight, so the content fills the popup vertically. onCreate
 * dims the background and wires the two buttons.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedHomeBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.PopupSizeUtils

/**
 * 红包首页
 */
@SuppressLint("ViewConstructor")
class RedHomeDialog(
    activity: Activity,
    private val callback: Function0<Unit>,
) : CenterPopupView(activity) {


    private fun onConfirmClick(view: View) {
        //防抖
        if (!ClickUtils.isFastClick()) return
        dismiss()//关闭弹窗
        callback.invoke()
    }

    private fun onDismissClick(view: View) {
        // Closes without calling the callback, so the caller hears only about confirm.
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_home
    }

    /**
     * This is the same value as the content height set in initPopupContent, so the content fills the maximum
     * popup height.
     */
    override fun getMaxHeight(): Int {
        return PopupSizeUtils.getMaxPopupHeight(AppConstants.SCREEN_RATIO)
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.SCREEN_RATIO)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.apply {
            val attributes = window?.attributes
            // The background behind the popup window is dimmed to 70 percent.
            attributes!!.dimAmount = 0.7f
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        DataBindingUtil.bind<DialogRedHomeBinding>(contentView)?.apply {
            btnDismiss.setOnClickListener(::onDismissClick)
            btnConfirm.setOnClickListener(::onConfirmClick)
        }


    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.layoutParams = popupContentView.layoutParams.apply {
            height = PopupSizeUtils.getMaxPopupHeight(AppConstants.SCREEN_RATIO)
            // Logs the computed content height at error level on each content setup.
            Log.e("zhangsan", "展示红包雨弹窗高度:${height}")
        }
    }

}

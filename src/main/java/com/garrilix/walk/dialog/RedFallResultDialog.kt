/*
 * Shows a centered popup with the amount of a red-fall package and a close button. It can only be
 * built through the companion show, which stores the bean and callback on the new popup before
 * showing it through DialogUtils. onCreate then binds the layout, prints the amount and wires the
 * close button, which cancels any timer, dismisses the popup and reports 0.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.RedFallPackageBean
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedFallResultBinding

/**
 * 红包掉落结果弹窗
 */
@SuppressLint("ViewConstructor")
class RedFallResultDialog protected constructor(activity: Activity) : BaseCenterPopup(activity) {

    private var bean: RedFallPackageBean? = null
    /**
     * Nothing in this class starts the timer; it is public so other code can assign one, and
     * closing cancels it.
     */
    var timer: CountDownTimer? = null
    /**
     * Must be assigned before the close button is clicked, or the lateinit access throws; show
     * assigns it.
     */
    private lateinit var callback: Function1<Int, Unit>
    var binding: DialogRedFallResultBinding? = null


    private fun onCloseClick(view: View) {
        timer?.cancel()

        dismiss()//关闭弹窗

        callback.invoke(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_fall_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.SCREEN_RATIO)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.apply {
            val attributes = window?.attributes
            attributes!!.dimAmount = 0.7f
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        // Kept in a public field so the bound views stay reachable after onCreate.
        binding = DataBindingUtil.bind<DialogRedFallResultBinding>(contentView)


        binding?.apply {

            // If bean or its red is null, the safe call yields null and the text reads "null".
            tvRedValue.text = bean?.red.toString()
            btnClose.setOnClickListener(::onCloseClick)
        }
    }


    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.layoutParams = popupContentView.layoutParams.apply {
            height = ScreenUtils.getScreenHeight(AppConstants.SCREEN_RATIO) + 100
        }
    }

    companion object {
        fun show(activity: Activity, bean: RedFallPackageBean?, callback: Function1<Int, Unit>) {
            val dialog = RedFallResultDialog(activity)
            dialog.bean = bean
            dialog.callback = callback
            DialogUtils.createBuilder(activity).asCustom(dialog).show()
        }
    }
}

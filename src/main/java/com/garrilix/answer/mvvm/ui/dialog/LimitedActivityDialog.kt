/*
 * Shows a centred popup for a limited-time activity, with an animated image, a rolling broadcast
 * list and a close button. onCreate binds the layout, attaches the animation and requests the
 * broadcast list, whose result or failure rebuilds the flipper. onShow shows the close button
 * either immediately or after a delay, depending on the app config. Button taps are forwarded to
 * LimitedActivityListener.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBinding
import com.garrilix.answer.databinding.ItemRollingInfoDialogBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.utils.ClickUtils
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.Analytics
import unnamed.AnswerRollingRequest
import unnamed.ResultCallbacks

@SuppressLint("ViewConstructor")
class LimitedActivityDialog(
    mActivity: Activity,
    private val listener: LimitedActivityListener
) : BaseCenterPopupView(mActivity) {

    private var binding: DialogLimitedTimeActivityBinding? = null
    private var animation: Animation? = null
    /**
     * Delay, in ms, before the close button appears when the config reports isDelayCloseEnabled.
     */
    private val delayMillis = 3000L

    /**
     * Receives the dialog's three actions; only play and close also dismiss the dialog.
     */
    interface LimitedActivityListener {
        fun onPlay()
        fun onClose()
        fun onReceive()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_limited_time_activity
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.click = ClickHandler()
        animation = AnimationUtils.loadAnimation(context, R.anim.dialog_double_btn_anim)
        binding?.imageView?.animation = animation

        // 获取轮播数据
        requestRollingList()
    }

    inner class ClickHandler {
        /**
         * Play records an analytics event and notifies the listener before dismissing; close
         * dismisses first and then notifies.
         */
        fun onPlay() {
            if (!ClickUtils.isFastClick()) return
            Analytics.getInstance().onEvent(AppConstants.appContext,"qycg_play_click")
            listener.onPlay()
            dismiss()
        }

        fun onClose() {
            if (!ClickUtils.isFastClick()) return
            dismiss()
            listener.onClose()
        }

        /**
         * Receive leaves the dialog open.
         */
        fun onReceive(){
            if (!ClickUtils.isFastClick()) return
            listener.onReceive()
        }
    }

    override fun onShow() {
        super.onShow()
        // With the delay enabled the close button appears 3000 ms after showing; otherwise it
        // appears at once.
        if (AppConstants.config.isDelayCloseEnabled()) {
            binding?.root?.postDelayed({
                showCloseButton()
            }, delayMillis)
        } else {
            binding?.closeButton?.visible()
        }
    }

    private fun showCloseButton() {
        binding?.closeButton?.visible()
    }

    /** 显示轮播通知列表 */
    private fun showRollingList(resultData: AnswerRollingBean.Result?) {
        // A null result, which the failure callback passes, hides the flipper entirely.
        if (resultData == null) {
            binding?.flipper?.gone()
        } else {
            binding?.apply {
                // Old pages are removed and flipping is stopped, so a repeated call rebuilds the
                // pages rather than adding to them.
                flipper.removeAllViews()
                if (flipper.isFlipping) {
                    flipper.stopFlipping()
                }
                // An empty list leaves the flipper visible, empty and stopped; a null list skips
                // this check and loops zero times.
                if (resultData.broadcastList?.isEmpty() == true) {
                    return@apply
                }
                // Without an inflater the whole method returns, not just the apply block.
                val layoutInflater = flipper.context.layoutInflater ?: return
                for (index in 0 until (resultData.broadcastList?.size ?: 0)) {
                    // Each broadcast becomes one flipper page: a vertical LinearLayout holding the
                    // inflated item at full width and wrapped height.
                    val itemLayout = LinearLayout(flipper.context)
                    itemLayout.orientation = LinearLayout.VERTICAL
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val itemBinding = ItemRollingInfoDialogBinding.inflate(layoutInflater)
                    itemBinding.item = resultData.broadcastList?.get(index)
                    itemLayout.addView(itemBinding.root, layoutParams)
                    flipper.addView(itemLayout)
                }
                flipper.startFlipping()
            }
        }

    }

    private fun requestRollingList() {
        // Success passes the result to showRollingList; failure passes null, which hides the
        // flipper.
        AnswerRollingRequest().request(ResultCallbacks(
            {
                showRollingList(it)
            },
            {
                showRollingList(null)
            }
        ))
    }
}

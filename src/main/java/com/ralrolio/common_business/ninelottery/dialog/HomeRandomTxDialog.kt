/*
 * Shows a full-screen popup offering a cash amount, with a close button and a claim button that
 * report 0 or 1 to the callback and then dismiss. The claim button pulses endlessly, and a Lottie
 * hint plays on each opening until the first claim stores false under the guide key. A bottom ad
 * goes into adContainer unless the shared isDialogShowing flag is set. onDismiss sets that flag
 * and onCreate clears it, so the flag is handed from one opening to the next.
 */
package com.ralrolio.common_business.ninelottery.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ralrolio.common_business.R
import com.garrilix.ad.msdk.presenter.AdLoader
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.SingleClick
import unnamed.SpUtils

@SuppressLint("ViewConstructor")
class HomeRandomTxDialog(private val activity: Activity, private val money: String, private val callback: (Int) -> Unit) : FullScreenPopupView(activity){

    companion object {

        /**
         * Sizes the builder to the whole screen, attaches a new dialog, shows it and returns it so
         * the caller can dismiss it later.
         */
        fun show(activity: Activity, money: String, callback: (Int) -> Unit): BasePopupView {
            val builder = DialogUtils.createBuilder(activity)
            builder.maxWidth(ScreenUtils.getScreenWidth(activity))
            builder.maxHeight(ScreenUtils.getScreenHeight(activity))
            val view = HomeRandomTxDialog(activity, money, callback)
            builder.asCustom(view)
            view.show()
            return view
        }

    }

    /**
     * The stored value defaults to true when absent, so the guide shows until a claim writes
     * false; closing never touches the key.
     */
    private val guideKey = "random_dialog_guide_view_key"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_random_tx
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

        // 关闭按钮
        findViewById<View>(R.id.closeIv).setOnClickListener {
            callback.invoke(0)
            dismiss()
        }

        // 去领取
        val openView = findViewById<View>(R.id.openIv)
        val animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim).apply {
            // INFINITE keeps the loaded pulse animation repeating for as long as the dialog is
            // open.
            repeatCount = Animation.INFINITE
        }
        openView.animation = animation
        openView.setOnClickListener @SingleClick {
            SpUtils.putBoolean(guideKey, false)
            callback.invoke(1)
            dismiss()
        }

        // 引导
        if(SpUtils.getBoolean(guideKey, true)){
            val guideView = findViewById<LottieAnimationView>(R.id.clickGetGoldShouZhiTv).apply {
                visible()
            }
            // Playback is posted so it runs after the view made visible above has been attached
            // and laid out.
            guideView.post {
                guideView.playAnimation()
            }
        }

        // The amount is shown exactly as passed, with no formatting.
        findViewById<TextView>(R.id.redNumTv).text = money

        val adContainer: FrameLayout? = findViewById<FrameLayout?>(R.id.adContainer)
        adContainer?.let { showAd(it, "现金天天领弹窗底部广告") }

        // Cleared only after showAd has read it, so a true left by an earlier onDismiss call hides the ad
        // for this opening only.
        AppConstants.config.isDialogShowing = false
    }

    /**
     * When the shared flag is set, the container is hidden and no loader is created; otherwise a
     * new AdLoader is made on each call, loaded with 1 and the flag text, and shown in the layout.
     */
    fun showAd(layout: FrameLayout?, flag: String?) {
        if (AppConstants.config.isDialogShowing) {
            layout?.gone()
            return
        }
        val adLoader = AdLoader(this.activity)
        adLoader.load(1, flag)
        adLoader.show(layout, this.activity)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Marks the next opening of this dialog to skip its ad.
        AppConstants.config.isDialogShowing = true
    }
}

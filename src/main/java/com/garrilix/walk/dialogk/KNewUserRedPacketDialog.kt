/*
 * Shows a centred new-user red packet popup with an HTML coin amount, an embedded ad, a close link
 * and a watch-video button, and reports the choice through onResult as 0 (close) or 1 (watch or
 * auto-send). onCreate binds the views and loads the ad. onShow reveals the close link and, when
 * enabled, starts a countdown that ticks about once a second. onDismiss stops that countdown. The
 * countdown auto-sends the reward only after a reward ad reports loaded.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garrilix.ad.msdk.presenter.AdLoader
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.RewardXrhlSinglePresenter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.utils.DialogUtils
import com.garrilix.walk.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.ActivityUtils
import unnamed.AdSwitchUtils
import unnamed.Analytics
import unnamed.AppConfigModel
import unnamed.SpUtils

@SuppressLint("ViewConstructor")
class KNewUserRedPacketDialog protected constructor(activity: Activity): BaseCenterPopupView(activity) {
    private var activity: Activity? = null
    private lateinit var userDataBean: AppConfigBean.UserDataBean
    //是否自动发送奖励
    private var autoSendEnabled = false
    /**
     * Seconds left before auto-send. It stays 0 unless loadRedTime found a configured time above
     * 1, and once negative, each tick re-reads the configuration.
     */
    private var countdownSeconds: Int = 0
    private var closeView: TextView? = null
    private var countDownView: TextView? = null
    private var countDownTimer: CountDownTimer?=null
    /**
     * Receives 0 from the close link and 1 from the watch button or the auto-send, and each of
     * these paths dismisses the dialog right after.
     */
    private lateinit var onResult: Function1<Int, Unit>
    override fun getImplLayoutId(): Int = R.layout.dialog_new_user_k

    /**
     * Asks whichever reward presenter AdSwitchUtils selects. The countdown calls this to decide
     * whether it may auto-send.
     */
    fun isRewardAdLoaded():Boolean{
        if (AdSwitchUtils.isBestInterAd()){
            if (BestInterFullRewardAdPresenter.getInstance(activity).isAdLoaded()){
                return true
            }
        }else{
            if (RewardXrhlSinglePresenter.getInstance(activity).isAdLoaded()) {
                return true
            }
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before onShow, so countdownSeconds and autoSendEnabled are ready when the timer
        // starts.
        loadRedTime()
        closeView = findViewById(R.id.closeTv)
        val btnSure = findViewById<ImageView>(R.id.watch_video)
        val tvCoins = findViewById<TextView>(R.id.coin_tv)
        countDownView = findViewById(R.id.countDownTv)

        val flAd = findViewById<FrameLayout>(R.id.flAd)
        loadAd(flAd)
        closeView?.setOnClickListener {
            Analytics.getInstance().onEvent(
                AppConstants.appContext,
                "15_cdyb_mdsj"
            )
            onResult.invoke(0)
            dismissDialog()
        }
        btnSure.setOnClickListener {
            Analytics.getInstance().onEvent(
                AppConstants.appContext,
                "14_cdyb_mdsj"
            )
            onResult.invoke(1)
            dismissDialog()
        }
        // An empty money string keeps the layout's own text. Any other value is parsed as HTML.
        if (userDataBean.money.length > 0) {
            tvCoins.text = Html.fromHtml(
                userDataBean.money,
                Html.FROM_HTML_MODE_COMPACT
            )
        }
        btnSure.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
        //不再显示新手引导
        SpUtils.putBoolean("KEY_SHOW_GUIDE", false)

        //预加载激励视频
        if (!AdSwitchUtils.isBestInterAd()){
            RewardXrhlSinglePresenter.getInstance(activity!!)
        }

  Analytics.getInstance().onEvent(
            AppConstants.appContext,
            "13_cdyb_mdsj"
        )
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // The null check keeps a repeated onShow from starting a second timer, and the liveness
        // check avoids touching views of a finished activity.
        if (ActivityUtils.isActivityAlive(activity) && countDownTimer == null) {
            countDownView?.visible()
            // Long.MAX_VALUE keeps the timer ticking until it is cancelled, so onFinish stays
            // empty and only the cancel below or the one in onDismiss stops it.
            countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdownSeconds--
                    if (countdownSeconds == 0) {
                        countDownView?.text = "奖励发放中..."
                        //判断广告是否加载成功
                        if (isRewardAdLoaded()){
                            onResult.invoke(1)
                            cancel()
                            dismissDialog()
                        }else{
                            autoSendEnabled = false
                            countdownSeconds = 4
                        }
                    } else if (countdownSeconds < 0) {
                        loadRedTime()
                    } else {
                        if (!autoSendEnabled) {
                            countDownView?.text = "奖励发放中..."
                        } else {
                            countDownView?.text = "（" + countdownSeconds.toString() + "秒后自动发送奖励）"
                        }
                    }
                }

                override fun onFinish() {

                }
            }.start()
        }
    }

    override fun onShow() {
        super.onShow()

        //展示取消按钮
        if (AppConstants.config.isDelayCloseEnabled()) {
            // The wait runs in a coroutine, and only the view change moves to the main thread. It
            // is skipped if the activity ended during the wait.
            GlobalScope.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    if (ActivityUtils.isActivityAlive(activity)) {
                        closeView?.visible()
                    }
                }
            }
        } else {
            closeView?.visible()
        }
        if (AppConfigModel.userData!= null) {
            if (AppConfigModel.userData.getNuserRedSwitch()==1){
                startCountDown()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the timer stops ticks from calling onResult or dismissDialog after dismissal,
        // and lets a later startCountDown build a new one.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun loadRedTime() {
        if (AppConfigModel.userData!= null) {
            // A time of 0 or 1 leaves countdownSeconds and autoSendEnabled unchanged.
            if (AppConfigModel.userData.getNuser_red_time()>1){

                countdownSeconds= AppConfigModel.userData.getNuser_red_time()
                autoSendEnabled = true
            }
        }
    }

    private fun loadAd(adContainer: FrameLayout) {
        if (AppConstants.config.isAdDisabled()) {
            return
        }
        var mAdLoader = AdLoader(context as Activity)
        mAdLoader.load(1, "新人红包弹窗")
        mAdLoader.show(adContainer, context as Activity)

    }

    companion object {
        /**
         * The fields are assigned before the builder shows the dialog because onCreate and the
         * click handlers read the lateinit userDataBean and onResult.
         */
        fun show(activity: Activity, userDataBean: AppConfigBean.UserDataBean, onResult: Function1<Int, Unit>) {
            val dialog = KNewUserRedPacketDialog(activity)
            dialog.activity = activity
            dialog.userDataBean = userDataBean
            dialog.onResult = onResult
            DialogUtils.createBuilder(activity).asCustom(dialog).show()
        }
    }
}

/*
 * A full-screen dialog fragment that shows either a sign-in layout (mode 1 or 2) or a result
 * layout (any other mode, including the default 0). In sign mode it asks the view model for mode
 * data and animates the returned amount in moneyTv. Once the text reaches the target, it waits 500
 * ms, calls onMessage and shows a new instance in mode 0 through create(). In result mode it shows
 * the remaining money and, for non-VIP users, a bottom ad. showInManager sets mode, so it has to
 * run before initView reads it, and a true sign-state emission swaps this dialog for the
 * falling-rain fragment.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.ralrolio.common_business.base.BaseDialogFragmentNew
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainSignBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.event.RedEnvelopCloseEvent
import com.garrilix.common.event.RedEnvelopEventType
import com.garrilix.jxjb.redenveloprain.viewmodel.RedEnvelopRainSignViewModel
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity

import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.utils.ClickUtils

import me.hgj.jetpackmvvm.ext.view.gone

import org.greenrobot.eventbus.EventBus

import unnamed.AppConfigModel
import unnamed.RedEnvelopStateUtils
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.click
import unnamed.ImageLoader

class RedEnvelopRainSignFragment : BaseDialogFragmentNew<RedEnvelopRainSignViewModel,FragmentRedEnvelopRainSignBinding>() {
    private var animator: ValueAnimator? = null
    /**
     * Chooses the layout in initView: 1 or 2 shows the sign layout, and any other value shows the
     * result layout. It is assigned only in showInManager.
     */
    private var mode = 0
    override fun isFullScreen(): Boolean = true

    override fun layoutId() = com.ralrolio.common_business.R.layout.fragment_red_envelop_rain_sign

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling both here stops their callbacks from writing to views after the view is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        animator?.cancel()
        animator?.removeAllUpdateListeners()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userAvatar = SpUtils.getString("bind_avatar", "")
        if(activity !=null) {
            StatusBarUtils.setTranslucentStatusBar(activity!!)
            StatusBarUtils.setStatusBarFullScreen(activity!!)
        }
        mDatabind.ensureTv.click {
            mViewModel.withdrawClick(requireActivity(), RedEnvelopEventType.SIGN_CLICK)
        }
        mDatabind.closeIv.click {
            EventBus.getDefault().post(RedEnvelopCloseEvent())
            dismissDialog()
        }
        if (mode == 1 || mode == 2){
            // The handler is created only in this branch, so in result mode it stays null and the
            // safe call in animateMoney skips the delayed re-show.
            handler = Handler()
            ImageLoader.loadImage(context, userAvatar, mDatabind.avatarIv)
            mDatabind.signLayout.visibility = View.VISIBLE
            mDatabind.resultLayout.visibility = View.GONE
            mViewModel.loadMode(mode.toString())
        }else{
            RedEnvelopStateUtils.setState(RedEnvelopStateUtils.getMode())
            mDatabind.closeIv.visibility = View.VISIBLE
            mViewModel.loadRandom()
            val userMoney = SpUtils.getString("random_money","0")
            // For example, "random_money" of "12.5" shows 87.5 and "30" shows 70. A value that
            // does not parse counts as 0, which shows 100.0 or 100.
            if (userMoney.contains(".")){
                mDatabind.remainMoneyTv.text = (100 - (userMoney.toFloatOrNull()?:0F)).toString()
            }else{
                mDatabind.remainMoneyTv.text = (100 - (userMoney.toIntOrNull()?:0)).toString()
            }
            ImageLoader.loadImage(context, userAvatar, mDatabind.resultAvatarIv)
            mDatabind.resultLayout.visibility = View.VISIBLE
            mDatabind.signLayout.visibility = View.GONE
            AppConfigModel.appConfigBean?.auto_jump_time
            mDatabind.ensureTv.text = "去抢红包"
            showBottomAd(mDatabind.bottomAdContainer, BottomADParam(false, "红包雨抢红包底部", ""))
        }
    }
    private var handler : Handler? = null
    override fun createObserver() {
        mViewModel.signInfo.observe(this) {
            // 标记签到成功引导
            SpUtils.putBoolean("is_red_sign_in_guide", true)
            RedEnvelopStateUtils.setState(RedEnvelopStateUtils.getState())
            // A null info or a null uGold ends the observer. The decimal check then picks Float
            // input, animated with two decimals, or Int input, animated with none.
            val userMoney = it?.uGold ?: return@observe
            if(userMoney.toString().isEmpty()){
                return@observe
            }
            if (userMoney.contains(".")){
                animateMoney(mDatabind.moneyTv,userMoney.toFloat(),2000L)
            }else{
                animateMoney(mDatabind.moneyTv,userMoney.toInt(),2000L)
            }
        }
        mViewModel.signState.observe(this) {
            // Emissions are dropped unless ClickUtils.isFastClick() returns true. Only a true
            // value then dismisses this dialog and replaces the fragment.
            if (!ClickUtils.isFastClick()) return@observe
             if(it){
                 dismissDialog()
                 BaseReplaceFragmentActivity.replaceFragment(RedEnvelopRainFallingFragment(),activity)
             }
        }

    }
    private var countDownTimer:CountDownTimer? = null
    private fun animateMoney(animTv: TextView, number: Number, duration: Long) {
        animator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(duration)
        // For example, Float 3.5 gives "%1$01.2f", so the text stops at "3.50", while Int 8 gives
        // "%1$01.0f" and stops at "8".
        val format = "%1$01." + (if (number is Float) 2 else 0) + "f"
        animator?.interpolator = AccelerateInterpolator()
        animator?.addUpdateListener {
            animTv.text = String.format(format, it.animatedValue)
            // 与目标值按同一格式比较
            if (String.format(format, number.toFloat()) == animTv.text.toString()) {
                // Cancelling on the first matching frame posts the delayed callback only once.
                // Because rounded text is compared, this can stop before the full duration.
                animator?.cancel()
                handler?.postDelayed({
                    // After 500 ms, this dialog ends (pending callbacks cleared) and a fresh
                    // instance is shown with mode 0, the result layout.
                    onMessage(Any())
                    create().showInManager(  0, activity?.supportFragmentManager)
                }, 500)
            }
        }
        animator?.start()
    }
    override fun onMessage(message: Any?) {
        super.onMessage(message)
        // Clearing every pending callback drops the delayed re-show if it has not run yet.
        handler?.removeCallbacksAndMessages(null)
    }

    fun showInManager(mode: Int,manager: FragmentManager?) {
        this.mode = mode
        Log.e("666666","show-manager:$manager")
        // With a null manager, the mode is still stored but nothing is shown.
        if (manager == null) return
        show(manager, withdrawFragmentTag)
    }
    /*非会员时显示底部广告*/
    fun showBottomAd(bottomContainer: FrameLayout?, param: BottomADParam) {
        // VIP users get the container hidden and no ad request. Everyone else gets an AdPresenter
        // configured from the param's dialog flag, module type and did.
        val vip = AppConstants.config.isVipUser
        if (vip) {
            if (bottomContainer != null) {
                bottomContainer.gone()
            }
            return
        }
        val adPresenter = AdPresenter.get(activity)
        adPresenter.setParams(param.isDialog, param.module_type, param.did)
        adPresenter.show(activity, bottomContainer)
    }
    companion object {
        private var withdrawFragmentTag = "WithdrawFragment"
        /**
         * create() overwrites this with a new fragment on every call, so it holds only the most
         * recent one.
         */
        private var instance: RedEnvelopRainSignFragment? = null

        fun create(): RedEnvelopRainSignFragment {
            instance = RedEnvelopRainSignFragment()
            return instance!!
        }


    }
}

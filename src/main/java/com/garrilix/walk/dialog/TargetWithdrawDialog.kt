/*
 * Shows a centred popup that pays out a configured cash amount to an Alipay account. onCreate
 * binds the layout, creates a WithdrawHelper with this dialog as its bind listener, and starts
 * observing the withdraw result from a LoginViewModel held in the companion object. A withdraw tap
 * either sends the request straight away or first runs the Alipay binding through the helper,
 * whose onBindSuccess then sends it. The request's outcome arrives in onWithdrawResult, which
 * reports success to the caller and closes the dialog. Otherwise it shows a retry toast and leaves
 * the dialog open.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogTargetWithdrawBinding
import com.garrilix.walk.home.model.LoginViewModel
import com.lxj.xpopup.core.CenterPopupView
import unnamed.Analytics
import unnamed.AppConfigModel
import unnamed.BindAlipayListener
import unnamed.WithdrawHelper

@SuppressLint("ViewConstructor")
class TargetWithdrawDialog(
    private val mActivity: Activity,
    private val withdrawResultListener: (String) -> Unit,
    private val closeListener: () -> Unit
) : CenterPopupView(mActivity),BindAlipayListener{

    /**
     * Both stay null until onCreate runs, so every use goes through a safe call.
     */
    private var binding: DialogTargetWithdrawBinding? = null
    private var helper: WithdrawHelper? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_target_withdraw
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        helper = WithdrawHelper(mActivity, this)
        binding?.let { ui ->
            ui.click = ClickHandler()
            // The text always ends with one suffix character, and only that last character gets
            // the 27dp span: for "1.00元" the length is 5, so the span covers index 4 to 5.
            val money = "${AppConfigModel.appConfigBean?.rta_money ?: "0.00"}元"
            val spanStr = SpannableString(money)
            val length = spanStr.length
            spanStr.setSpan(
                AbsoluteSizeSpan(27, true),
                length - 1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ui.tvMoney.text = spanStr
            // 按钮动画
            ui.btnWithdraw.animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
        }
        // Registered once per dialog instance; results of requests sent by the click handler or by
        // onBindSuccess arrive here.
        observeWithdrawResult()
    }


    // 观察提现结果
    private fun observeWithdrawResult() {
        // vm is shared by every TargetWithdrawDialog, so each dialog observes the same LiveData,
        // bound to this popup's lifecycle.
        vm.withdrawResult.observe(this) { resultBean ->
            onWithdrawResult(resultBean)
        }
    }

    // 处理提现结果
    private fun onWithdrawResult(resultBean: TargetWithdrawResultBean?) {
        // A result can arrive after the host activity is gone; toasts and dismiss are skipped
        // then.
        if (mActivity.isDestroyed) return
        // A null bean is the failure case: only a toast is shown and the dialog stays open for
        // another try.
        if (resultBean != null) {
            Analytics.getInstance().onEvent(AppConstants.appContext, "1yuanpopup-withdraw-success")
            // Marks the reward as withdrawn in the shared config before the caller is told, with
            // money defaulting to "0.00" when absent.
            AppConfigModel.appConfigBean.setRta_is_tx(true)
            withdrawResultListener(resultBean.money ?: "0.00")
            ToastUtils.showLong("支付宝成功打款${resultBean.money ?: "0.00"}元")
            dismiss()
        } else {
            ToastUtils.showShort("支付宝打款失败，请重试")
        }
    }

    override fun onBindFailed(msg: String?) {
        if (mActivity.isDestroyed) return
        ToastUtils.showShort("未授权成功，提现失败")
    }

    override fun onBindSuccess() {
        if (mActivity.isDestroyed) return
        Analytics.getInstance().onEvent(AppConstants.appContext, "1yuanpopup-alipay-success")
        // Clears the flag so a later withdraw tap skips the binding step and requests directly.
        AppConfigModel.appConfigBean.isIs_show_zfb_sign_in = false
        ToastUtils.showShort("绑定支付宝成功")
        vm.requestTargetWithdraw()
    }


    override fun onShow() {
        super.onShow()
        Analytics.getInstance().onEvent(AppConstants.appContext, "1yuanpopup-show")
    }

    companion object {
        /**
         * Created on first use and then reused by every dialog instance for the life of the
         * process.
         */
        private val vm: LoginViewModel by lazy { LoginViewModel() }

        fun show(
            mActivity: Activity,
            withdrawResultListener: (String) -> Unit,
            closeListener: () -> Unit
        ) {
            val builder = DialogUtils.createBuilder(mActivity)
            // Caps the popup at the full screen size.
            builder.maxWidth(ScreenUtils.getScreenWidth(mActivity))
            builder.maxHeight(ScreenUtils.getScreenHeight(mActivity))


            val alertDialog = TargetWithdrawDialog(mActivity, withdrawResultListener, closeListener)
            // The builder is attached to this instance before show, so the popup opens with the
            // width and height limits set above.
            builder.asCustom(alertDialog)
            alertDialog.show()
        
        }

    }

    inner class ClickHandler {
        fun onWithdrawClick() {
            // Continues only when isFastClick returns true; otherwise the tap is dropped without
            // analytics.
            if (!ClickUtils.isFastClick()) return
            Analytics.getInstance().onEvent(AppConstants.appContext, "1yuanpopup-withdraw")
            // An account that still needs Alipay binding goes through the helper first;
            // onBindSuccess then issues the request.
            if (AppConfigModel.appConfigBean?.isIs_show_zfb_sign_in == true) {
                helper?.startWithdraw()
                return
            }
            vm.requestTargetWithdraw()
        }
        fun onCloseClick() {
            Analytics.getInstance().onEvent(AppConstants.appContext, "1yuanpopup-close")
            dismiss()
            // The close listener runs only on this path; a successful withdraw dismisses without
            // calling it.
            closeListener()
        }
    }

}

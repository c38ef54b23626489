/*
 * Shows a centered withdrawal-result popup whose amount text, tip and confirm label depend on
 * status and type, with a bottom ad shown unless the shared isDialogShowing flag is set. The
 * layout is data-bound in onCreate and receives a Controller, whose close and confirm handlers
 * both dismiss the dialog before calling closeListener. The first companion show builds a
 * screen-sized builder. The second maps a WithdrawResult onto the first, passing a null status.
 * This dialog reads isDialogShowing but never writes it.
 */
package com.ralrolio.common_business.ninelottery.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNewTwoWithdrawSuccessCommonBinding
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityUtils
import unnamed.SingleClick

@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(
    private val mActivity: Activity,
    private var amount: String?,
    private var status: Int?,
    private val type: Int,
    private val flag: Int,
    private val closeListener: (Boolean) -> Unit
) : CenterPopupView(mActivity) {

    /**
     * The binding is null until onCreate binds popupImplView, and every later use goes through ?.,
     * so views stay untouched if binding fails.
     */
    private var binding: DialogNewTwoWithdrawSuccessCommonBinding? = null

    companion object {
        fun show(
            mActivity: Activity,
            amount: String?,
            status: Int?,
            type: Int,
            flag: Int,
            closeListener: (Boolean) -> Unit
        ) {
            val builder = DialogUtils.createBuilder(mActivity)
            builder.maxWidth(ScreenUtils.getScreenWidth(mActivity))
            builder.maxHeight(ScreenUtils.getScreenHeight(mActivity))
            // The listener is wrapped in a new lambda that forwards the Boolean unchanged.
            val view = NewTwoWithdrawSuccessDialog(mActivity, amount, status,type, flag) { closeListener.invoke(it) }
            builder.asCustom(view)
            view.show()
            onShown(view)
        }

        /** The random withdrawal's result: amount, button type and withdraw type from the result. */
        fun show(mActivity: Activity, result: WithdrawResult, callback: (Boolean) -> Unit) =
            show(mActivity, result.money, null, result.btnType, result.withdrawType, callback)

        fun onShown(view: BasePopupView) {
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_two_withdraw_success_common
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogNewTwoWithdrawSuccessCommonBinding>(popupImplView)

        // Only the exact string "0" becomes "0.00"; values such as "0.0" pass through unchanged.
        if (TextUtils.equals(amount, "0")) {
            amount = "0.00"
        }
        // Arguments map in order to isDialog, module_type and did, as read back in showAd.
        val bottomADParam =
            BottomADParam(
                true,
                "提现成功弹窗底部", ""
            )
        val layout: FrameLayout? = binding?.adContainer
        showAd(layout, bottomADParam)
        binding?.run {
            controller = Controller()
            // The qualifier is needed because inside binding.run a bare flag would name the
            // binding's own variable.
            flag = this@NewTwoWithdrawSuccessDialog.flag
            // Only status 1 gets the fixed arrival message; any other value, including the null
            // passed by the WithdrawResult overload, uses the string resource.
            tvTip.text =
                if (status == 1) {
                    "请注意支付宝到账信息，\n预计1小时内到账！"
                } else {
                    mActivity.getString(R.string.system_withdraw_tip)
                }
            // A type of 4 shows the continue_earn resource; every other type shows the fixed
            // reminder text.
            tvConfirm.text = if (type ==4) mActivity.getString(R.string.continue_earn) else  "提醒我明日继续领"
        }
        updateAmountText()
    }

    private fun updateAmountText() {
        binding?.run {
            // Status 1 shows a plain "+amount" and hides the certificate image; other statuses
            // show the image and a styled amount.
            if (status == 1) {
                ivWithdrawCertificate.gone()
                tvAmount.text = "+$amount"
            } else {
                ivWithdrawCertificate.visible()
                // For "12.50", the text "12.50元" has length 6, so both spans cover index 5 to 6,
                // just the 元 character, sizing it to 27dp (dip=true) and colouring it red.
                val spannableString = SpannableString(amount + "元")
                val size = spannableString.length
                val CASH_TITLE_TEXT_SIZE = 27
                spannableString.setSpan(
                    AbsoluteSizeSpan(CASH_TITLE_TEXT_SIZE, true),
                    size - 1,
                    size,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(mActivity.getColor(R.color.color_F73F33)),
                    size - 1,
                    size,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvAmount.text = spannableString
            }
        }
    }


    inner class Controller {

        @SingleClick
        fun close() {
            this@NewTwoWithdrawSuccessDialog.dismiss()
            // Reports true only when type is 0 and the activity is no longer alive; in every other
            // case it reports false.
            if (type == 0 && !ActivityUtils.isActivityAlive(mActivity)) {
                closeListener.invoke(true)
            } else {
                this@NewTwoWithdrawSuccessDialog.closeListener.invoke(false)
            }
        }

        @SingleClick
        fun confirm() {
            this@NewTwoWithdrawSuccessDialog.dismiss()
            // Confirm always reports false, whatever the type or activity state.
            this@NewTwoWithdrawSuccessDialog.closeListener.invoke(false)
        }
    }

    /**
     * When the shared flag is set, the container is hidden and no presenter is touched; otherwise
     * the presenter from AdPresenter.get is given the param fields and shows into the layout.
     */
    fun showAd(layout: FrameLayout?, param: BottomADParam){
        if(AppConstants.config.isDialogShowing){
            layout?.gone()
            return
        }
        val adPresenter = AdPresenter.get(mActivity)
        adPresenter.setParams(param.isDialog, param.module_type, param.did)
        adPresenter.show(mActivity, layout)
    }

}

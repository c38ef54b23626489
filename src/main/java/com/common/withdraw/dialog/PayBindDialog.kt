/*
 * Centered XPopup view telling the user the chosen payout account is not bound and offering to
 * bind it. payType selects the icon and wording: 2 gives the Alipay variant and any other value
 * the WeChat one. The bind button passes payType back through callback. The cancel button runs the
 * optional dismissCallback. Both buttons then dismiss the popup.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType: Int,
    private val callback : (Int) -> Unit,
    private val dismissCallback : (() -> Unit)? = null
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    /**
     * The popup may be as wide as the full screen, measured through the application context.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogWithdrawBindPayBinding>(contentView)?.also { binding ->
            binding.ivIcon.setImageResource(if (payType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            binding.tvTitle.text = "${if (payType == 2) "支付宝" else "微信"}打款失败"
            binding.tvContent.text = "你的账号当前还未绑定${if (payType == 2) "支付宝" else "微信"} \n绑定成功后方可提现～"
            binding.btnCancel.setOnClickListener {
                onCancelClick(it)
            }
            binding.btnBind.setOnClickListener {
                onBindClick(it)
            }


        }
    }

    private fun onBindClick(view: View?) {
       // The callback runs before dismissal, so the caller can start binding while the popup
       // closes.
       callback.invoke(payType)
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        dismissCallback?.invoke()
        dismiss()
    }
}

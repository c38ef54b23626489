/*
 * Centered XPopup view that lets the user choose one of two payout methods before withdrawing.
 * payType holds the current choice, and each option handler updates it together with the selected
 * states and hints, so exactly one option is marked. The confirm and cancel buttons close the
 * popup and report the outcome through callback.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(activity: Activity, money: Double, private val callback: (Int) -> Unit) : CenterPopupView(activity) {
    /**
     * 2 means Alipay and 1 means WeChat. The default of 2 matches the initial selection made in
     * onCreate().
     */
    var payType :Int = 2

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("jdoe","onDestroy---")
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogWithdrawSelectPayTypeBinding>(contentView)?.also { binding ->

            binding.cancelBtn.setOnClickListener {
                onCancelClick(it)
            }
            // After these three calls alipayOption stays selected and wechatOption is not,
            // matching the initial payType of 2. Only alipayHint is set here, so wechatHint keeps
            // its layout visibility.
            binding.wechatOption.setSelected(true);
            binding.alipayOption.setSelected(true);
            binding.wechatOption.setSelected(false);
            binding.alipayHint.visibility = View.VISIBLE
            binding.wechatOption.setOnClickListener {
                onWeChatSelected(binding,it)
            }
            binding.alipayOption.setOnClickListener {
                onAlipaySelected(binding,it)
            }
            binding.confirmBtn.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    /**
     * callback receives 2 for Alipay or 1 for WeChat. The cancel button sends 0. dismiss() is called
     * before the callback in every case.
     */
    private fun onConfirmClick(view: View?) {
       // Any payType other than 2 is reported as 1.
       if(payType == 2){
           this.dismiss()
           callback.invoke(2)
       }else{
           this.dismiss()
           callback.invoke(1)
       }
    }

    private fun onAlipaySelected(binding: DialogWithdrawSelectPayTypeBinding, view: View) {
        // Sets the Alipay code and makes Alipay the only selected option with its hint shown.
        payType = 2

        binding.alipayOption.setSelected(true)
        binding.wechatOption.setSelected(false)
        binding.alipayHint.visibility = View.VISIBLE
        binding.wechatHint.visibility = View.GONE

    }

    private fun onWeChatSelected(binding: DialogWithdrawSelectPayTypeBinding, view: View) {
        // Mirrors onAlipaySelected with the WeChat code 1, swapping which option and hint are
        // shown.
        payType = 1

        binding.wechatOption.setSelected(true)
        binding.alipayOption.setSelected(false)
        binding.wechatHint.visibility = View.VISIBLE
        binding.alipayHint.visibility = View.GONE
    }

    private fun onCancelClick(view: View?) {
        this.dismiss()
        callback.invoke(0)
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("jdoe","onDismiss---")
    }

    fun setChecked(checked: Boolean) {}
}

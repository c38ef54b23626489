/*
 * Shows a centered popup that displays the given money string and runs a no-argument callback once
 * the popup closes. onCreate binds the layout, puts the money text in place and wires both
 * buttons, each of which only dismisses the popup. The callback is invoked from onDismiss instead
 * of from the listeners, so it runs whichever button was tapped and also when the popup is
 * dismissed some other way.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineWithdrawSuccessBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ClickGuard

@SuppressLint("ViewConstructor")
class NineLotteryWithdrawSuccessDialog(activity: Activity, private val money: String, private val callback: Function0<Unit>) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nine_withdraw_success
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.SCREEN_RATIO)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogNineWithdrawSuccessBinding?>(contentView)?.apply {

            // The string is shown exactly as given, with no formatting or currency added here.
            moneyText.text = money
            closeButton.setOnClickListener(CloseButtonListener(this@NineLotteryWithdrawSuccessDialog))
            confirmButton.setOnClickListener(ConfirmButtonListener(this@NineLotteryWithdrawSuccessDialog))
        }

    }

    private class CloseButtonListener(private val dialog: NineLotteryWithdrawSuccessDialog) :
        View.OnClickListener {
        @ClickGuard
        override fun onClick(it: View) {
            dialog.dismiss()
        }
    }

    private class ConfirmButtonListener(private val dialog: NineLotteryWithdrawSuccessDialog) :
        View.OnClickListener {
        @ClickGuard
        override fun onClick(it: View) {
            dialog.dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal handling has finished.
        callback.invoke()
    }

}

/*
 * Shows a centered popup before privacy consent is withdrawn. Its subtitle warns that the app,
 * named by the app_name string, can no longer provide its service. Only the confirming path
 * invokes confirmCallback, always with true, and then dismisses the popup. The other button
 * dismisses without any callback.
 */
package com.common.setting.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.common.setting.R
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(context: Context, private val confirmCallback: (Boolean) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_confirm
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
        // The app name is read from resources at creation time, so each localized app_name appears
        // inside this fixed warning text.
        tvSubTitle.text =
            "如您撤回隐私协议，" + context.getString(R.string.app_name) + "将无法继续为您提供服务，请您慎重考虑！"
        // tvCancel confirms the withdrawal, tvConfirm only closes the dialog
        val tvCancel = findViewById<ShapeTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener { onConfirmClick(it) }
        val tvConfirm = findViewById<ShapeTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener { onCancelClick(it) }
    }

    /**
     * The callback runs before dismiss(), so its work starts while the popup is still showing.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback.invoke( true)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}

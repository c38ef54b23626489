/*
 * Centre popup showing a withdrawal amount with a close and a withdraw button; the companion show
 * builds and shows it through DialogUtils and returns nothing.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.common.R
import com.garrilix.common.utils.DialogUtils
import com.lxj.xpopup.core.CenterPopupView

/** 提现到账账户弹窗：展示金额，点击提现后关闭并回调 click */
@SuppressLint("ViewConstructor")
class EnterAccountDialog(activity: Activity, private val money: String, private val click: () -> Unit) : CenterPopupView(activity) {

    companion object {
        fun show(activity: Activity, money: String, click: () -> Unit) {
            DialogUtils.createBuilder(activity).asCustom(EnterAccountDialog(activity, money, click)).show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_enter_account

    override fun onCreate() {
        super.onCreate()
        // The amount is shown as passed with 元 appended, e.g. "0.3" becomes "0.3元".
        findViewById<TextView>(R.id.accountMoneyTv).text = "${money}元"
        findViewById<View>(R.id.accountCloseIv).setOnClickListener { dismiss() }
        findViewById<View>(R.id.accountWithdrawTv).setOnClickListener {
            // Both buttons dismiss; only this one calls click, after dismiss.
            dismiss()
            click()
        }
    }
}

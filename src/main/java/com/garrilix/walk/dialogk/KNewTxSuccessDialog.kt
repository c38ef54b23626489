/*
 * Shows the result popup after a successful withdrawal, built from a WithdrawResult bean. onCreate
 * may load a bottom ad, reads the stored reminder state into checked, and fills the icon, texts
 * and button label from the bean. The submit button has three paths. For a big withdrawal it opens
 * a web page. Otherwise it may first switch on a calendar reminder and stay open, or it reports 0
 * to the callback and closes.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.utils.NavigationHelper
import unnamed.WithdrawAnalytics

@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(
    private val activity: Activity,
    private val dataBean: WithdrawResult,
    private val callback: (Int) -> Unit
) : BaseCenterPopup(activity) {

    /**
     * Whether the reminder is on. It decides the submit label and whether submit sets a reminder
     * or closes.
     */
    private var checked = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tx_success_new_k
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        loadAd()

        // Overwrites any value passed to setChecked before onCreate.
        checked = NavigationHelper.isReminderEnabled(activity)

        findViewById<ImageView>(R.id.topIv)?.let {
            // A payType of 2 selects one top icon; any other value selects the other.
            if (dataBean.payType == 2) {
                it.setImageResource(R.mipmap.tx_icon_zfb_blue)
            } else {
                it.setImageResource(R.mipmap.dialog_icon_wechat_top)
            }
        }

        findViewById<TextView>(R.id.titleTv)?.let {
            it.text = dataBean.withdraw_tips1
        }

        findViewById<TextView>(R.id.desTv)?.let {
            it.text = dataBean.withdraw_tips2
        }

        findViewById<TextView>(R.id.moneyTv)?.let {
            it.text = "+${dataBean.money}"
        }

        findViewById<TextView>(R.id.submitBtnTv)?.let {

            // 设置btn文案
            it.text = dataBean.let { bean ->
                if (bean.isIs_big) {
                    bean.detx_btn_text
                } else {
                    if (!checked && bean.isShowCalendarRemind) "提醒我明日签到" else "继续赚钱"
                }
            }

            it.setOnClickListener { sender ->
                onSubmitClick(it, sender)
            }
        }

        findViewById<ImageView>(R.id.close_btn)?.let {
            // 超级大额提现成功不支持关闭
            it.isVisible = !dataBean.isIs_big
            // 关闭事件
            it.setOnClickListener(this::onCloseButtonClick)
        }

    }

    private fun loadAd() {
        // VIP users get no ad; the container is left as laid out.
        if (AppConstants.config.isVipUser) {
            return
        }
        findViewById<FrameLayout>(R.id.adContainerFly)?.let {
            showAd(it, BottomADParam(true, "提现成功弹窗", ""))
        }
    }

    /**
     * After onCreate this changes only what the next submit tap does; the button label already set
     * is not refreshed.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    private fun onCloseButtonClick(sender: View) {
        callback(0)
        dismiss()
    }

    private fun onSubmitClick(tv: TextView, sender: View) {
        // The big-withdrawal path opens the web page and dismisses without invoking the callback.
        if (dataBean.isIs_big) {
            // 超大额提现直接跳转至客服页面
            WithdrawAnalytics.onWaiterClick()
            // 传递一些参数至H5
            val intent =
                Intent(activity, WebViewActivity::class.java)
            val extras = Bundle()
            extras.putString("Url", dataBean.waiter_url)
            extras.putString("Task", "Login")
            extras.putString("Title", "客服反馈")
            intent.putExtras(extras)
            activity.startActivity(intent)

            dismiss()
        } else {
            // The first tap sets the reminder, marks checked and relabels the button, leaving the
            // dialog open. A second tap then reaches the callback below.
            if (!checked && dataBean.isShowCalendarRemind()) {
                NavigationHelper().setReminder(39321, activity, null, true)
                checked = true
                tv.text = "继续赚钱"
                return
            }
            // Every non-big exit reports 0 to the callback, the same value as the close button.
            callback(0)
            dismiss()
        }
    }

}

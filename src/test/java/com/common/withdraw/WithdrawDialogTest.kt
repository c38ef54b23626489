/*
 * Robolectric tests of the withdraw flow and its popups against the stub server. A test-only
 * subclass of BaseWithdrawDialogFragment starts WithdrawBaseViewModel.startWithdraw with a chosen
 * amount. The withdraw helper sets which pay types WithdrawRoutes reports as bound, shows that
 * dialog and clicks confirm. Assertions read the ordered stub calls, toasts, the latest shown
 * dialog and the view model's success LiveData. WithdrawRoutes, WithdrawHelper.authorized and the
 * event bus are shared between tests, so each test resets what it changes.
 */
package com.common.withdraw

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.common.withdraw.dialog.BaseWithdrawDialogFragment
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.event.ContinueEvent
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.WithdrawRoutes
import unnamed.WithdrawHelper

@RunWith(RobolectricTestRunner::class)
class WithdrawDialogTest {
    /** A caller's withdraw dialog: its own layout, whose confirm button withdraws the amount. */
    class PayTypeWithdrawDialog : BaseWithdrawDialogFragment<WithdrawBaseViewModel, DialogWithdrawSelectPayTypeBinding>() {
        /**
         * Amount sent by the confirm button; tests change it between clicks to retry with another
         * value.
         */
        var money = "0.3"
        override fun layoutId() = R.layout.dialog_withdraw_select_pay_type
        override fun initData() {
            // Each click starts a new withdrawal with a WithdrawInfoBean built from the current
            // money.
            mDatabind.confirmBtn.setOnClickListener { mViewModel.startWithdraw(requireActivity(), WithdrawInfoBean(money), 0) }
        }
    }

    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        startStubServer()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    /** Closes the dialogs with their activity, so they leave the app-wide event bus. */
    @After
    fun tearDown() {
        controller.destroy()
    }

    private fun withdraw(money: String, alipayBound: Boolean): PayTypeWithdrawDialog {
        // bound lives on WithdrawRoutes across tests, so it is cleared before "2", the pay type
        // later sent as txType, is added.
        WithdrawRoutes.bound.clear()
        if (alipayBound) WithdrawRoutes.bound += "2"
        val dialog = PayTypeWithdrawDialog().apply { this.money = money }
        dialog.show(activity.supportFragmentManager, "withdraw")
        // Idling lets the dialog create its view, so mDatabind is ready before the click.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.mDatabind.confirmBtn.performClick()
        return dialog
    }

    /**
     * Paths of every recorded stub call, in the order they arrived.
     */
    private fun paths() = StubServer.calls.map { it.path }

    /**
     * Waits for a shown dialog that contains the given view, since popups appear only after a
     * network answer.
     */
    private fun latestDialogWith(id: Int): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun smallWithdrawPassesTheAdAndSucceeds() {
        withdraw("0.3", alipayBound = true)
        // The flow logs a line starting with successDialogType; the test waits for it before
        // reading the calls.
        waitUntil { ShadowLog.getLogsForTag("jdoe").any { it.msg.startsWith("successDialogType") } }
        // A small amount goes straight from check to submit, with no verify dialog (compare 20
        // below).
        assertEquals(listOf("withdraw/check", "withdraw/submit"), paths())
        assertEquals("0.3", StubServer.calls.last().params["money"])
        // only the end of the withdraw's own ad (code 999) submits again
        EventBus.getDefault().post(ContinueEvent(5000, 1082))
        shadowOf(Looper.getMainLooper()).idle()
        // ContinueEvent with code 1082 is ignored, so the count stays at 2.
        assertEquals(2, StubServer.calls.size)
        EventBus.getDefault().post(ContinueEvent(5000, 999))
        // Code 999 sends a third call.
        waitUntil { StubServer.calls.size == 3 }
    }

    @Test
    fun unboundAlipayOpensPayBindDialogWhoseBindBindsAlipayOnlyWhenAuthorized() {
        // A global switch on WithdrawHelper that decides whether authorization in the bind step
        // succeeds; it is reset at the end of the test.
        WithdrawHelper.authorized = false
        val dialog = withdraw("0.3", alipayBound = false)
        val popup = latestDialogWith(R.id.btn_bind)
        // With pay type 2 unbound, the check answer leads to a bind popup titled for that pay
        // type.
        assertEquals("支付宝打款失败", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        popup.findViewById<View>(R.id.btn_bind).performClick()
        // The bind button closes the popup at once, before any answer.
        assertFalse(popup.isShowing)
        waitUntil { ShadowToast.getTextOfLatestToast() == "未授权成功，提现失败" }
        // Unauthorized, so no bind request was sent and only the first check is recorded.
        assertEquals(listOf("withdraw/check"), paths())

        WithdrawHelper.authorized = true
        dialog.mDatabind.confirmBtn.performClick()
        latestDialogWith(R.id.btn_bind).findViewById<View>(R.id.btn_bind).performClick()
        waitUntil { dialog.mViewModel.successLiveData.value != null }
        // The second confirm sends check and bind, then a new check and the submit once binding is
        // done.
        assertEquals(listOf("withdraw/check", "withdraw/check", "withdraw/bind", "withdraw/check", "withdraw/submit"), paths())
        assertEquals("2", StubServer.calls.first { it.path == "withdraw/bind" }.params["txType"])
        WithdrawHelper.authorized = false
    }

    @Test
    fun withdrawAboveTheBalanceIsRefusedOneWithinAnswersTheBalanceLeft() {
        // Balance lives on WithdrawRoutes; 5 exceeds 1.0, so the withdrawal is refused with a
        // toast.
        WithdrawRoutes.balance = 1.0
        val dialog = withdraw("5", alipayBound = true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        dialog.money = "0.3"
        dialog.mDatabind.confirmBtn.performClick()
        waitUntil { dialog.mViewModel.successLiveData.value != null }
        // The answer carries the remaining balance with two decimals: 1.0 − 0.3 = 0.70.
        assertEquals("0.70", dialog.mViewModel.successLiveData.value!!.user_money)
    }

    @Test
    fun bigAmountShowsVerifyDialogWhoseButtonSubmits() {
        // 20 needs a verify dialog before submit, while 0.3 did not.
        withdraw("20", alipayBound = true)
        val verify = latestDialogWith(R.id.verify_btn)
        // The verify message contains the amount followed by 元.
        assertTrue(verify.findViewById<TextView>(R.id.tv_msg).text.contains("20元"))
        assertFalse("withdraw/submit" in paths())
        verify.findViewById<View>(R.id.verify_btn).performClick()
        waitUntil { "withdraw/submit" in paths() }
    }

    /**
     * Shows an XPopup view and returns its underlying dialog, so views can be looked up in it.
     */
    private fun show(popup: BasePopupView): Dialog = XPopup.Builder(activity).asCustom(popup).show().dialog!!

    @Test
    fun payBindDialogReportsItsButtons() {
        val bound = mutableListOf<Int>()
        // The callback receives the dialog's pay type when bind is tapped; pay type 1 gets the
        // other title.
        val weChat = PayBindDialog(activity, 1, { bound += it })
        val dialog = show(weChat)
        assertEquals("微信打款失败", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_bind).performClick()
        // Bind reports pay type 1 once and dismisses the popup.
        assertEquals(listOf(1), bound)
        assertFalse(weChat.isShow)
        val cancelled = PayBindDialog(activity, 2, { bound += it })
        show(cancelled).findViewById<View>(R.id.btn_cancel).performClick()
        // Cancel dismisses without reporting, so the list is unchanged.
        assertEquals(listOf(1), bound)
        assertFalse(cancelled.isShow)
    }

    @Test
    fun selectPayTypeDialogReportsTheChoice() {
        val chosen = mutableListOf<Int>()
        // open builds a fresh dialog each time; all three dialogs add to the same chosen list.
        fun open() = show(WithdrawSelectPayTypeDialog(activity, 0.3) { chosen += it })
        val dialog = open()
        val (alipay, weChat) = dialog.findViewById<View>(R.id.alipay_option) to dialog.findViewById<View>(R.id.wechat_option)
        fun hints() = listOf(R.id.alipay_hint, R.id.wechat_hint).map { dialog.findViewById<View>(it).visibility }
        // The alipay option starts selected, with its hint visible and the weChat hint gone.
        assertTrue(alipay.isSelected && !weChat.isSelected)
        assertEquals(listOf(View.VISIBLE, View.GONE), hints())
        weChat.performClick()
        assertTrue(weChat.isSelected && !alipay.isSelected)
        assertEquals(listOf(View.GONE, View.VISIBLE), hints())
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        assertFalse(dialog.isShowing)
        // Switching away and back before confirming reports the alipay choice, not weChat.
        open().apply { findViewById<View>(R.id.wechat_option).performClick(); findViewById<View>(R.id.alipay_option).performClick() }
            .findViewById<View>(R.id.confirm_btn).performClick()
        open().findViewById<View>(R.id.cancel_btn).performClick()
        // One report per dialog: 1 for weChat, 2 for alipay, 0 for cancel.
        assertEquals(listOf(1, 2, 0), chosen)
    }
}

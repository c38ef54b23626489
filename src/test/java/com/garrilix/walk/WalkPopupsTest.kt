/*
 * Opens each walk popup on a bare AppCompatActivity and checks what its buttons report through
 * callbacks, what they send to the stub server and which toasts they show. It also checks how the
 * sign-in reminder switch writes to the shadow calendar. Callback values accumulate in reports, so
 * each test asserts on the whole sequence gathered so far. XPopup views are shown through open(),
 * while Dialog-based popups use their static show and are fetched with shown(). click() handles
 * both kinds. grantCalendar must run before any step that expects a reminder to be written;
 * otherwise turning the switch on requests permission instead.
 */
package com.garrilix.walk

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.OldRedFallInfoBean
import com.garrilix.common.bean.RedFallPackageBean
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.llcd.resetClickGuard
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.garrilix.walk.dialog.QueueDialogFragment
import com.garrilix.walk.dialog.RedFallResultAdDialog
import com.garrilix.walk.dialog.RedFallResultDialog
import com.garrilix.walk.dialog.RedHomeDialog
import com.garrilix.walk.dialog.TargetWithdrawDialog
import com.garrilix.walk.dialogk.KNewSignInTaskDialog
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.dialogk.KNewUserRedPacketDialog
import com.garrilix.walk.dialogk.NewerSignInDialog
import com.garrilix.walk.utils.NavigationHelper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.greenrobot.eventbus.EventBus
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import unnamed.AppConfigModel
import unnamed.WithdrawHelper
import java.time.Duration


@RunWith(AndroidJUnit4::class)
class WalkPopupsTest {
    /**
     * Kept so a test can drive the activity through pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity
    /**
     * Collects every callback value, in order, across all popups opened in one test.
     */
    private val reports = mutableListOf<Any>()

    @Before
    fun setUp() {
        startStubServer()
        resetClickGuard()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
    }

    /** Runs what is due and lets the click guard pass again. */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Shows a custom XPopup view on the activity and returns it so the test can click and inspect
     * it.
     */
    private fun <T : BasePopupView> open(popup: T): T = popup.also { XPopup.Builder(activity).asCustom(it).show() }

    /**
     * Robolectric's most recently shown dialog, which is how popups opened through a static show
     * are reached.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Takes either a Dialog or a View as root; idling after the click lets work posted by the
     * click run before the next assertion.
     */
    private fun click(root: Any, id: Int) {
        (if (root is Dialog) root.findViewById<View>(id) else (root as View).findViewById(id)).performClick()
        idle()
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    /** The calendar permissions granted, and one calendar on the device to write the reminder to. */
    private fun grantCalendar() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The calendar query returns one row with _ID 1, so a calendar exists for the reminder to
        // be inserted into.
        shadowOf(activity.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI,
            RoboCursor().apply { setColumnNames(listOf(CalendarContract.Calendars._ID)); setResults(arrayOf(arrayOf<Any>(1L))) })
    }

    @Test
    fun redPacketPopupsReportTheirButtons() {
        // Confirm reports once; the second dialog's dismiss button only closes it, so reports ends
        // with a single entry.
        val home = open(RedHomeDialog(activity) { reports += "home" })
        click(home, R.id.btnConfirm)
        assertTrue(home.isDismiss())
        val home2 = open(RedHomeDialog(activity) { reports += "home" })
        click(home2, R.id.btnDismiss)
        assertTrue(home2.isDismiss())
        assertEquals(listOf<Any>("home"), reports)

        // Confirm reports 0 and cancel reports 1, appended after the earlier entry.
        click(open(RedFallResultAdDialog(activity, OldRedFallInfoBean()) { reports += it }), R.id.btnConfirm)
        click(open(RedFallResultAdDialog(activity, OldRedFallInfoBean()) { reports += it }), R.id.btnCancel)
        assertEquals(listOf<Any>("home", 0, 1), reports)

        // The fall dialog shows the bean's amount, and its close button reports 0, recorded here
        // as fall 0.
        RedFallResultDialog.show(activity, RedFallPackageBean("0.88")) { reports += "fall $it" }
        val fall = shown()
        assertEquals("0.88", text(fall, R.id.tvRedValue))
        click(fall, R.id.btnClose)
        assertFalse(fall.isShowing)
        assertEquals("fall 0", reports.last())
    }

    @Test
    fun targetWithdrawBindsAlipayThenIsPaidByTheServer() {
        // Sets the amount to 1.00 and turns the Alipay sign-in flag on; the dialog reads both when
        // shown.
        AppConfigModel.appConfigBean = Gson().fromJson("""{"rta_money":"1.00","is_show_zfb_sign_in":true}""", AppConfigBean::class.java)
        TargetWithdrawDialog.show(activity, { reports += "paid $it" }, { reports += "closed" })
        val dialog = shown()
        idle()
        assertEquals("1.00元", text(dialog, R.id.tvMoney))

        // Without authorization, withdrawing only toasts a failure and sends no target request.
        WithdrawHelper.authorized = false
        click(dialog, R.id.btnWithdraw)
        assertEquals("未授权成功，提现失败", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.calls.none { it.path == "walk/withdraw/target" })

        // Once authorized, withdrawing posts money=1.00, reports paid 1.00, toasts success, closes
        // the dialog and clears the Alipay flag in the shared config.
        WithdrawHelper.authorized = true
        click(dialog, R.id.btnWithdraw)
        waitUntil { reports.isNotEmpty() }
        assertEquals(listOf<Any>("paid 1.00"), reports)
        assertEquals("1.00", StubServer.calls.single { it.path == "walk/withdraw/target" }.params["money"])
        assertEquals("支付宝成功打款1.00元", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertFalse(AppConfigModel.appConfigBean.isIs_show_zfb_sign_in)

        // On a fresh dialog the close button calls only the second callback.
        TargetWithdrawDialog.show(activity, { reports += "paid $it" }, { reports += "closed" })
        idle()
        click(shown(), R.id.btnClose)
        assertEquals(listOf<Any>("paid 1.00", "closed"), reports)
    }

    @Test
    fun withdrawSuccessPopupSetsTheReminderOrOpensSupport() {
        grantCalendar()
        // With payType 2 and showCalendarRemind true, the submit button offers a reminder first;
        // money 0.30 is shown as +0.30.
        val json = """{"payType":2,"withdraw_tips1":"提现成功","withdraw_tips2":"已到账支付宝","money":"0.30","showCalendarRemind":true}"""
        val popup = open(KNewTxSuccessDialog(activity, Gson().fromJson(json, WithdrawResult::class.java)) { reports += it })
        val submit = popup.findViewById<TextView>(R.id.submitBtnTv)
        assertEquals("+0.30", popup.findViewById<TextView>(R.id.moneyTv).text.toString())
        assertEquals("提醒我明日签到", submit.text.toString())
        // The first submit sets the reminder and relabels the button without reporting; only the
        // second submit reports 0 and dismisses.
        click(popup, R.id.submitBtnTv)
        assertTrue(NavigationHelper.isReminderEnabled(activity))
        assertEquals("继续赚钱", submit.text.toString())
        assertTrue(reports.isEmpty())
        click(popup, R.id.submitBtnTv)
        assertEquals(listOf<Any>(0), reports)
        assertTrue(popup.isDismiss())

        // A big withdrawal hides the close button and turns submit into a link to the waiter URL.
        val big = """{"is_big":true,"detx_btn_text":"联系客服","waiter_url":"http://x/waiter"}"""
        val bigPopup = open(KNewTxSuccessDialog(activity, Gson().fromJson(big, WithdrawResult::class.java)) { reports += it })
        assertEquals(View.GONE, bigPopup.findViewById<View>(R.id.close_btn).visibility)
        click(bigPopup, R.id.submitBtnTv)
        // The started intent targets WebViewActivity and carries the URL under the Url extra.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("http://x/waiter", started.getStringExtra("Url"))
    }

    /**
     * Seven days with rewards from 10 to 70 in steps of 10: day 1 is already signed and day 2 is
     * marked as today, so the tests expect day 2 and reward 20.
     */
    private fun week(): SignInDataHomeBean = Gson().fromJson(
        """{"daily_gold":[{"day":1,"is_signed":1,"jlsp_num":10},{"day":2,"is_today":true,"jlsp_num":20},""" +
            """{"day":3,"jlsp_num":30},{"day":4,"jlsp_num":40},{"day":5,"jlsp_num":50},{"day":6,"jlsp_num":60},{"day":7,"jlsp_num":70}]}""",
        SignInDataHomeBean::class.java
    )

    @Test
    fun newerSignInShowsTheWeekSignsTodayAndRoundTripsTheReminder() {
        grantCalendar()
        NewerSignInDialog.show(activity, week(), { reports += it.day }, { reports += "closed" })
        val dialog = shown()
        idle()
        // One item per day of the week.
        assertEquals(7, dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The reward line is found by position, as the third child of the parent of loginTipTv.
        val reward = (dialog.findViewById<View>(R.id.loginTipTv).parent as android.view.ViewGroup).getChildAt(2) as TextView
        assertEquals("今日签到可领 +20", reward.text.toString())
        val switch = dialog.findViewById<CompoundButton>(R.id.signSwitch)
        val status = dialog.findViewById<TextView>(R.id.switchStatusTv)
        switch.isChecked = true // the first change after opening counts too
        idle()
        assertEquals("已成功添加至日历", ShadowToast.getTextOfLatestToast())
        // Turning the switch off removes the event and toasts that; turning it on again adds the
        // event back and the status label reads on.
        switch.isChecked = false
        idle()
        assertEquals("已从日历中删除", ShadowToast.getTextOfLatestToast())
        switch.isChecked = true
        idle()
        assertEquals("已成功添加至日历", ShadowToast.getTextOfLatestToast())
        assertEquals("开", status.text.toString())
        assertTrue(NavigationHelper.isReminderEnabled(activity))

        // Signing reports today's day, 2, and closes the dialog.
        click(dialog, R.id.signBtn)
        assertEquals(listOf<Any>(2), reports)
        assertFalse(dialog.isShowing)

        // A week without today's entry has nothing to sign: the button does nothing.
        NewerSignInDialog.show(activity, Gson().fromJson("""{"daily_gold":[{"day":1,"jlsp_num":10}]}""", SignInDataHomeBean::class.java), { reports += it.day }, {})
        val noToday = shown()
        idle()
        click(noToday, R.id.signBtn)
        // reports still holds only the earlier 2.
        assertEquals(listOf<Any>(2), reports)
        assertTrue(noToday.isShowing)
        // Once the activity is gone, the dialogs no longer listen for reminder events.
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(SignCalendarRemindEvent::class.java))
    }

    @Test
    fun signInTaskShowsTodaysButtonAndReportsTodaysReward() {
        grantCalendar()
        // This dialog reports the reward number of today's entry, 20, rather than the day.
        KNewSignInTaskDialog.show(activity, week(), { reports += it.jlsp_num }, { reports += "closed" })
        val dialog = shown()
        idle()
        assertEquals(7, dialog.findViewById<RecyclerView>(R.id.signInRv).adapter!!.itemCount)
        // With permissions granted, turning this dialog's reminder switch on enables the reminder.
        dialog.findViewById<CompoundButton>(R.id.reminder_sign_switch).isChecked = true
        idle()
        assertTrue(NavigationHelper.isReminderEnabled(activity))
        click(dialog, R.id.signInBtn)
        assertEquals(listOf<Any>(20), reports)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reminderIsOnOnlyOnceTheEventIsInTheCalendar() {
        val calendar = shadowOf(activity.contentResolver)
        // Shows a new sign-in task dialog on every call and returns its reminder switch, so a
        // second call shows the state a freshly opened dialog reads.
        fun reminderSwitch(): CompoundButton {
            KNewSignInTaskDialog.show(activity, week(), {}, {})
            idle()
            return shown().findViewById<CompoundButton>(R.id.reminder_sign_switch)!!
        }
        val switch = reminderSwitch()
        // Without calendar permissions, turning the switch on requests READ_CALENDAR and
        // WRITE_CALENDAR, turns the switch back off and inserts nothing.
        switch.isChecked = true
        idle()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), asked)
        assertFalse(switch.isChecked)
        assertFalse(NavigationHelper.isReminderEnabled(activity))
        assertTrue(calendar.insertStatements.isEmpty())

        // After granting, the same switch inserts exactly one row into Events and stays on.
        grantCalendar()
        switch.isChecked = true
        idle()
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.insertStatements.single().uri)
        assertTrue(switch.isChecked)
        // A newly opened dialog starts checked; turning it off deletes exactly one event and
        // disables the reminder.
        val on = reminderSwitch()
        assertTrue(on.isChecked)
        on.isChecked = false
        idle()
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.deleteStatements.single().uri)
        assertFalse(NavigationHelper.isReminderEnabled(activity))
    }

    @Test
    fun newUserRedPacketCountsDownToTheRewardWhenTheAdIsReady() {
        // The money field carries HTML bold tags, which must not appear in the shown text; the
        // countdown is set to 3.
        val user = Gson().fromJson("""{"money":"<b>8.88</b>元","nuser_red_switch":1,"nuser_red_time":3}""", AppConfigBean.UserDataBean::class.java)
        AppConfigModel.userData = user
        KNewUserRedPacketDialog.show(activity, user) { reports += it }
        val dialog = shown()
        assertEquals("8.88元", text(dialog, R.id.coin_tv))
        // At 1000 ms the 3-second countdown has not ended, so nothing is reported; a further 2500
        // ms makes 3500 in total, after which it reports 1 and closes.
        idle(1000)
        assertTrue(reports.isEmpty())
        idle(2500)
        assertEquals(listOf<Any>(1), reports)
        assertFalse(dialog.isShowing)

        KNewUserRedPacketDialog.show(activity, user) { reports += it }
        // Closing the second dialog before its countdown ends reports 0.
        click(shown(), R.id.closeTv)
        assertEquals(listOf<Any>(1, 0), reports)
    }

    @Test
    fun queueDialogShowsItsContentFullScreen() {
        var ready: View? = null
        val fragment = QueueDialogFragment.create()
        // The content supplies the red home layout and records the view it receives; 3 is passed
        // as setContent's second argument.
        fragment.setContent(object : QueueDialogFragment.DialogContent {
            override val layout = R.layout.dialog_red_home
            override fun onDialogReady(dialog: Dialog, view: View) { ready = view }
        }, 3)
        fragment.show(activity.supportFragmentManager, "queue")
        idle()
        assertTrue(ready!!.findViewById<View>(R.id.btnConfirm) != null)
        // The dialog window is expected to span the full width.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, fragment.dialog!!.window!!.attributes.width)
        // Dismissing with false and then idling removes the fragment from the manager.
        fragment.dismissDialog(false)
        idle()
        assertFalse(fragment.isAdded)
    }
}

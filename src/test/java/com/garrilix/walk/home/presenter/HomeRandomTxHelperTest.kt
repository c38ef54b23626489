/*
 * Walks HomeRandomTxHelper's random withdrawal flow through its chain of popups against the stub
 * server and checks the code each run reports. The helper's callback values go into results. The
 * step parameter of every random-withdraw request is read back from StubServer.calls to show which
 * of the two server steps ran. setUp registers the permission launchers after create and before
 * start, since AndroidX result launchers must be registered before the activity reaches STARTED.
 * tearDown unregisters the helper's events because the same instance serves every test.
 */
package com.garrilix.walk.home.presenter

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.R
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import unnamed.MessageAuthActivity

@RunWith(RobolectricTestRunner::class)
class HomeRandomTxHelperTest {
    private lateinit var activity: FragmentActivity
    private val results = mutableListOf<Int>()
    /**
     * A getter, so every use reads the helper's shared instance.
     */
    private val helper get() = HomeRandomTxHelper.instance

    @Before
    fun setUp() {
        startStubServer()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        helper.registerPermissionLaunchers(controller.get(), null)
        activity = controller.start().resume().visible().get()
    }

    @After
    fun tearDown() = helper.unregisterEvents()

    private fun latest(id: Int): View {
        // Waits until the newest dialog holds a shown view with this id, so each lookup follows
        // the popup that is currently on top.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    private fun text(id: Int) = (latest(id) as TextView).text.toString()

    /** Shows the random withdrawal popup, opens it and withdraws from the account popup (then the ad runs). */
    private fun withdraw(task: MainHeaderTaskBean) {
        helper.showRandomTxDialog(activity, null, task) { results += it }
        assertEquals(task.money, text(R.id.redNumTv))
        latest(R.id.openIv).performClick()
        assertEquals("${task.money}元", text(R.id.accountMoneyTv))
        latest(R.id.accountWithdrawTv).performClick()
    }

    /**
     * Step values of all random-withdraw requests in order, for example ["1", "2"] for a full
     * withdrawal.
     */
    private fun steps() = StubServer.calls.filter { it.path == "walk/withdraw/random" }.map { it.params["step"] }

    @Test
    fun boundAccountWithdrawsInTwoStepsAndShowsSuccess() {
        // Bound account: steps 1 and 2 run, the result is 2, and the success popup shows the
        // amount and the continue button.
        withdraw(MainHeaderTaskBean("0.30", "3", 101, isBind_zfb = true))
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(2), results)
        assertEquals(listOf("1", "2"), steps())
        assertEquals("0.30元", text(R.id.tvAmount))
        assertEquals("继续赚钱", text(R.id.tvConfirm))
    }

    @Test
    fun unboundAccountShowsBindDialogAndRefusingReportsOne() {
        // Unbound account: the bind dialog appears, cancelling reports 1, and no step request is
        // sent.
        withdraw(MainHeaderTaskBean("0.30", "3", 102))
        latest(R.id.btn_cancel).performClick()
        assertEquals(listOf(1), results)
        assertTrue(steps().isEmpty())
    }

    @Test
    fun captchaIsShownBeforeStepTwoAndItsTokenIsSent() {
        // Captcha required: after step 1 a captcha alert shows, and confirming sends a validate
        // value starting with the task's captcha id cap7 before step 2.
        withdraw(MainHeaderTaskBean("0.50", "3", 103, "cap7", "MODE_CAPTCHA", isBind_zfb = true, is_verify_captcha = true))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(listOf("1"), steps())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(2), results)
        assertTrue(StubServer.calls.single { it.path == "walk/captcha/verify" }.params["validate"]!!.startsWith("cap7-"))
        assertEquals(listOf("1", "2"), steps())
    }

    @Test
    fun phoneCheckSendsTheAuthTokenOnceThenTheCaptchaStaysForStepTwo() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        // With the phone permission granted, the phone check sends a non-empty token once, and the
        // captcha is still shown before step 2.
        withdraw(MainHeaderTaskBean("0.30", "3", 106, "cap8", "MODE_CAPTCHA", isBind_zfb = true, is_verify_phone = true, is_verify_captcha = true))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(listOf("1"), steps())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(2), results)
        assertTrue(StubServer.calls.single { it.path == "walk/phone/verify" }.params["token"]!!.isNotEmpty())
        assertEquals(listOf("1", "2"), steps())
    }

    @Test
    fun refusedPhonePermissionOpensThePhoneAuthPageThenWithdraws() {
        withdraw(MainHeaderTaskBean("0.30", "3", 107, isBind_zfb = true, is_verify_phone = true))
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is fed back through onRequestPermissionsResult with the recorded request
        // code, after which the helper starts the phone auth page.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { shadowOf(activity.application).peekNextStartedActivity() != null }
        // The auth page is built from the started intent; clicking its root view finishes it, and
        // the flow reaches step 2 without any phone verify request.
        val page = Robolectric.buildActivity(MessageAuthActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
        page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(page.isFinishing)
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(2), results)
        assertTrue(StubServer.calls.none { it.path == "walk/phone/verify" })
        assertEquals(listOf("1", "2"), steps())
    }

    @Test
    fun refusedStepOneReportsOne() {
        // An amount of 0.00 is refused at step 1, so only step 1 is sent and 1 is reported.
        withdraw(MainHeaderTaskBean("0.00", "3", 104, isBind_zfb = true))
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(1), results)
        assertEquals(listOf("1"), steps())
    }

    @Test
    fun closingTheFirstPopupReportsOne() {
        helper.showRandomTxDialog(activity, null, MainHeaderTaskBean("0.30", "3", 105)) { results += it }
        // Closing the first popup reports 1, and the account popup never opens.
        latest(R.id.closeIv).performClick()
        assertEquals(listOf(1), results)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.accountMoneyTv) == null)
    }
}

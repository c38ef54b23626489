/*
 * Robolectric tests of the mine tab against the stub server. Each test opens ToolMineFragment
 * inside BaseReplaceFragmentActivity and waits for the answers, then checks the profile header,
 * the settings grid, the update dialogs, the About-Us page and account cancellation.
 * StubServer.routes and UserRoutes are shared, so any test that removes or changes a route puts it
 * back. Answers arrive asynchronously, so each test waits with waitUntil before it asserts.
 */
package com.common.setting

import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.common.setting.ui.dialog.Update1DialogFragment
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.ui.fragment.ToolMineFragment
import com.common.setting.uitls.SettingUtil
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.AppInfoUtils
import com.garrilix.jxcd.ui.dialog.LogOutSuccessDialog
import com.garrilix.jxcd.ui.dialog.LogOutTipsDialog
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.UserRoutes
import unnamed.SpUtils
import unnamed.UserManager

@RunWith(AndroidJUnit4::class)
class MineTabTest {
    @Before
    fun setUp() {
        startStubServer()
        // With release null, the update route serves its default answer; the version test shows
        // this is v1.1.0, newer than the app.
        UserRoutes.release = null
    }

    /**
     * Under Robolectric, start only records the intent. It is taken back with nextStartedActivity
     * and the activity is built from it. The main looper is then idled so posted work, such as the
     * first request, runs.
     */
    private fun openMine(): AppCompatActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseReplaceFragmentActivity.start(ToolMineFragment(), app)
        val activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The !! fails the test if the holder at position isn't laid out yet, which is why callers
     * first wait for the grid's childCount.
     */
    private fun tile(activity: AppCompatActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.rcl_data).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun mineTabShowsServedProfileAndGrid() {
        val activity = openMine()
        // The name stays empty until the user/mine answer has been bound.
        waitUntil { activity.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        val id = UserManager.getInstance().userId
        // The request must carry the same locally stored ID that UserManager hands out.
        assertEquals(id, StubServer.calls.last { it.path == "user/mine" }.params["userId"])
        // The name is built from the ID's last four digits, for example ID 12345678 shows 用户5678.
        assertEquals("用户" + id.takeLast(4), activity.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("用户ID：$id", activity.findViewById<TextView>(R.id.tv_id).text.toString())
        // The stub serves five tiles. Positions 0 to 3 are used as version check, About Us, cache
        // and feedback.
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.rcl_data).adapter!!.itemCount)
        assertEquals("意见反馈", tile(activity, 3).findViewById<TextView>(R.id.tvUserTitle).text.toString())
        // Only the MB suffix is checked, since the cache size depends on the device.
        assertTrue(tile(activity, 2).findViewById<TextView>(R.id.tv_cache).text.endsWith("MB"))
        // Loading the page stores the cancellation page URL under the key 注销. Only its end is
        // checked, because the host is the stub server's.
        assertTrue(SpUtils.getString("注销").endsWith("media/user/logout.html"))
    }

    @Test
    fun mineTabWithoutAnswerShowsGuest() {
        // Removing the route makes the request fail; the !! asserts the route existed so it can be
        // put back.
        val route = StubServer.routes.remove("user/mine")!!
        try {
            val activity = openMine()
            waitUntil { activity.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
            // Without an answer, the header falls back to the guest name and the grid keeps a
            // single tile.
            assertEquals("游客", activity.findViewById<TextView>(R.id.tv_name).text.toString())
            assertEquals(1, activity.findViewById<RecyclerView>(R.id.rcl_data).adapter!!.itemCount)
        } finally {
            // Restores the route even when an assertion fails, because the route table outlives
            // this test.
            StubServer.routes["user/mine"] = route
        }
    }

    @Test
    fun versionCheckToastsWhenCurrentAndShowsDialogWhenNewer() {
        val activity = openMine()
        waitUntil { activity.findViewById<RecyclerView>(R.id.rcl_data).childCount > 0 }
        // A release whose version equals the app's own version code counts as current, so the
        // click only shows a toast.
        UserRoutes.release = mapOf("version" to AppInfoUtils.getVersionCode(), "versionname" to "1.0.0", "message" to "")
        tile(activity, 0).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        UserRoutes.release = null
        tile(activity, 0).performClick()
        // The update dialog is a child of ToolMineFragment, so it is looked up in that fragment's
        // child manager. updates is re-read on each call because dialogs are added asynchronously.
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<ToolMineFragment>().first()
        val updates = { mine.childFragmentManager.fragments.filterIsInstance<Update1DialogFragment>() }
        waitUntil { updates().firstOrNull()?.dialog?.isShowing == true }
        val dialog = updates().first().dialog!!
        assertEquals("v1.1.0", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        // The dialog's view must be at least 290 dp wide, converted to pixels by density; at
        // density 2.0 that is 580 px.
        assertTrue(updates().first().requireView().width >= 290 * activity.resources.displayMetrics.density)
        // The check sends the installed version code as a string.
        assertEquals(AppInfoUtils.getVersionCode().toString(), StubServer.calls.last { it.path == "user/newVersion" }.params["versionCode"])

        // A forced update stays up when back is pressed or the outside is touched.
        UserRoutes.release = mapOf("version" to 99, "versionname" to "2.0.0", "message" to "必须更新", "is_force" to 1)
        tile(activity, 0).performClick()
        // The earlier dialog is still in the manager, so the forced one is the second entry.
        waitUntil { updates().size == 2 && updates().last().dialog?.isShowing == true }
        val forced = updates().last().dialog!!
        // A full back press is a down event followed by an up event; a cancelable dialog would
        // close on the up.
        forced.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        forced.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(forced.isShowing)
        assertFalse(shadowOf(forced).isCancelableOnTouchOutside)
    }

    @Test
    fun aboutUsShowsVersionAndList() {
        val activity = openMine()
        // childCount above 1 ensures tile 1 is laid out before it is clicked.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rcl_data).childCount > 1 }
        tile(activity, 1).performClick()
        // About Us opens as another BaseReplaceFragmentActivity, built from the recorded intent
        // just as openMine does.
        val about = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("V" + AppInfoUtils.getVersionName(about), about.findViewById<TextView>(R.id.versionText).text.toString())
        // The About-Us list shows five entries.
        assertEquals(5, about.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun cancellationSendsClearUserThenClearsStoredUser() {
        val main = openMine()
        val id = UserManager.getInstance().userId
        // Seeds the stored URL so that clearing it at the end can be detected.
        SpUtils.putString("注销", "x")
        SettingUtil.openToolLogOut(main, StubServer.baseUrl + "media/user/logout.html")
        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Ticking the agreement enables the cancellation button.
        page.findViewById<android.view.View>(R.id.ivAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.findViewById<TextView>(R.id.tvLogOut).isEnabled)
        // The agreement is recorded as such; the loading state is left alone.
        val logOut = page.supportFragmentManager.fragments.filterIsInstance<ToolLogOutFragment>().single()
        assertEquals(null, logOut.mViewModel.getLoading().value)
        // A server that fails to answer leads to no success dialog and clears nothing.
        val route = StubServer.routes.remove("user/clearUser")!!
        page.findViewById<TextView>(R.id.tvLogOut).performClick()
        (ShadowDialog.getLatestDialog() as LogOutTipsDialog).findViewById<TextView>(R.id.tvConfirm).performClick()
        // Waits until the request is recorded and the HTTP client has no running calls, so the
        // failed answer is fully handled before the negative checks.
        waitUntil { StubServer.calls.any { it.path == "user/clearUser" } && ApiClient.client.dispatcher.runningCallsCount() == 0 }
        // Runs any callbacks that the response posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog() is LogOutSuccessDialog)
        assertEquals("x", SpUtils.getString("注销"))
        StubServer.routes["user/clearUser"] = route
        // Second attempt, now with the route restored.
        page.findViewById<TextView>(R.id.tvLogOut).performClick()
        (ShadowDialog.getLatestDialog() as LogOutTipsDialog).findViewById<TextView>(R.id.tvConfirm).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is LogOutSuccessDialog }
        // The request carries the ID the user had before cancelling.
        assertEquals(id, StubServer.calls.last { it.path == "user/clearUser" }.params["userId"])
        // Confirming the success dialog clears the stored URL and the stored user, then ends the
        // process, which ShadowProcess records.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        assertEquals("", SpUtils.getString("注销"))
        // Reading userId after the clear makes UserManager draw and store a new ID.
        assertFalse(UserManager.getInstance().userId == id)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}

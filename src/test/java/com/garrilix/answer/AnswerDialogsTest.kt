/*
 * Robolectric tests of the answer module's task sheet (GameTaskDialog) and limited activity popup.
 * Both are shown through XPopup on a plain Activity and fed by the stub server. The callbacks
 * passed to the dialogs append strings to events, so assertions check both the views and the order
 * of the callbacks. setUp saves api.base.url for the tests that point it at a dead port, and
 * restoreUrl puts it back. idle advances the main looper by 600 ms so the click guard lets the
 * next click through and delayed work runs.
 */
package com.garrilix.answer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.llcd.resetClickGuard
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class AnswerDialogsTest {
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    private var url: String? = null

    @Before
    fun setUp() {
        startStubServer()
        // Saved before any test changes it; restoreUrl's !! relies on the property being set at
        // this point.
        url = System.getProperty("api.base.url")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The click guard keeps the click times of the previous test, whose clock ran ahead.
        resetClickGuard()
    }

    @After
    fun restoreUrl() {
        System.setProperty("api.base.url", url!!)
    }

    /** Lets the click guard pass again and runs what is due. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * The claim callback receives a flag, logged as "taken false" or "taken true", which was true
     * on the claim that closed the sheet.
     */
    private fun openTasks(): GameTaskDialog = GameTaskDialog(activity, AnswerHomeViewModel(), { events += "answer" },
        { events += "withdraw" }, { events += "taken $it" }, { events += "signIn" }).also {
        XPopup.Builder(activity).asCustom(it).show()
    }

    /**
     * Reads only the attached children, so the list reflects rows laid out now rather than the
     * whole adapter.
     */
    private fun rows(dialog: View): List<View> = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun titles(dialog: View) = rows(dialog).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Matches the title exactly and throws if no such row is laid out.
     */
    private fun button(dialog: View, title: String) =
        rows(dialog).first { it.findViewById<TextView>(R.id.tv_title).text == title }.findViewById<TextView>(R.id.stv_btn)

    /**
     * Each flipper child is a group whose first child is the line's TextView.
     */
    private fun flipperLines(dialog: View) = dialog.findViewById<ViewFlipper>(R.id.flipper).let { f ->
        (0 until f.childCount).map { (((f.getChildAt(it) as android.view.ViewGroup).getChildAt(0)) as TextView).text.toString() }
    }

    @Test
    fun eachTabListsItsServedTasks() {
        val dialog = openTasks()
        // Tab one is served five tasks, the first being daily sign-in.
        waitUntil { titles(dialog).size == 5 }
        assertEquals("每日签到", titles(dialog)[0])
        dialog.findViewById<View>(R.id.tabTwo).performClick()
        waitUntil { titles(dialog) == listOf("累计答对50题", "累计答对100题") }
        // The second tab requests type 2.
        assertEquals("2", StubServer.calls.last { it.path == "answer/task/list" }.params["type"])
        val requests = StubServer.calls.size
        dialog.findViewById<View>(R.id.tabOne).performClick()
        waitUntil { titles(dialog).size == 5 }
        // Returning to tab one reuses its loaded list, so no new request is sent.
        assertEquals(requests, StubServer.calls.size)
    }

    @Test
    fun claimingMarksDoneToastsAndTheLastClosesTheSheet() {
        val dialog = openTasks()
        waitUntil { titles(dialog).size == 5 }
        button(dialog, "答对5题").performClick()
        waitUntil { button(dialog, "答对5题").text == "已完成" }
        // The toast shows the served reward; the callback gets false because claimable tasks
        // remain.
        assertEquals("恭喜您领了0.30元", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("taken false"), events)
        // The reward request carries the task's id, 102.
        assertEquals("102", StubServer.calls.last().params["id"])
        // Lets the click guard's interval pass, otherwise the next click would be swallowed.
        idle()
        button(dialog, "答对10题").performClick()
        waitUntil { events.size == 2 }
        assertEquals("恭喜您领了0.50元", ShadowToast.getTextOfLatestToast())
        // The second claim reports true, and the sheet closes.
        assertEquals("taken true", events[1])
        assertFalse(dialog.isShow)
    }

    @Test
    fun answersArrivingAfterTheTabChangedStayWithTheirTab() {
        val list = StubServer.routes["answer/task/list"]!!
        val reward = StubServer.routes["answer/task/reward"]!!
        // Two tasks per tab, with ids from their position and status 1, which the sheet shows as
        // claimable, as the claim below confirms.
        val tasks = mapOf("1" to listOf("一", "二"), "2" to listOf("三", "四")).mapValues { (_, titles) ->
            titles.map { mapOf("id" to titles.indexOf(it), "title" to it, "red" to "1.00", "type" to 2, "status" to 1) }
        }
        // Only tab one's list is delayed by 400 ms, so it arrives after tab two is shown.
        StubServer.routes["answer/task/list"] = { if (it.params["type"] == "1") Thread.sleep(400); mapOf("taskList" to tasks[it.params["type"]]) }
        // Every reward answer is delayed by 400 ms, so the tab can change while a claim is
        // pending.
        StubServer.routes["answer/task/reward"] = { Thread.sleep(400); mapOf("red" to "1.00") }
        try {
            // Tab one's list arrives after tab two is shown: tab two keeps its own list.
            val dialog = openTasks()
            shadowOf(Looper.getMainLooper()).idle()
            dialog.findViewById<View>(R.id.tabTwo).performClick()
            waitUntil { titles(dialog) == listOf("三", "四") }
            // The real sleep outlasts the delayed answer; idling then delivers it, and tab two
            // must still show its own list.
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("三", "四"), titles(dialog))
            val requests = StubServer.calls.size
            dialog.findViewById<View>(R.id.tabOne).performClick()
            waitUntil { titles(dialog) == listOf("一", "二") }
            // Tab one's late answer was kept for tab one, so switching back sends no request.
            assertEquals(requests, StubServer.calls.size)

            // A claim on tab one answered while tab two is shown marks only tab one's task.
            button(dialog, "二").performClick()
            dialog.findViewById<View>(R.id.tabTwo).performClick()
            waitUntil { events.isNotEmpty() }
            // The claim answered while tab two is shown leaves tab two's rows untouched.
            assertEquals(listOf("三", "四"), titles(dialog))
            dialog.findViewById<View>(R.id.tabOne).performClick()
            waitUntil { titles(dialog) == listOf("一", "二") }
            // The claimed row is marked on its own tab.
            assertEquals("已完成", button(dialog, "二").text)
            dialog.findViewById<View>(R.id.tabTwo).performClick()
            waitUntil { titles(dialog) == listOf("三", "四") }
        } finally {
            // Restores both shared routes even after a failed assertion.
            StubServer.routes["answer/task/list"] = list
            StubServer.routes["answer/task/reward"] = reward
        }
    }

    @Test
    fun goOnAnAnswerTaskClosesAndRunsTheAnswerCallback() {
        val dialog = openTasks()
        waitUntil { titles(dialog).size == 5 }
        // Advances 600 ms so the click guard lets this click through.
        idle()
        // An answer-type task's button closes the sheet and calls the answer callback within the
        // click.
        button(dialog, "闯过第3关").performClick()
        assertEquals(listOf("answer"), events)
        assertFalse(dialog.isShow)
    }

    @Test
    fun failedLoadShowsRetryAndRetryLoads() {
        // Nothing listens on port 1 of localhost, so the first load fails.
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        val dialog = openTasks()
        val retry = dialog.findViewById<View>(R.id.tvRetry)
        waitUntil { retry.visibility == View.VISIBLE }
        // Restored before the retry, so the retry reaches the stub server.
        System.setProperty("api.base.url", url!!)
        retry.performClick()
        waitUntil { titles(dialog).size == 5 }
        assertEquals(View.GONE, retry.visibility)
    }

    /**
     * Each listener method records its name, so the order of button effects can be asserted.
     */
    private fun openActivity(): LimitedActivityDialog = LimitedActivityDialog(activity, object : LimitedActivityDialog.LimitedActivityListener {
        override fun onPlay() { events += "play" }
        override fun onClose() { events += "close" }
        override fun onReceive() { events += "receive" }
    }).also { XPopup.Builder(activity).asCustom(it).show() }

    @Test
    fun limitedActivityShowsTheBroadcastAndEachButtonReports() {
        val dialog = openActivity()
        // Waits until the stub's broadcast line has been added to the flipper.
        waitUntil { flipperLines(dialog).contains("用户138****2041 领取了0.30元") }
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.closeButton).visibility)
        idle()
        dialog.findViewById<View>(R.id.receiveButton).performClick()
        // Receive reports but keeps the popup open.
        assertTrue(dialog.isShow)
        idle()
        dialog.findViewById<View>(R.id.imageView).performClick()
        // Tapping the image reports play and closes the popup.
        assertFalse(dialog.isShow)
        val second = openActivity()
        idle()
        second.findViewById<View>(R.id.closeButton).performClick()
        assertFalse(second.isShow)
        // Each button reported once, in the order clicked.
        assertEquals(listOf("receive", "play", "close"), events)
    }

    @Test
    fun failedRollingRequestHidesTheFlipper() {
        // With the API unreachable, the broadcast request fails and the flipper is hidden.
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        val flipper = openActivity().findViewById<View>(R.id.flipper)
        waitUntil { flipper.visibility == View.GONE }
    }
}

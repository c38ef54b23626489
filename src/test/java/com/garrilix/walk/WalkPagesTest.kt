/*
 * Drives two walk fragments inside a bare Robolectric activity against the stub server. It checks
 * that the home screen's dialog callbacks send the expected requests and reloads. It also checks
 * that the wallpaper detail pager reflects a stored download record and hides its chrome on tap.
 * setUp starts the stub server and resets the click guard before it builds the activity. Results
 * are read from StubServer.calls, filtered by path, and from the fragments' views.
 */
package com.garrilix.walk

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.WallpaperListModel.Result.MyList
import com.garrilix.llcd.resetClickGuard
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.walk.home.fragment.NewHomeStepFragment
import com.garrilix.walk.home.fragment.RandomTxDialogCallback
import com.garrilix.walk.home.fragment.RtaDialogCallback
import com.garrilix.walk.home.fragment.WallpaperDetailFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import unnamed.WallpaperRecord
import unnamed.AppConfigModel
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(AndroidJUnit4::class)
class WalkPagesTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        startStubServer()
        resetClickGuard()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Advances the main looper's clock by ms milliseconds, 600 by default, running the posted and
     * delayed work that falls due in that window.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Attaches the fragment to the activity's content view with commitNow, so its view exists when
     * this returns, and hands back the same fragment.
     */
    private fun <T : Fragment> add(fragment: T): T = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Only home-page loads are counted, so comparing their number before and after a callback
     * shows whether that callback caused exactly one reload.
     */
    private fun homeCalls() = StubServer.calls.filter { it.path == "walk/home" }

    @Test
    fun homeCallbacksReachTheRequestAndTheReload() {
        val home = add(NewHomeStepFragment())
        // Waits for the gold balance to show a value with two decimals, such as 12.34, which marks
        // the first home load as finished; loads records that baseline.
        waitUntil { home.view!!.findViewById<TextView>(R.id.userGoldTv).text.matches(Regex("\\d+\\.\\d\\d")) }
        val loads = homeCalls().size

        // Invoking with 1 is expected to send a withdraw request with type 3 and raise the reload
        // flag.
        RandomTxDialogCallback(home).invoke(1)
        waitUntil { home.randomTxRuleReloadFlag }
        assertEquals("3", StubServer.calls.single { it.path == "walk/withdraw" }.params["type"])

        // Invoking with 0 then consumes the flag: one more home load with reload_rule=true, after
        // which the flag is cleared.
        RandomTxDialogCallback(home).invoke(0)
        idle()
        waitUntil { homeCalls().size == loads + 1 }
        assertEquals("true", homeCalls().last().params["reload_rule"])
        assertFalse(home.randomTxRuleReloadFlag)

        // The RTA dialog reads its amount from the shared app config, so the config is set before
        // the callback shows the dialog.
        AppConfigModel.appConfigBean = Gson().fromJson("""{"rta_money":"1.00"}""", AppConfigBean::class.java)
        RtaDialogCallback(home).invoke(true)
        idle()
        // Clicking withdraw in the newest dialog must cause a second extra home load, made with
        // mode 2.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWithdraw).performClick()
        waitUntil { homeCalls().size == loads + 2 }
        assertEquals("2", homeCalls().last().params["mode"])
    }

    @Test
    fun wallpaperDetailShowsRecordedDownloadsAndTogglesFullScreen() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The insert runs on a separate thread and is joined, so the record for w2 exists before
        // the fragment reads it.
        thread { DatabaseManager.instance.getDatabase().wallpaperDao().insert(WallpaperRecord("w2", isDownload = true)) }.join()
        // The image URL is built on the stub server's base URL, taken from a system property.
        val img = System.getProperty("api.base.url") + "media/walk/wall1.png"
        val detail = add(WallpaperDetailFragment.newInstance(1, "http://x/report", arrayListOf(MyList("w1", img), MyList("w2", img))))
        // Evaluated on every use because the pager only exists once the fragment has built it; it
        // is taken as the container's first child and cast to RecyclerView.
        val pager = { detail.view!!.findViewById<ViewGroup>(R.id.container).getChildAt(0) as RecyclerView }
        waitUntil { pager().findViewHolderForAdapterPosition(1) != null }
        val page = pager().findViewHolderForAdapterPosition(1)!!.itemView
        // Position 1 is w2, whose stored record marks it downloaded, so it shows the downloaded
        // label and a download click only toasts.
        assertEquals("已下载", page.findViewById<TextView>(R.id.tvDownload).text.toString())
        page.findViewById<View>(R.id.llDownload).performClick()
        assertEquals("该图片已下载，请到相册内查看", ShadowToast.getTextOfLatestToast())

        // Tapping the image toggles full screen: after the looper runs, both the title bar and
        // this page's action row are GONE.
        page.findViewById<View>(R.id.ivWallpaperDetail).performClick()
        idle()
        assertEquals(View.GONE, detail.view!!.findViewById<View>(R.id.titleBar).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.llActions).visibility)
    }
}

/*
 * Robolectric tests for the online video screens: the category grid, the swipe pager and its
 * loading of later pages, one video page's playback, favourite and download, and the battery style
 * picker. Each test starts the stub server first. Its recorded calls let tests check request
 * parameters, and its routes map lets a test swap an answer. ShadowMediaPlayer reports every clip
 * as 1000 ms. Screens open through BaseReplaceFragmentActivity.startFragment, which only records
 * an activity start; hostNext then builds the host from that intent, so a start must always come
 * before a build. The private player field is read by reflection to check playback state.
 */
package com.garrilix.llcd

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.widget.bar.StripeProgressBar
import com.garrilix.llcd.player.PreloadController
import com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment
import com.garrilix.llcd.ui.fragment.ToolVideoListFragment
import com.garrilix.llcd.ui.fragment.ToolVideoTypeFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.StubServer
import unnamed.SpUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        startStubServer()
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun host(fragment: Fragment): BaseReplaceFragmentActivity {
        BaseReplaceFragmentActivity.startFragment(fragment, app)
        return hostNext()
    }

    private fun hostNext() =
        Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    /**
     * Wraps one Video with the given url in a detail fragment. The host's first fragment is
     * returned as that page.
     */
    private fun page(url: String) = host(ToolVideoDetailFragment.newInstance(1, 0,
        VideoTypeListBean.Result.Data.Video(url, "", "t"), PreloadController())).supportFragmentManager.fragments[0] as ToolVideoDetailFragment

    @Test
    fun gridOpensPagerWhichLoadsMoreUntilRetcode2000() {
        val grid = host(ToolVideoTypeFragment())
        val rv = grid.findViewById<RecyclerView>(R.id.rvVideo)
        // Also waiting for position 2 to be laid out makes sure the click below finds a view
        // holder.
        waitUntil { rv.adapter?.itemCount == 20 && rv.findViewHolderForAdapterPosition(2) != null }
        // The grid's first request asks for page 0 with 20 items.
        assertEquals(mapOf("id" to "315865", "page" to "0", "ps" to "20"), StubServer.calls.last().params)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val pagerHost = hostNext()
        assertTrue(pagerHost.supportFragmentManager.fragments[0] is ToolVideoListFragment)
        val pager = pagerHost.findViewById<ViewPager2>(R.id.videoViewPager)
        // The pager opens at the tapped item, position 2.
        assertEquals(2, pager.currentItem)
        // Jumping to item 19, the last of the first 20, must request page 1, which brings the
        // count to 25 (20 + 5).
        pager.setCurrentItem(19, false)
        waitUntil { pager.adapter!!.itemCount == 25 }
        assertEquals("1", StubServer.calls.last().params["page"])
        // At the new last item the next answer has no more data. That is shown as a toast, and the
        // count stays at 25.
        pager.setCurrentItem(24, false)
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有更多数据" }
        assertEquals(25, pager.adapter!!.itemCount)
    }

    @Test
    fun pagePlaysItsVideoAndStoresFavourite() {
        val page = page(StubServer.baseUrl + "media/video/charge_01.mp4")
        // Waits for the loading indicator to go away, then reads the private player by reflection
        // to check that it reached STARTED.
        waitUntil { page.mDatabind.ivLoading.visibility != View.VISIBLE }
        val player = ToolVideoDetailFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(page) as MediaPlayer
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        page.mDatabind.tvFavorite.performClick()
        // Favouriting finishes later; the button's selected state is the signal, after which its
        // text must be the favourited label.
        waitUntil { page.mDatabind.tvFavorite.isSelected }
        assertEquals("已收藏", page.mDatabind.tvFavorite.text.toString())
    }

    @Test
    fun downloadStoresFileInMediaStoreAndSetsChargeAnimation() {
        val stored = ByteArrayOutputStream()
        // The output stream is registered for the Uri the first media store insert returns (row
        // 1), so it captures the bytes the app writes there.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), stored)
        val page = page(StubServer.baseUrl + "media/video/charge_02.mp4")
        page.mDatabind.tvDownload.performClick()
        // Polls until a path is stored, then checks that the file at that path holds the stub's
        // body.
        waitUntil { SpUtils.getString("KEY_BATTERY_CHARGE_ANIM_FILE").isNotEmpty() }
        val file = File(SpUtils.getString("KEY_BATTERY_CHARGE_ANIM_FILE"))
        assertEquals("placeholder video 2\n", file.readText())
        // The progress dialog must have reached 100.
        assertEquals(100, ShadowDialog.getLatestDialog().findViewById<StripeProgressBar>(R.id.progress).progress)
        // single() also proves that exactly one media store insert was made.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
        assertEquals("placeholder video 2\n", stored.toString())
    }

    @Test
    fun failedDownloadReportsFailureAndSetsNothing() {
        // The stub has no such file, so the download must fail.
        val page = page(StubServer.baseUrl + "media/video/missing.mp4")
        page.mDatabind.tvDownload.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        assertEquals("", SpUtils.getString("KEY_BATTERY_CHARGE_ANIM_FILE"))
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())

        // A download cut off midway keeps no part of the file: asked again, it fails again.
        val cut = ServerSocket(0)
        // The socket answers two connections. Each gets a 200 that promises 1000 bytes but sends
        // 7, then the connection closes.
        thread {
            repeat(2) {
                cut.accept().use { s ->
                    s.getInputStream().read(ByteArray(4096))
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\npartial".toByteArray())
                }
            }
        }
        repeat(2) {
            // Clearing the toasts first makes each wait see a new failure toast rather than the
            // previous one.
            ShadowToast.reset()
            page("http://127.0.0.1:${cut.localPort}/media/video/cut.mp4").mDatabind.tvDownload.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        }
        cut.close()
        assertEquals("", SpUtils.getString("KEY_BATTERY_CHARGE_ANIM_FILE"))
    }

    @Test
    fun emptyCategoryIsAskedForOnce() {
        val route = StubServer.routes["video/list"]!!
        // The swapped route answers with retcode 2000 and an empty list. The original route is put
        // back in finally, so later tests see the normal answer.
        StubServer.routes["video/list"] = { mapOf("data" to mapOf("retcode" to "2000", "data" to emptyList<Any>())) }
        try {
            val before = StubServer.calls.size
            host(ToolVideoTypeFragment())
            // About half a second of real time with looper idles gives any repeated request time
            // to show up before counting.
            repeat(20) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Only calls made after before are counted, so entries already in the log cannot
            // inflate the count.
            assertEquals(1, StubServer.calls.drop(before).count { it.path == "video/list" })
        } finally {
            StubServer.routes["video/list"] = route
        }
    }

    @Test
    fun chosenIconAndColourShowInPager() {
        val data = (1..3).map { VideoTypeListBean.Result.Data.Video(StubServer.baseUrl + "media/video/charge_0$it.mp4", "", "t$it") }
        val activity = host(ToolVideoListFragment.newInstance("315865", 1, 0, data))
        val list = activity.supportFragmentManager.fragments[0] as ToolVideoListFragment
        // The pager keeps neighbouring pages as child fragments; the resumed one is the page on
        // screen.
        waitUntil { list.childFragmentManager.fragments.any { it.isResumed } }
        val page = list.childFragmentManager.fragments.first { it.isResumed } as ToolVideoDetailFragment
        page.mDatabind.tvBatteryStyle.performClick()
        // Icon position 4 and colour position 5 are each clicked and confirmed in the latest
        // dialog.
        choose(R.id.rvIcon, 4)
        choose(R.id.rvColor, 5)
        assertEquals(Color.parseColor("#FF1DA8ED"), list.mDatabind.tvTitle.currentTextColor)
        // The icon is checked by the colour of its centre pixel, which relies on the native
        // graphics mode set on the class.
        waitUntil { (list.mDatabind.ivChargeIcon.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.parseColor("#85FFFE") }
    }

    @Test
    fun recreatedPagerComesBackOnTheSameVideoAndPlaysIt() {
        val data = (1..3).map { VideoTypeListBean.Result.Data.Video(StubServer.baseUrl + "media/video/charge_0$it.mp4", "", "t$it") }
        BaseReplaceFragmentActivity.startFragment(ToolVideoListFragment.newInstance("315865", 1, 0, data), app)
        val controller = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Moving to item 2 before recreating checks that the position survives recreation.
        controller.get().findViewById<ViewPager2>(R.id.videoViewPager).setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        val list = controller.get().supportFragmentManager.fragments[0] as ToolVideoListFragment
        waitUntil { list.childFragmentManager.fragments.any { it.isResumed } }
        assertEquals(2, controller.get().findViewById<ViewPager2>(R.id.videoViewPager).currentItem)
        // single() requires exactly one resumed page after recreation, and it must play the third
        // clip.
        val page = list.childFragmentManager.fragments.single { it.isResumed } as ToolVideoDetailFragment
        waitUntil { page.mDatabind.ivLoading.visibility != View.VISIBLE }
        val player = ToolVideoDetailFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(page) as MediaPlayer
        assertEquals(DataSource.toDataSource(data[2].url), shadowOf(player).dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }

    /**
     * Waits for the item's view holder because the dialog's list may not be laid out yet when the
     * dialog appears.
     */
    private fun choose(listId: Int, position: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val rv = dialog.findViewById<RecyclerView>(listId)
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
    }
}

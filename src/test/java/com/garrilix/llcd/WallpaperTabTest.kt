/*
 * Robolectric tests for MainActivity's wallpaper tab and its detail screen, run against the stub
 * server. Before any activity starts, setUp sets the shared app view model's wallpaperType to "6",
 * and the first request must carry that type. openTab selects tab 1, finds the list fragment
 * inside ToolMainWallpaperFragment and waits for its first page. Three helpers then show what the
 * app did: adapter gives what the list holds, lastList what was last requested, and stored what
 * the Room database keeps. The detail test goes from list to detail pager, favourite, a download
 * with only image access granted, the preview toggle and report. It then reopens the screen to
 * check the stored flags.
 */
package com.garrilix.llcd

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.common.app.getAppViewModel
import com.garrilix.llcd.ui.adapter.ToolWallpaperDetailAdapter
import com.garrilix.llcd.ui.adapter.ToolWallpaperListAdapter
import com.garrilix.llcd.ui.fragment.ToolMainWallpaperFragment
import com.garrilix.llcd.ui.fragment.ToolWallpaperDetailFragment
import com.garrilix.llcd.ui.fragment.ToolWallpaperListFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.WebReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(AndroidJUnit4::class)
class WallpaperTabTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        startStubServer()
        getAppViewModel().wallpaperType.value = "6"
    }

    /** Opens the 壁纸 tab and waits for its first page; returns the list fragment. */
    private fun openTab(scenario: ActivityScenario<MainActivity>): ToolWallpaperListFragment {
        lateinit var list: ToolWallpaperListFragment
        scenario.onActivity { a ->
            a.select(1)
            val main = a.supportFragmentManager.fragments.first { it is ToolMainWallpaperFragment }
            // Runs the child fragment transactions now, so the list fragment exists when it is
            // fetched on the next line.
            main.childFragmentManager.executePendingTransactions()
            list = main.childFragmentManager.fragments.first() as ToolWallpaperListFragment
        }
        waitUntil { adapter(list).data.size > 0 }
        // One frame after the data arrives lets the RecyclerView lay out the items, so view
        // holders can be found.
        frame()
        return list
    }

    /** Lets a frame pass, so that changed lists are laid out. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun adapter(list: ToolWallpaperListFragment) = list.mDatabind.recyclerView.adapter as ToolWallpaperListAdapter

    private fun loadMore(list: ToolWallpaperListFragment) {
        // Two seconds of main-looper time let the delayed work that autoLoadMore starts run.
        list.mDatabind.refreshLayout.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Params of the latest wallpaper/list call, skipping other paths such as image downloads.
     */
    private fun lastList() = StubServer.calls.last { it.path == "wallpaper/list" }.params

    @Test
    fun tabListsPageOneAndLoadMoreAppendsPageTwo() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val list = openTab(scenario)
            assertEquals(mapOf("page" to "1", "type" to "6"), lastList())
            // Page 1 holds w1 to w9. Page 2 appends w10 to w18 after them, 18 in all.
            assertEquals((1..9).map { "w$it" }, adapter(list).data.map { it.id })
            loadMore(list)
            waitUntil { adapter(list).data.size == 18 }
            assertEquals("2", lastList()["page"])
            assertEquals((1..18).map { "w$it" }, adapter(list).data.map { it.id })
        }
    }

    @Test
    fun choosingStarShowsOnlyThatTypeAndAnEmptyPageToasts() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val list = openTab(scenario)
            val types = (list.parentFragment as ToolMainWallpaperFragment).mDatabind.rvType
            frame()
            // Position 1 of the type list switches the request to type 1, whose six items all have
            // /star in the image path.
            types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            waitUntil { adapter(list).data.size == 6 }
            assertEquals("1", lastList()["type"])
            assertTrue(adapter(list).data.all { it.img.contains("/star") })
            assertTrue(types.getChildAt(1).isSelected && !types.getChildAt(0).isSelected)
            loadMore(list)
            // The next page is empty, so a toast appears and the six items stay.
            waitUntil { ShadowToast.getTextOfLatestToast() == "没有更多数据" }
            assertEquals(6, adapter(list).data.size)
        }
    }

    @Test
    fun wallpaperTabComesBackAsLeftAndStaysHighlightedAfterRecreate() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val list = openTab(scenario)
            frame()
            (list.parentFragment as ToolMainWallpaperFragment).mDatabind.rvType
                .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            waitUntil { adapter(list).data.size == 6 }
            // Leaving the tab and coming back must keep the chosen type and the same list
            // contents.
            scenario.onActivity { it.select(0); it.select(1) }
            frame()
            // These lambdas find the tab fragment again from whichever activity they get, because
            // recreate builds new fragments.
            val tab = { a: MainActivity -> a.supportFragmentManager.fragments.filterIsInstance<ToolMainWallpaperFragment>().single() }
            val types = { a: MainActivity -> tab(a).mDatabind.rvType }
            scenario.onActivity { a ->
                val shown = tab(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)
                assertTrue(types(a).getChildAt(1).isSelected && !types(a).getChildAt(0).isSelected)
                assertEquals(adapter(list).data, (shown.adapter as ToolWallpaperListAdapter).data)
                assertTrue(adapter(list).data.all { it.img.contains("/star") })
            }
            // After recreate, bottom tab 1 must be selected again and type 1 still highlighted.
            scenario.recreate()
            frame()
            scenario.onActivity { a ->
                assertTrue(a.findViewById<android.widget.LinearLayout>(R.id.main_tabs).getChildAt(1).isSelected)
                assertTrue(types(a).getChildAt(1).isSelected && !types(a).getChildAt(0).isSelected)
            }
        }
    }

    private fun openDetail(intent: android.content.Intent): Pair<ToolWallpaperDetailFragment, RecyclerView> {
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        val detail = host.supportFragmentManager.fragments.first() as ToolWallpaperDetailFragment
        val pager = detail.mDatabind.pagerWrap.getChildAt(0) as RecyclerView
        // The pager's first child is the RecyclerView that does the paging. Waiting for position 2
        // confirms that it opened at the tapped item.
        waitUntil { (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 2 }
        return detail to pager
    }

    /**
     * Always taps inside the item at position 2, the one the pager opened at.
     */
    private fun RecyclerView.tap(id: Int) {
        frame()
        findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * Runs the query on a separate thread and blocks on get() for the result, so the lookup stays
     * off the main thread.
     */
    private fun stored(id: String) = Executors.newSingleThreadExecutor()
        .submit<unnamed.WallpaperRecord?> { DatabaseManager.instance.getDatabase().wallpaperDao().queryById(id).firstOrNull() }.get()

    @Test
    fun detailOpensAtTappedWallpaperAndStoresFavouriteAndDownload() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val list = openTab(scenario)
            list.mDatabind.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            val (detail, pager) = openDetail(shadowOf(app).nextStartedActivity)
            val items = (pager.adapter as ToolWallpaperDetailAdapter).data
            val item = items[2]
            assertEquals("w3", item.id)

            // favoriteNum must go up by exactly one on the item object itself.
            val count = item.favoriteNum
            pager.tap(R.id.llFavorite)
            assertEquals(count + 1, item.favoriteNum)
            // In the system request only image access is granted (the legacy storage permissions
            // are always denied from Android 13 on).
            pager.tap(R.id.llDownload)
            val host = detail.requireActivity()
            val request = shadowOf(host).lastRequestedPermission
            // Granting here also makes the app's later permission checks see image access as held.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, request.requestedPermissions
                .map { if (it == Manifest.permission.READ_MEDIA_IMAGES) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
            waitUntil { ShadowToast.getTextOfLatestToast() == "下载成功，请到相册内查看" }
            waitUntil { stored("w3")?.isDownload == true }
            assertTrue(stored("w3")!!.isFavorite)
            // The download must fetch the image from the stub and insert it into the media store
            // as a PNG.
            assertTrue(StubServer.calls.any { it.path == "media/wallpaper/pretty1.png" })
            assertEquals("image/png", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))

            pager.tap(R.id.llReView)
            // The preview button hides the title bar; tapping the image shows it again.
            waitUntil { detail.mDatabind.titleBar.visibility == View.INVISIBLE }
            pager.tap(R.id.ivWallpaperDetail)
            waitUntil { detail.mDatabind.titleBar.visibility == View.VISIBLE }
            pager.tap(R.id.ivReport)
            val report = shadowOf(app).nextStartedActivity
            assertEquals(WebReportActivity::class.java.name, report.component!!.className)
            // The report screen receives the item id and a url that contains report.
            assertEquals("w3", report.getStringExtra("id"))
            assertTrue(report.getStringExtra("url")!!.contains("report"))
        }
        // A new visit loads new items from the server; the stored flags are merged into them.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTab(scenario).mDatabind.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            val (_, reopened) = openDetail(shadowOf(app).nextStartedActivity)
            val again = (reopened.adapter as ToolWallpaperDetailAdapter).data[2]
            // On the second visit the flags are merged from the database into the new items,
            // possibly after the pager shows, so the test waits for them.
            waitUntil { again.isFavorite && again.isDownload }
            reopened.tap(R.id.llDownload)
            // Downloading an item that is already stored only shows the already-downloaded toast.
            assertEquals("该图片已下载，请到相册内查看", ShadowToast.getTextOfLatestToast())
        }
    }
}

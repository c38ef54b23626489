/*
 * Robolectric tests for picking a local video as the charging animation and for what ChargeService
 * does when power connects. Before each test, FakeMediaProvider is registered under the media
 * store authority, so the app's video query runs as real SQL against an in-memory table that
 * addVideo fills. ShadowMediaPlayer reports every clip as 3000 ms long and records each created
 * player in players, so the last entry is the one under test. The main test goes from the select
 * screen to preview and set. It then creates ChargeService, sends a sticky battery broadcast and
 * power events, and checks the animation screen that is launched.
 */
package com.garrilix.llcd

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.llcd.charge.ChargeAnimActivity
import com.garrilix.llcd.charge.ChargeService
import com.garrilix.llcd.ui.adapter.SelectVideosAdapter
import com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment
import com.garrilix.llcd.ui.fragment.LocalVideoSelectFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import unnamed.SpUtils

/** The media store as a table that answers the app's query with its own selection and order. */
class FakeMediaProvider : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) gives an in-memory database, so each provider instance starts
     * empty. lazy delays creating it until the first query or insert.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("create table v(_id integer primary key, _data text, duration integer, _size integer, _display_name text, date_modified integer, mime_type text)")
        }
    }
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort order go straight to SQLite, so the order the list
     * shows comes from the app's own order clause.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("v", p, s, a, null, null, o)
    /**
     * The returned Uri is the given one with the new row id appended; the first insert gets /1.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("v", null, values))
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(AndroidJUnit4::class)
class LocalVideoChargeAnimTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // Every data source reports 3000 ms duration and zero preparation delay, so players can be
        // prepared and started at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }

    /**
     * Only path, modification time and MIME type are set; every other column stays null.
     */
    private fun addVideo(path: String, modified: Long, type: String = "video/mp4") = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put("_data", path); put("date_modified", modified); put("mime_type", type) })

    private inline fun <reified F> openedFragment(): F {
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        // Idling lets the fragment's pending work run first. Because F is reified, the cast checks
        // the type for real, so a wrong screen fails here.
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.first() as F
    }

    private fun powerConnected() {
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Moves the main looper clock on by 600 ms, so work the receiver posts with a delay within
        // that span runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun pickPreviewAndSetThenChargingPlaysIt() {
        // The 3gp is older (100 against 200). The list must be newest first, so new.mp4 is
        // expected at index 0.
        addVideo("/sdcard/DCIM/old.3gp", 100, "video/3gpp")
        addVideo("/sdcard/DCIM/new.mp4", 200)
        BaseReplaceFragmentActivity.startFragment(LocalVideoSelectFragment(), app)
        val select = openedFragment<LocalVideoSelectFragment>()
        val rv = select.mDatabind.videosRecyclerView
        val confirm = select.requireView().findViewById<TextView>(R.id.localConfirm)
        waitUntil { rv.childCount == 2 }
        assertEquals(listOf("/sdcard/DCIM/new.mp4", "/sdcard/DCIM/old.3gp"), (rv.adapter as SelectVideosAdapter).data)
        assertEquals(View.GONE, select.mDatabind.emptyListLayout.visibility)
        assertFalse(confirm.isEnabled)

        // Position 1 is old.3gp, so the older clip is the one chosen. Until then confirm stays
        // disabled.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isEnabled)
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById<View>(R.id.logoView).visibility)
        confirm.performClick()

        val preview = openedFragment<LocalVideoPreviewFragment>()
        // The preview must play the picked file, not the first one listed.
        assertEquals(DataSource.toDataSource("/sdcard/DCIM/old.3gp"), shadowOf(players.last()).dataSource)
        assertTrue(players.last().isPlaying)
        preview.requireView().findViewById<View>(R.id.localPause).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(players.last().isPlaying)
        assertEquals(View.INVISIBLE, preview.requireView().findViewById<View>(R.id.localPause).visibility)
        preview.requireView().findViewById<View>(R.id.localNext).performClick()
        // Pressing next stores the path under this key; the charging check below expects the same
        // path to play.
        assertEquals("/sdcard/DCIM/old.3gp", SpUtils.getString("KEY_BATTERY_CHARGE_ANIM_FILE", ""))

        // The colour type is stored before the service is created, and the text colour asserted
        // below depends on it.
        SpUtils.putInt("BATTERY_COLOR_TYPE", 5)
        Robolectric.buildService(ChargeService::class.java).create()
        // Because the broadcast is sticky, level 57 of scale 100 is still there for later
        // ACTION_BATTERY_CHANGED receivers, so the screen must show 57%.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        powerConnected()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChargeAnimActivity::class.java.name, started.component!!.className)
        val anim = Robolectric.buildActivity(ChargeAnimActivity::class.java, started).setup().get()
        assertEquals("57%", anim.findViewById<TextView>(R.id.tv_charge_amount).text.toString())
        assertEquals(Color.parseColor("#FF1DA8ED"), anim.findViewById<TextView>(R.id.tv_charge_amount).currentTextColor)
        assertEquals(DataSource.toDataSource("/sdcard/DCIM/old.3gp"), shadowOf(players.last()).dataSource)
        assertTrue(players.last().isPlaying)
        // A second power connect while the animation screen is open must start no further
        // activity.
        powerConnected()
        assertNull(shadowOf(app).nextStartedActivity)
        // Disconnecting power must finish the animation screen.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(anim.isFinishing)
    }

    @Test
    fun noVideosShowsEmptyLayoutAndNothingStoredStartsNothing() {
        BaseReplaceFragmentActivity.startFragment(LocalVideoSelectFragment(), app)
        val select = openedFragment<LocalVideoSelectFragment>()
        waitUntil { select.mDatabind.emptyListLayout.visibility == View.VISIBLE }

        // No video is picked in this test, so power connecting must launch no animation screen.
        Robolectric.buildService(ChargeService::class.java).create()
        powerConnected()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

/*
 * Robolectric tests that launch MainActivity and check its home tab and the service it starts. The
 * helpers walk the activity's view tree from the decor view. texts gathers every TextView's text
 * depth-first, and click clicks the first TextView whose text matches exactly. openedFragment
 * takes the next activity start the application recorded, checks that it targets
 * BaseReplaceFragmentActivity, builds that host and returns the host's first fragment. Each card
 * click is therefore followed by openedFragment to see which screen the card asked for.
 */
package com.garrilix.llcd

import android.Manifest
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.llcd.charge.ChargeService
import com.garrilix.llcd.ui.fragment.LocalVideoSelectFragment
import com.garrilix.llcd.ui.fragment.ToolVideoTypeFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class HomeTabTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The walk runs inside onActivity so it reads the views on the activity's thread. The list
     * follows depth-first order, so callers only test whether a text is present.
     */
    private fun texts(scenario: ActivityScenario<MainActivity>): List<String> {
        val out = mutableListOf<String>()
        scenario.onActivity { a ->
            fun walk(v: android.view.View) {
                if (v is TextView) out += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(a.window.decorView)
        }
        return out
    }

    private fun click(scenario: ActivityScenario<MainActivity>, text: String) = scenario.onActivity { a ->
        fun find(v: android.view.View): android.view.View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! makes the test fail at once when no TextView shows exactly this text.
        find(a.window.decorView)!!.performClick()
    }

    private fun openedFragment(): Any? {
        // Returns null when nothing was started, so the caller's is-check fails instead of
        // throwing. nextStartedActivity also takes the intent off the recorded queue.
        val intent = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(BaseReplaceFragmentActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        return host.supportFragmentManager.fragments.firstOrNull()
    }

    @Test
    fun homeTabShowsTextsAndCardsOpenTheirScreens() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitUntil { texts(scenario).any { it.startsWith("本机已有") } }
            val shown = texts(scenario)
            assertTrue(shown.contains(app.getString(R.string.app_name)))
            assertTrue(shown.contains("充电动画") && shown.contains("自定义充电动画"))

            click(scenario, "去看看")
            assertTrue(openedFragment() is ToolVideoTypeFragment)

            // Denying first makes the click ask for the permission. The answer is then fed back by
            // hand with -1, which is PERMISSION_DENIED, because Robolectric shows no dialog.
            shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO)
            click(scenario, "去制作")
            scenario.onActivity { a ->
                val request = shadowOf(a).lastRequestedPermission
                assertEquals(Manifest.permission.READ_MEDIA_VIDEO, request.requestedPermissions.single())
                a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
            }
            assertEquals("DIY功能需要读取多媒体文件才能正常使用！", ShadowToast.getTextOfLatestToast())
            // Drains every recorded start; generateSequence stops at the first null. None of them
            // may target the fragment host.
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == BaseReplaceFragmentActivity::class.java.name })

            // Once the permission is granted, the same click must lead to
            // LocalVideoSelectFragment.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
            click(scenario, "去制作")
            assertTrue(openedFragment() is LocalVideoSelectFragment)
        }
    }

    @Test
    fun chargeServiceRunsAndReceivesPowerConnected() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Launching MainActivity alone must start ChargeService. Robolectric only records that
            // start, so the service is then created by hand.
            val started = shadowOf(app).nextStartedService
            assertEquals(ChargeService::class.java.name, started.component!!.className)
            val service = Robolectric.buildService(ChargeService::class.java, started).create().get()
            // Receivers are matched by class-name prefix, so a nested or anonymous receiver class
            // declared inside ChargeService also counts.
            assertTrue(shadowOf(app).registeredReceivers.any { r ->
                r.intentFilter.hasAction(Intent.ACTION_POWER_CONNECTED) && r.broadcastReceiver.javaClass.name.startsWith(ChargeService::class.java.name)
            })
            assertNotNull(service)
        }
    }
}

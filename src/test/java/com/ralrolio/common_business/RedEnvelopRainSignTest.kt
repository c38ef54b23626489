package com.ralrolio.common_business

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFallingFragment
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainSignFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import server.StubServer
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class RedEnvelopRainSignTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun signCountsUpThenResultOpensTheRain() {
        startStubServer()
        val looper = shadowOf(Looper.getMainLooper())
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        BaseReplaceFragmentActivity.start(Fragment(), app)
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fm = host.supportFragmentManager
        RedEnvelopRainSignFragment.create().showInManager(1, fm)
        waitUntil { StubServer.calls.any { it.path == "redrain/sign" } }
        val sign = fm.fragments.filterIsInstance<RedEnvelopRainSignFragment>().single()
        assertEquals(View.VISIBLE, sign.mDatabind.signLayout.visibility)
        looper.idleFor(Duration.ofMillis(2100))
        waitUntil { sign.mDatabind.moneyTv.text.isNotEmpty() }
        assertEquals("0.30", sign.mDatabind.moneyTv.text.toString())

        looper.idleFor(Duration.ofMillis(600))
        val result = fm.fragments.filterIsInstance<RedEnvelopRainSignFragment>().single()
        assertEquals(View.VISIBLE, result.mDatabind.resultLayout.visibility)
        assertEquals("去抢红包", result.mDatabind.ensureTv.text)
        result.mDatabind.ensureTv.performClick()
        waitUntil { fm.fragments.any { it is RedEnvelopRainFallingFragment } }
        assertTrue(fm.fragments.none { it is RedEnvelopRainSignFragment })
    }
}

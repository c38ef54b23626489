package com.ralrolio.common_business

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.llcd.startStubServer
import com.garrilix.llcd.waitUntil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralrolio.common_business.ninelottery_zfb.ui.ZfbNineLotteryFragment
import com.ralrolio.common_business.ninelottery_zfb.viewmodel.ZfbNineLotteryViewModel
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
import server.LotteryRoutes
import server.StubServer
import server.WithdrawRoutes
import unnamed.AliPayHelper
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class ZfbNineLotteryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var page: ZfbNineLotteryFragment

    @Before
    fun open() {
        startStubServer()
        BaseReplaceFragmentActivity.start(ZfbNineLotteryFragment(), app)
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page = host.supportFragmentManager.fragments.single() as ZfbNineLotteryFragment
        waitUntil { page.mDatabind.lotteryGrid.adapter?.count == 9 }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun showsTheServedGridAndTexts() {
        val grid = page.mDatabind.lotteryGrid
        assertEquals("0.30元", (grid.adapter.getView(0, null, grid) as TextView).text)
        assertEquals("支付0.01元参与", page.mDatabind.jbBtn.text)
        assertEquals("去支付", page.mDatabind.startText.text)
        assertTrue(page.mDatabind.ruleText.text.contains("每天可参与1次"))
    }

    @Test
    fun unpaidStartDrawsNothingPaidStartDrawsAndWithdraws() {
        AliPayHelper.paid = false
        page.mDatabind.startIv.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(StubServer.calls.any { it.path == "lottery/draw" })
        page.mViewModel.requestLottery()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先支付" }

        AliPayHelper.paid = true
        WithdrawRoutes.bound += "2"
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        idle(600)
        page.mDatabind.startIv.performClick()
        waitUntil { page.mViewModel.lotteryResult.value != null }
        idle(3000)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText(R.id.moneyText) != null }
        val sent = StubServer.calls.last { it.path == "withdraw/submit" }.params["money"]
        assertEquals(sent, dialogText(R.id.moneyText).text.toString())
        dialogText(R.id.confirmButton).performClick()
        assertEquals("明日再来", page.mDatabind.startText.text)
        assertFalse(page.mDatabind.startIv.isEnabled)
        AliPayHelper.paid = false
    }

    @Test
    fun highlightStopsOnTheWonCell() {
        val lottery = ZfbNineLotteryViewModel().apply { requestLotteryData("0", "1") }
        waitUntil { lottery.lotteryBean.value != null }
        val draw = StubServer.routes["lottery/draw"]!!
        for (index in listOf(5, 8)) {
            StubServer.routes["lottery/draw"] = { mapOf("code" to 0, "index" to index, "tixian_gui_ze" to mapOf("money" to LotteryRoutes.prizes[index])) }
            lottery.requestLottery()
            waitUntil { lottery.lotteryResult.value?.index == index }
            idle(3000)
            assertTrue(lottery.withdrawEnabled.value!!)
            val list = lottery.lotteryBean.value!!.list!!
            assertEquals(listOf(index), list.indices.filter { list[it].isSelected })
            lottery.reset()
            lottery.withdrawEnabled.value = false
        }
        StubServer.routes["lottery/draw"] = draw
    }

    @Test
    fun backBeforeWithdrawAsksAndLeaveFinishes() {
        val host = page.requireActivity() as ComponentActivity
        host.onBackPressedDispatcher.onBackPressed()
        dialogText(R.id.closeButton).performClick()
        assertTrue(host.isFinishing)
    }
}

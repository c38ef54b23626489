package com.ralrolio.common_business.ninelottery.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralrolio.common_business.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class RandomTxPopupsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text

    @Test
    fun homeRandomTxDialogShowsTheAmountAndReportsOpenAndClose() {
        val actions = mutableListOf<Int>()
        val popup = HomeRandomTxDialog.show(activity, "0.88") { actions += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0.88", popup.text(R.id.redNumTv))
        assertTrue(popup.findViewById<View>(R.id.clickGetGoldShouZhiTv).isShown)
        popup.findViewById<View>(R.id.openIv).performClick()
        assertEquals(listOf(1), actions)
        assertTrue(popup.isDismiss())
        assertFalse(SpUtils.getBoolean("random_dialog_guide_view_key", true))

        val again = HomeRandomTxDialog.show(activity, "0.88") { actions += it }
        assertFalse(again.findViewById<View>(R.id.clickGetGoldShouZhiTv).isShown)
        again.findViewById<View>(R.id.closeIv).performClick()
        assertEquals(listOf(1, 0), actions)
    }

    @Test
    fun withdrawSuccessDialogShowsTheAmountByStatusAndReportsItsButtons() {
        val closes = mutableListOf<Boolean>()
        NewTwoWithdrawSuccessDialog.show(activity, "1.5", 1, 4, 1) { closes += it }
        shadowOf(Looper.getMainLooper()).idle()
        var popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("+1.5", popup.text(R.id.tvAmount).toString())
        assertEquals("请注意支付宝到账信息，\n预计1小时内到账！", popup.text(R.id.tvTip).toString())
        assertEquals("继续赚钱", popup.text(R.id.tvConfirm).toString())
        assertEquals(View.GONE, popup.findViewById<View>(R.id.ivWithdrawCertificate).visibility)
        popup.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(listOf(false), closes)

        NewTwoWithdrawSuccessDialog.show(activity, "1.5", 0, 0, 1) { closes += it }
        shadowOf(Looper.getMainLooper()).idle()
        popup = ShadowDialog.getLatestDialog().window!!.decorView
        val amount = popup.text(R.id.tvAmount) as Spanned
        assertEquals("1.5元", amount.toString())
        assertEquals(27, amount.getSpans(0, amount.length, AbsoluteSizeSpan::class.java).single().size)
        assertEquals(activity.getString(R.string.system_withdraw_tip), popup.text(R.id.tvTip).toString())
        assertEquals("提醒我明日继续领", popup.text(R.id.tvConfirm).toString())
        popup.findViewById<View>(R.id.tvClose).performClick()
        assertEquals(listOf(false, false), closes)
    }
}

/*
 * Runs the Alipay nine-grid lottery screen through LiveData that its views observe.
 * requestLotteryData stores codeId, which the order, draw and task requests all send, and it puts
 * the grid into lotteryBean. startLottery posts a successful order to payResult. requestLottery
 * posts the draw to lotteryResult and then steps the highlight round the grid on a main-thread
 * handler until withdrawEnabled becomes true. Each time the inherited successLiveData emits,
 * withdrawing is cleared and the task data reloads into taskResult.
 */
package com.ralrolio.common_business.ninelottery_zfb.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.bean.ZfbLotteryResult
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.ZfbPayData
import com.garrilix.common.bean.ZfbTaskData
import com.garrilix.common.bean.ZfbWithdrawInfoData
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils

/**
 * The Alipay nine-grid lottery: loads it, orders the payment, draws, runs the highlight round the
 * grid to the won cell and then enables the withdraw (run by WithdrawBaseViewModel).
 */
class ZfbNineLotteryViewModel : WithdrawBaseViewModel() {
    val lotteryBean = MutableLiveData<ZfbNineLotteryBean>()
    val beanUpdated = MutableLiveData<ZfbNineLotteryBean>()
    val lotteryResult = MutableLiveData<ZfbLotteryResult>()
    val withdrawEnabled = MutableLiveData<Boolean>()
    val dataChanged = MutableLiveData<Int>()
    val autoLotteryEvent = MutableLiveData<Boolean?>()
    val taskResult = MutableLiveData<ZfbTaskData?>()
    val payResult = MutableLiveData<ZfbPayData>()
    /**
     * This is a getter alias, so withdrawInfo and successLiveData are the same LiveData object.
     */
    val withdrawInfo get() = successLiveData

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Any withdraw-info emission, even null, ends the withdrawing state and fetches fresh task
     * data.
     */
    private val taskObserver = Observer<WithdrawInfoBean?> { withdrawing = false; requestTask() }
    /**
     * Every request sends this value; it stays "0" until requestLotteryData sets it.
     */
    private var codeId = "0"
    /**
     * Set from the draw request until the highlight stops or the draw fails. A second
     * requestLottery call in that time is ignored.
     */
    private var running = false
    private var withdrawing = false
    private var withdrawData: ZfbWithdrawInfoData? = null

    init {
        // observeForever has no lifecycle owner and at once delivers any value already held. A
        // task request can therefore run here with the default codeId. onCleared removes the
        // observer.
        successLiveData.observeForever(taskObserver)
    }

    fun requestLotteryData(codeId: String, triggerSubmit: String) {
        this.codeId = codeId
        ApiClient.post<ZfbNineLotteryBean>("lottery/data", mapOf("codeId" to codeId, "triggerSubmit" to triggerSubmit), ZfbNineLotteryBean::class.java) {
            // A null response leaves the previous grid in place.
            if (it != null) lotteryBean.value = it
        }
    }

    /** Orders the payment; payResult then starts Alipay. */
    fun startLottery() {
        ApiClient.post<ZfbPayData>("lottery/order", mapOf("codeId" to codeId), ZfbPayData::class.java) {
            // A null response has no code, so it takes the toast branch with the fixed fallback
            // text.
            if (it?.code == 0) payResult.value = it else ToastUtils.showShort(it?.msg ?: "下单失败，请稍后再试")
        }
    }

    fun requestLottery() {
        if (running) return
        running = true
        ApiClient.post<ZfbLotteryResult>("lottery/draw", mapOf("codeId" to codeId), ZfbLotteryResult::class.java) {
            // This is also true when the response is null. running is reset so that a later draw
            // can start.
            if (it?.code != 0) {
                running = false
                ToastUtils.showShort(it?.msg ?: "抽奖失败，请稍后再试")
                return@post
            }
            lotteryResult.value = it
            // whole rounds of the grid, then on to the won cell
            val size = lotteryBean.value?.list?.size?.takeIf { n -> n > 0 } ?: 1
            // Rounds 16 down to whole laps and then adds the won index. With 9 cells and index 3
            // that is 16 - 7 + 3 = 12 steps, so the last call has position 12 and selects 12 % 9 =
            // 3.
            runGrid(STEP_COUNT - STEP_COUNT % size + it.index, 0)
        }
    }

    /** Moves the highlight one cell per step; the last step lands on the won cell. */
    private fun runGrid(stepsLeft: Int, position: Int) {
        val list = lotteryBean.value?.list ?: return
        if (list.isEmpty()) return
        // Exactly one item is selected per step. position keeps growing and the modulo wraps it,
        // so position 9 in a 9-cell grid selects cell 0.
        list.forEachIndexed { i, item -> item.isSelected = i == position % list.size }
        dataChanged.value = position
        if (stepsLeft > 0) {
            // Each step is posted 80 ms after the previous one on the main looper, and reset
            // removes the steps still pending.
            handler.postDelayed({ runGrid(stepsLeft - 1, position + 1) }, STEP_MS)
        } else {
            running = false
            withdrawEnabled.value = true
        }
    }

    private fun requestTask() {
        // Unlike the grid request, a null response is posted too, so observers of taskResult must
        // accept null.
        ApiClient.post<ZfbTaskData>("lottery/task", mapOf("codeId" to codeId), ZfbTaskData::class.java) { taskResult.value = it }
    }

    /**
     * True during a draw's highlight run or while setWithdrawing has flagged a withdraw.
     */
    fun isLotteryRunning() = running || withdrawing

    fun withdrawData() = withdrawData

    fun setWithdrawData(data: ZfbWithdrawInfoData?) {
        withdrawData = data
    }

    fun setWithdrawing(withdrawing: Boolean) {
        this.withdrawing = withdrawing
    }

    fun reset() {
        // Drops every pending highlight step before clearing the flags and the selection, so no
        // later step selects a cell again.
        handler.removeCallbacksAndMessages(null)
        running = false
        withdrawing = false
        lotteryBean.value?.list?.forEach { it.isSelected = false }
    }

    override fun onCleared() {
        // The forever-observer must be removed explicitly; reset then stops any steps still
        // queued.
        successLiveData.removeObserver(taskObserver)
        reset()
    }

    companion object {
        private const val STEP_COUNT = 16
        private const val STEP_MS = 80L
    }
}

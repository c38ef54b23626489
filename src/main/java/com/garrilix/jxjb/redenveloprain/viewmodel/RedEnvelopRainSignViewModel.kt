/*
 * Posts sign-in, random-amount and click requests and publishes the results through LiveData or
 * stored preferences.
 */
package com.garrilix.jxjb.redenveloprain.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.event.RedEnvelopEventType
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SpUtils

/** 红包雨签到：签到金额、已抢金额与签到点击上报 */
class RedEnvelopRainSignViewModel : BaseViewModel() {
    val signInfo = MutableLiveData<SignInfo>()
    val signState = MutableLiveData<Boolean>()

    /** Signs in for the mode (1 or 2) and shows the money it brought. */
    fun loadMode(mode: String) {
        // A null response leaves signInfo unchanged, so observers see no update.
        ApiClient.post<SignInfo>("redrain/sign", mapOf("mode" to mode), SignInfo::class.java) { if (it != null) signInfo.value = it }
    }

    /** Stores the money grabbed so far, which the result page subtracts from 100. */
    fun loadRandom() {
        // Only a non-null uGold is saved under random_money; otherwise the stored value stays.
        ApiClient.post<SignInfo>("redrain/random", emptyMap(), SignInfo::class.java) { it?.uGold?.let { m -> SpUtils.putString("random_money", m) } }
    }

    fun withdrawClick(activity: Activity, type: RedEnvelopEventType) {
        ApiClient.post<SignInfo>("redrain/click", mapOf("type" to type.name), SignInfo::class.java) {
            // Any response other than code 0, including null, shows its message or a fixed network
            // error toast.
            if (it?.code == 0) signState.value = true else ToastUtils.showShort(it?.msg ?: "网络异常，请稍后再试")
        }
    }

    /**
     * The defaults mean a missing code reads as -1, a failure.
     */
    class SignInfo(val code: Int = -1, val msg: String? = null, val uGold: String? = null)
}

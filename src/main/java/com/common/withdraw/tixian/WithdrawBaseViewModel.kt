/*
 * Keeps the state of one withdraw, the info bean and its withdrawType, and runs its server steps,
 * posting to a LiveData wherever the screen must act. startWithdraw posts permissionLiveData, and
 * onPermissionsGranted then posts withdraw/check. If that check answers code 0,
 * verifyCheckLiveData is posted; code 1 posts eventLiveData so an account can be bound, and that
 * bind re-runs the check. submitWithdraw posts rewardAdLiveData. submitDefault or submitWithType
 * then posts withdraw/submit and finishes with successLiveData.
 */
package com.common.withdraw.tixian

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.BindAlipayListener
import unnamed.WithdrawHelper
import java.lang.ref.WeakReference

/**
 * Runs a withdraw against the server: phone permission, account and amount check (bind dialog or
 * verify dialog), reward ad, then the submission. Each step asks the dialog through a LiveData.
 */
open class WithdrawBaseViewModel : BaseViewModel() {
    /**
     * Carries the info's txType when the server answers code 1, so the bind popup opens for that
     * account type.
     */
    val eventLiveData = MutableLiveData<Int>()
    val verifyCheckLiveData = MutableLiveData<Boolean>()
    val permissionLiveData = MutableLiveData<Boolean>()
    /**
     * Set for any response code other than 0 or 1, including a null response, together with the
     * error toast.
     */
    val ignoredEventLiveData = MutableLiveData<Boolean>()
    val rewardAdLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<WithdrawInfoBean?>()

    /**
     * Held weakly so that this ViewModel, which can outlive the screen, does not keep a finished
     * activity alive. Once the reference is cleared, toasts are skipped.
     */
    private var activity: WeakReference<FragmentActivity>? = null
    private var withdrawInfo: WithdrawInfoBean? = null
    private var withdrawType = 0

    fun bindActivity(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    /** Starts a withdraw of info; withdrawType 0 submits to the default account, 1 to info's pay type. */
    fun startWithdraw(activity: FragmentActivity, info: WithdrawInfoBean, withdrawType: Int) {
        bindActivity(activity)
        withdrawInfo = info
        this.withdrawType = withdrawType
        permissionLiveData.value = true
    }

    fun getWithdrawInfo(): WithdrawInfoBean? = withdrawInfo

    fun getWithdrawType(): Int = withdrawType

    fun successDialogType(): Int = withdrawType

    fun onPermissionsGranted() {
        // Nothing runs until startWithdraw has stored an info. This is also the re-entry point
        // after a successful bind, so a newly bound account is checked again.
        val info = withdrawInfo ?: return
        request("withdraw/check", info, withdrawType) {
            // A missing data block counts as not large, so the flow skips the verify dialog.
            info.isBig = it.data?.isBig == true
            info.bigVerifyContent = it.data?.bigVerifyContent
            verifyCheckLiveData.value = true
        }
    }

    fun submitWithdraw() {
        rewardAdLiveData.value = true
    }

    fun submitDefault(info: WithdrawInfoBean?) = submit(info, 0)

    fun submitWithType(info: WithdrawInfoBean?) = submit(info, 1)

    /** Binds Alipay through the Alipay authorization; only an authorized account is bound on the server. */
    fun selectAlipay() = WithdrawHelper(activity?.get(), object : BindAlipayListener {
        override fun onBindSuccess() = bindAccount(2)
        // A failed authorization ends the flow with a toast. bindAccount is not reached, so txType
        // stays unchanged and no bind request is sent.
        override fun onBindFailed(msg: String?) {
            activity?.get()?.let { Toast.makeText(it, "未授权成功，提现失败", Toast.LENGTH_SHORT).show() }
        }
    }).startWithdraw()

    fun selectWeChat() = bindAccount(1)

    private fun bindAccount(payType: Int) {
        val info = withdrawInfo ?: return
        // txType is set before the request so that both the bind and the check that follows send
        // the chosen type; for example, WeChat sends txType "1".
        info.txType = payType
        request("withdraw/bind", info, withdrawType) { onPermissionsGranted() }
    }

    private fun submit(info: WithdrawInfoBean?, type: Int) {
        if (info == null) return
        request("withdraw/submit", info, type) {
            // When the server gives no amount, the local one is kept; user_money is replaced even
            // by null.
            info.money = it.data?.money ?: info.money
            info.user_money = it.data?.user_money
            successLiveData.value = info
        }
    }

    private fun request(path: String, info: WithdrawInfoBean, type: Int, onOk: (WithdrawResult) -> Unit) {
        // Every value is sent as a string except money, which may be null. For example, money
        // "10", txType 2 and type 0 give money=10, txType=2, withdrawType=0.
        val params = mapOf("money" to info.money, "txType" to info.txType.toString(), "withdrawType" to type.toString())
        // Setting LiveData.value is only allowed on the main thread, so this callback has to
        // arrive there.
        ApiClient.post<WithdrawResult>(path, params, WithdrawResult::class.java) {
            when (it?.code) {
                0 -> onOk(it)
                1 -> eventLiveData.value = info.txType
                else -> {
                    ignoredEventLiveData.value = true
                    activity?.get()?.let { a -> Toast.makeText(a, it?.msg ?: "提现失败，请稍后再试", Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
}

/*
 * Drives the screen side of a withdraw in WithdrawBaseViewModel. Each LiveData the ViewModel posts
 * is answered here with a permission request, an account-binding popup, a verify dialog or a
 * reward ad, and each answer calls back into the ViewModel for the next step. The final submission
 * does not follow the ad directly. It waits for a ContinueEvent on EventBus carrying
 * CONTINUE_CODE, the same code put into the ad request's params.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.ContinueEvent
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRequest
import unnamed.AdRequestCallback

/**
 * Page that can withdraw through WithdrawBaseViewModel: phone permission, account binding, the
 * amount check (verify dialog for a large amount), the reward ad, then the submission.
 */
abstract class WithdrawBaseFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Null until onCreate registers it; while it is null, the permission observer skips the
     * launch.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Registration happens here because the Activity Result API only accepts it before the
     * fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result map is not inspected: the withdraw goes on either way, as in the withdraw dialogs.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            mViewModel.onPermissionsGranted()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects a second register of the same subscriber, so this check keeps a
        // repeated initView from failing. The matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The ViewModel holds the activity weakly for its toasts and for Alipay binding, so the
        // activity must be bound before any step that needs it.
        mViewModel.bindActivity(requireActivity())
    }

    override fun createObserver() {
        mViewModel.permissionLiveData.observe(this) {
            // Only READ_PHONE_STATE is asked for. If it is already granted, the check request runs
            // at once; otherwise the launcher's callback runs it after the system dialog.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                mViewModel.onPermissionsGranted()
            } else {
                permissionLauncher?.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
            }
        }
        mViewModel.eventLiveData.observe(this) { payType ->
            XPopup.Builder(activity).asCustom(PayBindDialog(requireActivity(), payType, {
                // The popup reports the chosen account: 2 binds Alipay through its authorization
                // and any other value binds WeChat. Both paths re-run the check once the account
                // is bound.
                if (it == 2) mViewModel.selectAlipay() else mViewModel.selectWeChat()
            })).show()
        }
        mViewModel.verifyCheckLiveData.observe(this) {
            val info = mViewModel.getWithdrawInfo()
            // A large amount (isBig from the check response) must be confirmed in the verify
            // dialog. A null bigVerifyContent shows as empty text, and a missing info goes
            // straight to the ad.
            if (info != null && info.isBig) showVerifyDialog(info.bigVerifyContent ?: "") else mViewModel.submitWithdraw()
        }
        mViewModel.rewardAdLiveData.observe(this) {
            // CONTINUE_CODE is put into the request params so that onContinueEvent can tell this
            // ad's follow-up event from other events.
            val request = AdRequest(requireActivity(), 5000).apply { setParams(CONTINUE_CODE, "", "") }
            BestInterFullRewardAdPresenter.getInstance(activity).showAd(requireActivity(), request.getAdParams(), AdRequestCallback(request))
        }
    }

    private fun showVerifyDialog(verifyContent: String) {
        val dialog = CommonDialog(requireActivity(), true)
        val view = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        view.findViewById<TextView>(R.id.tv_msg).text = Html.fromHtml(verifyContent)
        // Confirming dismisses the dialog and moves on to the reward ad. Closing only dismisses
        // it, so the withdraw stops here with nothing submitted.
        view.findViewById<View>(R.id.verify_btn).setOnClickListener { dialog.dismiss(); mViewModel.submitWithdraw() }
        view.findViewById<View>(R.id.closeIv).setOnClickListener { dialog.dismiss() }
        dialog.setView(view)
        dialog.show()
    }

    /** The reward ad has ended: submit the withdraw. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        // Events with another code, and null events, are ignored. The withdrawType stored by
        // startWithdraw picks the parameter: 0 submits with withdrawType 0, and any other value
        // submits with 1.
        if (event?.code != CONTINUE_CODE) return
        if (mViewModel.getWithdrawType() == 0) mViewModel.submitDefault(mViewModel.getWithdrawInfo())
        else mViewModel.submitWithType(mViewModel.getWithdrawInfo())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        internal const val CONTINUE_CODE = 999
    }
}

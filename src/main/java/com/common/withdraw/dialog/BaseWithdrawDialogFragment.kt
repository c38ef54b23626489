/*
 * Base dialog fragment for the withdrawal flow. It inflates a data-binding layout from layoutId(),
 * obtains its view model through getVmClazz, and turns the view model's LiveData signals into
 * popups, a permission request or a reward ad. onViewCreated fixes the setup order: view model,
 * then initView, then createObserver, then initData. A ContinueEvent carrying the continue code
 * resubmits the withdrawal. Network-state observation starts once, after a delay following the
 * first resume.
 */
package com.common.withdraw.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.common.withdraw.R
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.ContinueEvent
import com.lxj.xpopup.XPopup

import unnamed.AdRequest
import unnamed.AdRequestCallback
import unnamed.DismissListener

import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : DialogFragment() {
    lateinit var mDatabind: DB
    /**
     * Assigned in onViewCreated before initView, so every hook and LiveData handler can use it.
     */
    lateinit var mViewModel: VM

    private var dismissListener: DismissListener? = null
    /**
     * Stays true until the network observer is registered and is reset in onViewCreated; while
     * true, onNetStateChangedCallback drops updates.
     */
    private var isFirstVisible: Boolean = true
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var adPresenter: BestInterFullRewardAdPresenter? = null
    private var dismissAllowed: Boolean = false
    private var result: Any? = null
    /**
     * Uses the looper of the thread that constructs the fragment; onDestroy clears its pending
     * task.
     */
    private val handler: Handler = Handler()

    private var gravity: Int = Gravity.CENTER

    /**
     * Milliseconds between the first qualifying onResume and registration of the network observer.
     */
    open fun lazyLoadTime(): Long = 300


    /**
     * observeNetState checks this when the delayed task runs, because the host may have finished
     * in the meantime.
     */
    open fun isFragmentGone(): Boolean {
        val activity = this.activity ?: return true
        return activity.isFinishing || activity.isDestroyed || !isAdded || isDetached
    }

    /**
     * Observers use the fragment itself as lifecycle owner, not its view. The permission and
     * reward-ad streams ignore their Boolean payloads, so any emission acts as the trigger.
     */
    open fun createObserver() {
        Log.e("jdoe", "base-createObserver")
        mViewModel.eventLiveData.observe(this) { event ->
            onEventReceived(event)
        }
        mViewModel.verifyCheckLiveData.observe(this) { verify ->
            onWithdrawVerifyCheck(verify)
        }
        mViewModel.permissionLiveData.observe(this) {
            onPermissionRequestTrigger(it)
        }
        mViewModel.ignoredEventLiveData.observe(this) { event ->
            onIgnoredEvent(event)
        }
        mViewModel.rewardAdLiveData.observe(this) { verify ->
            showRewardAdOnPermission(verify)
        }
        mViewModel.successLiveData.observe(this) { info ->
            onWithdrawSuccess(info)
        }
    }

    /**
     * The Int is the pay type handed to PayBindDialog, where 2 gives the Alipay wording and any
     * other value gives the WeChat wording.
     */
    private fun onEventReceived(payType: Int) {
        Log.e("jdoe", "base-收到事件")
        showPayBindDialog(payType)
    }

    private fun onIgnoredEvent(
        event: Boolean
    ) {

    }


    private fun onPermissionRequestTrigger(it: Boolean) {
        requestPhonePermission()

    }

    /**
     * The emitted flag is ignored and only the stored info's isBig decides the path. A large
     * withdrawal first shows the verification dialog, whose confirm button submits. Any other
     * withdrawal submits at once. When isBig is true, bigVerifyContent must be non-null, or the !!
     * throws.
     */
    private fun onWithdrawVerifyCheck(verify: Boolean) {
        val withdrawInfo = mViewModel.getWithdrawInfo()
        if (withdrawInfo != null && withdrawInfo.isBig) {
            showVerifyDialog(mViewModel.getWithdrawInfo()?.bigVerifyContent!!)
        } else {
            mViewModel.submitWithdraw()
        }
    }

    private fun onWithdrawSuccess(info: WithdrawInfoBean?) {
        Log.e("jdoe", "successDialogType:" + mViewModel.successDialogType())

        mViewModel.successDialogType()
    }


    private fun showPayBindDialog(payType: Int) {
        activity?.let { activity ->
            XPopup.Builder(activity).asCustom(PayBindDialog(activity, payType, {
                // The popup returns the pay type it was given, so 2 selects Alipay and any other
                // value selects WeChat.
                if (it == 2) mViewModel.selectAlipay() else mViewModel.selectWeChat()
            })).show()
        }
    }


    /**
     * The result map is not read, so the view model continues the same way whether
     * READ_PHONE_STATE was granted or denied.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        mViewModel.onPermissionsGranted()
    }

    /**
     * The isRegistered guard prevents a double EventBus registration, and onDestroyView undoes it.
     * The launcher created here is the one requestPhonePermission launches.
     */
    open fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.bindActivity(requireActivity())

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionsResult(it)
            }

    }

   open fun initData() {}

    /**
     * Called on every resume. During onResume the lifecycle still reports STARTED, so this check
     * passes until observeNetState clears isFirstVisible.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirstVisible) {
            // Start observing the network state once, after the lazy-load delay
            handler.postDelayed({
                observeNetState()
            }, lazyLoadTime())
        }
    }

    private fun observeNetState() {
        if (isFragmentGone()) {
            return
        }
        val networkStateCallback = NetworkStateManager.instance.mNetworkStateCallback
        networkStateCallback.observeInFragment(this) {
            onNetStateChangedCallback(it)
        }
        isFirstVisible = false
    }

    open fun onNetworkStateChanged(netState: NetState) {

    }


    private fun onNetStateChangedCallback(netState: NetState) {
        if (!isFirstVisible) {
            onNetworkStateChanged(netState)
        }
    }


    /**
     * Only READ_PHONE_STATE is checked. If it is already granted, the view model continues
     * directly. Otherwise the system request runs and its answer goes to onPermissionsResult.
     */
    private fun requestPhonePermission() {
        activity?.let {
            val requestPermissions = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (requestPermissions.isEmpty()) {
                mViewModel.onPermissionsGranted()
            } else {
                permissionLauncher?.launch(requestPermissions.toTypedArray())
            }
        }


    }

    /**
     * The listener is notified before the dismissal attempt, so it runs even if
     * dismissAllowingStateLoss throws; such exceptions are printed and swallowed.
     */
    open fun onDismiss(result: Any? = null) {
        this.result = result
        notifyDismiss()
        try {
            dismissAllowingStateLoss()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    override fun dismiss() {
        notifyDismiss()
        super.dismiss()
    }


    private fun notifyDismiss() {
        dismissListener?.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        val eventCode = event?.code
        // Continue the withdrawal only for events with code 999
        if (eventCode == WithdrawBaseFragment.CONTINUE_CODE) {
            // Withdraw type 0 uses submitDefault, 1 uses submitWithType, and any other value
            // submits nothing.
            when (mViewModel.getWithdrawType()) {
                0 -> mViewModel.submitDefault(mViewModel.getWithdrawInfo())
                1 -> mViewModel.submitWithType(mViewModel.getWithdrawInfo())
            }

        }
    }

    /**
     * If either transaction throws, for example when committing after the host saved its state,
     * the exception is printed and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Remove a previously added instance before showing again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Runs from onCreateView, before the dialog's content is set, which requestFeature needs. The
     * dialog ignores back presses and outside touches, so only code closes it. The window is
     * transparent and fills the screen.
     */
    private fun setupWindow() {
        val window = dialog?.window
        if (activity == null || window == null) return

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val params = window.attributes
        params.gravity = gravity
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置背景透明
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.setDimAmount(0.82f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }


    override fun onResume() {
        super.onResume()
        onVisible()
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The default dismiss handling is skipped while isDismissAllowed() is true
        if (!isDismissAllowed()) {
            super.onDismiss(dialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    /**
     * setupWindow runs before inflation. The binding is not attached to the container, and it
     * takes this fragment as lifecycle owner so layout LiveData updates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView; ContinueEvents are not received until a new
        // view registers again.
        EventBus.getDefault().unregister(this)
    }

    abstract fun layoutId(): Int

    /**
     * The view model must exist before initView binds the activity and before createObserver
     * subscribes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstVisible = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to the fragment, so it outlives view
        // recreation.
        return ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
    }

    /**
     * dismissAllowed is never changed in this class, so this returns false unless a subclass
     * overrides it. While it returns true, onDismiss(dialog) skips the framework handling.
     */
    open fun isDismissAllowed(): Boolean = dismissAllowed


    fun setDismissListener(listener: DismissListener) {
        this.dismissListener = listener
    }

    /**
     * The presenter is fetched once and then reused. code reaches the request through setParams,
     * and no request listener is set.
     */
    fun showRewardAd(activity: Activity, code : Int) {
        if(adPresenter == null){
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val adRequest = AdRequest(activity, 5000).apply {
            setParams(code, "", "")
            setListener(null)
        }
        adPresenter?.showAd(activity, adRequest.getAdParams(), AdRequestCallback(adRequest))
    }

    private fun showRewardAdOnPermission(it: Boolean) {
        // Uses the same continue code that onContinueEvent matches; requireActivity throws if the
        // fragment is detached.
        showRewardAd(requireActivity(), WithdrawBaseFragment.CONTINUE_CODE)
    }

    /**
     * verifyContent is rendered as HTML. An outside touch or the close button only dismisses,
     * leaving the withdrawal unsubmitted.
     */
    open fun showVerifyDialog(verifyContent: String) {
        val verifyDialog = CommonDialog(requireActivity(), true).apply {
            setCanceledOnTouchOutside(true)
        }
        val view = View.inflate(getActivity(), R.layout.dialog_withdraw_verify, null)
        val msgView = view.findViewById<TextView>(R.id.tv_msg)
        val verifyBtn = view.findViewById<TextView>(R.id.verify_btn)
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)

        msgView.text = Html.fromHtml(verifyContent)
        verifyBtn.setOnClickListener {
            onVerifyConfirmClick(verifyDialog, it)
        }
        closeIv.setOnClickListener {
            onVerifyCloseClick(verifyDialog, it)
        }
        verifyDialog.setView(view)
        if (!verifyDialog.isShowing) {
            verifyDialog.show()
        }
    }

    private fun onVerifyCloseClick(verifyDialog: CommonDialog, view: View?) {
        verifyDialog.dismiss()
    }

    private fun onVerifyConfirmClick(verifyDialog: CommonDialog, view: View?) {
        verifyDialog.dismiss()
        mViewModel.submitWithdraw()
    }

}

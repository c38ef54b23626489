/*
 * Runs a random cash-out flow for the home screen from one shared helper instance. The entry
 * dialog leads to account entry and an interstitial ad, and a ContinueEvent on the event bus
 * resumes the flow. Every resume goes through verifyAndWithdraw, which checks in order for an
 * Alipay binding, phone verification and, on the second pass, a captcha. It then submits through
 * the shared view model. Results return as LiveData observed on the current activity or fragment
 * view owner: a first non-null result triggers a second submission, whose success opens the
 * success dialog. The stored callback receives 1 when the flow ends without success and 2 on
 * success.
 */
package com.garrilix.walk.home.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.cddn.ui.dialog.BindPayTypeDialog
import com.garrilix.cddn.ui.dialog.EnterAccountDialog
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.RandomTxResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.reference.KWeakReference
import com.garrilix.common.utils.RouterUtils
import com.garrilix.walk.home.model.HomeRandomTxViewModel
import com.garrilix.walk.utils.NavigationHelper
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.Captcha.CloseType
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.ralrolio.common_business.ninelottery.dialog.HomeRandomTxDialog
import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRequest
import unnamed.AdRequestCallback
import unnamed.AuthManager
import unnamed.BindAlipayListener
import unnamed.Logger
import unnamed.SingletonHolder
import unnamed.WithdrawHelper

/**
 * 首页随机提现辅助类
 */
class HomeRandomTxHelper private constructor() : BindAlipayListener {

    /**
     * Log tag used by the captcha listener.
     */
    private val tag = HomeRandomTxHelper::class.java.simpleName

    // Activity 和 Fragment 的弱引用
    private val activityRef = KWeakReference<FragmentActivity>()
    private val fragmentRef = KWeakReference<Fragment>()

    /**
     * Read and written by delegation to activityRef and fragmentRef, so every access goes through
     * those holders.
     */
    private var activity by activityRef
    private var fragment by fragmentRef

    // 当前观察 ViewModel 的 owner
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * The view model is built directly and lazily, once for the process, and is shared by every
     * screen the helper attaches to.
     */
    companion object : SingletonHolder<HomeRandomTxHelper>(::HomeRandomTxHelper) {
        private val viewModelLazy = lazy { HomeRandomTxViewModel() }
        private val viewModel: HomeRandomTxViewModel get() = viewModelLazy.value
    }

    // 弹窗
    private var popupView: BasePopupView? = null
    /**
     * Kept so onBindFailed can show the same binding dialog again.
     */
    private var bindDialogView: BasePopupView? = null

    // 提现结果回调
    private var resultCallback: ((Int) -> Unit)? = null

    // 提现结果状态
    private var resultReceived = false

    // 提现成功标记
    private var withdrawSuccess = false

    // 任务数据
    private var taskBean: MainHeaderTaskBean? = null

    // 广告相关
    private var adPresenter: BestInterFullRewardAdPresenter? = null

    // 权限请求器 - 根据是Activity Launcher还是Fragment Launcher注册
    private var activityPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var withdrawHelper: WithdrawHelper? = null
    /**
     * True while showRandomTxDialog re-attaches; LiveData can hand its current value to a newly
     * added observer at once, and every observer returns early on this flag so a stale result is
     * not taken as a new one.
     */
    private var isUpdating = false

    /**
     * 观察 ViewModel 数据变化
     */
    private fun observeViewModel() {
        val currentOwner = lifecycleOwner
        if (currentOwner != null) {
            viewModel.randomTxResult.removeObservers(currentOwner)
            viewModel.phoneVerifyResult.removeObservers(currentOwner)
            viewModel.yiDunVerifyResult.removeObservers(currentOwner)
            viewModel.yiDunVerifyErrorResult.removeObservers(currentOwner)
        }

        // With a fragment, its view lifecycle owner is used, so the fragment's view must already
        // exist when this runs.
        val owner: LifecycleOwner? = if (fragment == null) activity else fragment?.viewLifecycleOwner
        lifecycleOwner = owner
        if (owner == null) return
        // The singleton lets go of the screen and of what was built for it once the owner is
        // destroyed; the next show attaches afresh.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && lifecycleOwner === owner) {
                lifecycleOwner = null
                this.activity = null
                this.fragment = null
                withdrawHelper = null
                popupView = null
                bindDialogView = null
                resultCallback = null
            }
        })

        // Two-phase result: with resultReceived false, a non-null result marks phase one done and
        // re-enters with checkCaptcha true; the next non-null result is the final success.
        // Example: submit sends "1", result arrives, submit sends "2", result arrives, callback
        // gets 2.
        viewModel.randomTxResult.observe(owner, androidx.lifecycle.Observer { result ->
            //排除更新引起的完成回调
            if(isUpdating) return@Observer
            val activity = this.activity
            if (activity?.isDestroyed == true) return@Observer

            if(!resultReceived){
                // A null first result leaves the flag false, so a later submission is still
                // treated as phase one.
                resultReceived = result != null
                if(result != null){
                    verifyAndWithdraw(true)
                }else{
                    //未提交成功，回调状态码 1
                    resultCallback?.invoke(1)
                }
            }
            else{
                //提交成功
                if (result != null) {
                    // The entry dialog is closed before reporting 2 and opening the success
                    // dialog.
                    popupView?.dismiss()
                    resultCallback?.invoke(2)
                    showWithdrawSuccess(result)
                    return@Observer
                } else {
                    //提交失败
                    resultCallback?.invoke(1)
                    val msg: String? = null
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg ?: "")
                    }
                }
            }
        })

        // Answers the phone verification submitted from onVerifySuccess.
        viewModel.phoneVerifyResult.observe(owner, androidx.lifecycle.Observer { success ->
            if(isUpdating) return@Observer
            val activity = this.activity
            if (activity?.isDestroyed == true) return@Observer

            if (success) {
                // Clearing the phone flag lets the next pass go on to the submission; the captcha
                // flag stays for the second phase.
                taskBean?.is_verify_phone = false
                ToastUtils.showShort("手机号认证成功")
                verifyAndWithdraw(false)
            } else {
                // On failure AuthManager is re-initialised with an empty callback; no new
                // verification is started from here.
                AuthManager.get().initialize(activity!!) { }
            }
        })

        viewModel.yiDunVerifyResult.observe(owner, androidx.lifecycle.Observer { result ->
            if(isUpdating) return@Observer
            val activity = this.activity
            if (activity?.isDestroyed == true) return@Observer

            if (result != null) {
                // Clearing the captcha flag means a later pass with checkCaptcha true goes
                // straight to submission.
                taskBean?.is_verify_captcha = false
                verifyAndWithdraw(false)
            }
        })

        viewModel.yiDunVerifyErrorResult.observe(owner, androidx.lifecycle.Observer { errorResult ->
            if(isUpdating) return@Observer
            val activity = this.activity
            if (activity?.isDestroyed == true) return@Observer

            if (errorResult != null) {
                // When the server marks the captcha as timed out, the shared Captcha instance is
                // destroyed; failures while destroying are only printed.
                if (errorResult.captcha_verify_out == true) {
                    try {
                        Captcha.getInstance().destroy()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (!TextUtils.isEmpty(errorResult.captcha_verify_out_text)) {
                    ToastUtils.showShort(errorResult.captcha_verify_out_text.toString())
                }
            }
        })
    }

    /**
     * 提交提现请求
     */
    private fun submitWithdraw(checkCaptcha: Boolean) {
        // 需要人机验证时先弹出验证码
        val taskBean = this.taskBean
        // The captcha is shown only on the second pass (checkCaptcha true). Re-entries after
        // phone, captcha or Alipay success pass false and submit directly.
        if (checkCaptcha) {
            // With the flag false, or with checkCaptcha false, the request goes out directly.
            if (taskBean?.is_verify_captcha == true) {
                showCaptcha()
                return
            }
        }

        val money = taskBean?.money ?: "0.0"
        val type = taskBean?.type ?: ""
        // The string template turns a null bean or id into the text "null".
        val ids = "${taskBean?.withdraw_id}"

        // The last argument marks the phase: "1" before the first result, "2" after it.
        viewModel.requestWithdraw(type, money, ids, "2", if (!resultReceived) "1" else "2")
    }

    /**
     * 加载插屏广告
     */
    private fun showInterstitialAd(code: Int) {
        if (adPresenter == null) {
            // The presenter is fetched once and kept for later ads.
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity!!)
        }
        AppConstants.config.state = 0

        // The values 5000 and 1082 passed here are the same type and code that onContinueEvent
        // tests before resuming.
        val adRequest = AdRequest(activity!!, 5000)
        adRequest.setParams(code, "", "")
        adRequest.setListener(null)

        adPresenter?.showAd(activity!!, adRequest.getAdParams(), AdRequestCallback(adRequest))
    }

    /**
     * 请求手机号验证相关权限（注册时已决定用Activity还是Fragment调用）
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPhonePermissions() {
        val needPermissionList: MutableList<String> = ArrayList()
        if (activity == null) return
        // API 30 and above ask for READ_PHONE_NUMBERS; older versions ask for READ_PHONE_STATE.
        val phonePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE

        // A failed permission check is only printed, leaving the list empty, so the flow takes the
        // already-granted path.
        try {
            if (ContextCompat.checkSelfPermission(activity!!, phonePermission) != PackageManager.PERMISSION_GRANTED) {
                needPermissionList.add(phonePermission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (needPermissionList.isEmpty()) {
            // This branch only installs the AuthManager callback: a non-empty token and access
            // code go to onVerifySuccess, anything else to onVerifyFailed.
            AuthManager.get().setCallback { token, accessCode ->
                if (!token.isEmpty() && !accessCode.isEmpty()) {
                    onVerifySuccess(token, accessCode)
                } else {
                    onVerifyFailed(token, accessCode)
                }
            }
        } else {
            // 根据注册时的Launcher类型调用
            if (fragment == null) {
                // Each launcher is used only if registerPermissionLaunchers created it; a null
                // launcher makes the call do nothing.
                activityPermissionLauncher?.launch(needPermissionList.toTypedArray())
            } else {
                fragmentPermissionLauncher?.launch(needPermissionList.toTypedArray())
            }
        }
    }

    /**
     * 显示易盾验证码
     */
    private fun showCaptcha() {
        AppConstants.config.isCaptchaRunning = true

        if (captchaListener == null) {
            // Built once and reused; it reads taskBean and resultCallback when it fires, so it
            // always sees the current flow.
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    Logger.d(tag, "YiDunVerify onReady")
                }

                override fun onClose(closeType: CloseType) {
                    // Any close other than success reports 1 to the caller, including a user close
                    // and a loading close.
                    if (closeType != CloseType.VERIFY_SUCCESS_CLOSE) {
                        resultCallback?.invoke(1)
                    }
                    when (closeType) {
                        CloseType.USER_CLOSE -> Logger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                        CloseType.VERIFY_SUCCESS_CLOSE -> Logger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        CloseType.TIP_CLOSE -> Logger.d(tag, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate string is sent for server checking, and its answer
                    // arrives on yiDunVerifyResult or yiDunVerifyErrorResult. An empty one resets
                    // the captcha state in the view model.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(tag, "YiDunVerify 验证成功 ")
                        if (taskBean != null) {
                            val captchaId = taskBean?.captcha_id
                            viewModel.verifyCaptcha(validate, captchaId ?: "")
                        }
                    } else {
                        Logger.d(tag, "YiDunVerify 验证失败 ")
                        viewModel.resetCaptcha()
                    }
                }

                override fun onError(error: Int, msg: String) {
                    Logger.d(tag, "YiDunVerify code = $error msg = $msg")
                }
            }
        }

        if (taskBean != null) {
            // Without a captcha_id no captcha is shown and no callback fires.
            if (!TextUtils.isEmpty(taskBean?.captcha_id)) {
                val captchaId = taskBean?.captcha_id
                // Picks MODE_CAPTCHA only when verify_mode equals that enum's string form; any
                // other value, including null, selects the no-sense mode.
                val isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == taskBean?.verify_mode
                Logger.d(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
                val captchaConfiguration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .size("small")
                    .mode(
                        if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA
                        else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                    )
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppConstants.config.isDebugMode())
                    .build(activity)

                // validate() starts the check; results come back through captchaListener.
                Captcha.getInstance().init(captchaConfiguration).validate()
            }
        }
    }

    private var captchaListener: CaptchaListener? = null

    /**
     * 刷新并附加
     */
    private fun attach(activityChanged: Boolean) {
        // A new activity gets a new WithdrawHelper with this helper as its listener, and
        // AuthManager is initialised for it; a fragment change alone keeps both.
        if(activityChanged){
            withdrawHelper = WithdrawHelper(activity, this@HomeRandomTxHelper)
            initYiDunAuth()
        }
        observeViewModel()
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registered once per instance; nothing here unregisters it except unregisterEvents.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 跳转到手机号认证页
     */
    private fun openPhoneAuthPage() {
        RouterUtils.navigate("/b_walk_feed/MessageAuthActivity")
    }

    /**
     * 提交提现请求并验证绑定支付宝
     */
    private fun verifyAndWithdraw(checkCaptcha:Boolean) {
        // Without task data nothing happens and no callback fires. Otherwise the checks run in a
        // fixed order, binding before phone before submission, and each one ends the pass; the
        // matching success handler re-enters here.
        val taskBean = this.taskBean ?: return

        //首先验证有没有绑定支付宝
        if (!taskBean.isBind_zfb) {
            val activity = this.activity ?: return
            // Choosing to bind starts WithdrawHelper, which reports through onBindSuccess or
            // onBindFailed; declining reports 1.
            bindDialogView = BindPayTypeDialog.show(activity , callback = { type ->
                bindDialogView?.dismiss()
                if (type) {
                    withdrawHelper?.startWithdraw()
                } else {
                    resultCallback?.invoke(1)
                }
            })
            return
        }

        // Phone verification continues through permissions and AuthManager, then phoneVerifyResult
        // or onUserVerityEvent re-enters.
        if (taskBean?.is_verify_phone == true) {
            requestPermissionsIfAlive()
            return
        }

        submitWithdraw(checkCaptcha)
    }

    private fun requestPermissionsIfAlive() {
        // Only a destroyed activity stops the request; a null activity falls through to
        // requestPhonePermissions, which returns early.
        if (this.activity?.isDestroyed == true) return
        requestPhonePermissions()
    }

    /**
     * 初始化易盾认证
     */
    private fun initYiDunAuth() {
        AuthManager.get().initialize(activity!!) { }
    }

    /**
     * 显示提现成功弹窗
     */
    private fun showWithdrawSuccess(result: RandomTxResultBean) {
        var successResult = WithdrawResult()
        try {
            val gson = Gson()
            // Copies fields by their JSON names through a round trip; if it fails, the empty
            // WithdrawResult created above is shown.
            successResult = gson.fromJson(gson.toJson(result), WithdrawResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        successResult.withdrawType = 1
        successResult.btnType = 4

        // Declining reports 1; accepting records success and sets a reminder through
        // NavigationHelper.
        NewTwoWithdrawSuccessDialog.show(activity!!, successResult, callback = { type ->
            if (!type) {
                resultCallback?.invoke(1)
            } else {
                withdrawSuccess = type
                NavigationHelper().setReminder(39321, activity!!, fragment, true)
            }
        })
    }

    /**
     * Callers must call this to leave the event bus, since the destroy observer only clears
     * references.
     */
    fun unregisterEvents() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 根据是否有 fragment 注册对应的权限请求器
     */
    @SuppressLint("CheckResult")
    fun registerPermissionLaunchers(activity: FragmentActivity, fragment: Fragment?) {
        // The ActivityResult API needs registration before the owner starts, so this must run
        // early in the screen's creation. Which launcher exists must match whether
        // showRandomTxDialog later gets a fragment.
        if (fragment == null) {
            activityPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // The grant result is not read; after any answer only the AuthManager callback is
                // installed.
                AuthManager.get().setCallback { token, accessCode ->
                    if (!token.isEmpty() && !accessCode.isEmpty()) {
                        onVerifySuccess(token, accessCode)
                    } else {
                        onVerifyFailed(token, accessCode)
                    }
                }
            }
        } else {
            fragmentPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                AuthManager.get().setCallback { token, accessCode ->
                    if (!token.isEmpty() && !accessCode.isEmpty()) {
                        onVerifySuccess(token, accessCode)
                    } else {
                        onVerifyFailed(token, accessCode)
                    }
                }
            }
        }
    }

    /**
     * 显示随机提现弹窗
     */
    fun showRandomTxDialog(
        activity: FragmentActivity?,
        fragment: Fragment?,
        task: MainHeaderTaskBean?,
        callback: ((Int) -> Unit)?
    ) {
        if(activity == null) return
        if(task == null) return
        isUpdating = true
        // Example: first call with activity A and no fragment attaches fully; a call with A and
        // fragment F attaches observers only; a repeat with A and F skips both, so the callback
        // from an earlier call stays in use.
        if(this.activity != activity){
            this.activity = activity
            this.fragment = fragment
            this.resultCallback = callback
            //附加
            attach(true)
        }else if(this.fragment != fragment){
            this.fragment = fragment
            this.resultCallback = callback
            attach(false)
        }
        isUpdating = false
        this.taskBean = task
        // Reset so the next withdrawal result is treated as phase one.
        resultReceived = false
        val money = task.money

        // Action 1 opens account entry, whose click shows the ad with code 1082; any other action
        // reports 1.
        popupView = HomeRandomTxDialog.show(activity, money, callback = { action ->
            if (action == 1) {
                //输入账户弹窗
                EnterAccountDialog.show(this.activity!!, "${taskBean?.money}", click = {
                    showInterstitialAd(1082)
                })
            } else {
                resultCallback?.invoke(1)
            }
        })
    }

    /**
     * 手机号验证失败
     */
    override fun onVerifyFailed(code: String?, msg: String?) {
        if (activity?.isDestroyed == true) return
        // A failed phone verification sends the user to the message authentication page.
        openPhoneAuthPage()
    }

    /**
     * 绑定支付宝失败
     */
    override fun onBindFailed(msg: String?) {
        if (activity?.isDestroyed == true) return
        // A failed binding shows the kept binding dialog again so the user can retry.
        bindDialogView?.show()
        ToastUtils.showShort("绑定支付宝失败")
    }

    /**
     * 绑定支付宝成功
     */
    override fun onBindSuccess() {
        if (activity?.isDestroyed == true) return
        ToastUtils.showShort("绑定支付宝成功")
        // Marking the task bound lets the re-entry skip the binding step.
        taskBean?.isBind_zfb = true
        verifyAndWithdraw(false)
    }

    /**
     * 手机号验证成功
     */
    override fun onVerifySuccess(token: String?, accessCode: String?) {
        if (activity?.isDestroyed == true) return
        // Null token or access code are sent as empty strings; the answer comes on
        // phoneVerifyResult.
        viewModel.submitPhoneVerify(token ?: "", accessCode ?: "")
    }

    /**
     * 广告结束后继续提现流程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        val activity = this.activity ?: return
        if(activity.isFinishing || activity.isDestroyed) return
        if (event == null) return
        // Only an event with type 5000 and code 1082 resumes the flow, without the captcha check.
        if (event.type == 5000) {
            if (event.code == 1082) {
                verifyAndWithdraw(false)
            }
        }
    }

    /**
     * 手机号验证成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity?.isDestroyed == true) return
        if (event == null) return

        // Clears the phone flag so this re-entry moves past phone verification.
        taskBean?.is_verify_phone = false
        verifyAndWithdraw(false)
    }
}

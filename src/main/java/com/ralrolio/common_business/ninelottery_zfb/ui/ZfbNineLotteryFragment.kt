/*
 * Runs a nine-grid lottery that may need an Alipay payment first, then a withdrawal, by binding
 * ZfbNineLotteryViewModel LiveData to the layout. initView starts the data load and wires the
 * buttons, and the start button branches on pay_status: any value other than 0 calls
 * requestLottery, while 0 logs an event and calls startLottery. Each payResult emission starts
 * AliPayHelper with this fragment as its PayCallback, and onPaySuccess requests the lottery. A
 * true withdrawEnabled leads to startWithdraw, and withdrawInfo sets withdrawDone and shows the
 * success dialog. Back events read withdrawDone to choose between the close dialog and finishing
 * the activity.
 */
package com.ralrolio.common_business.ninelottery_zfb.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBinding
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryCloseDialog
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryWithdrawSuccessDialog
import com.ralrolio.common_business.ninelottery_zfb.viewmodel.ZfbNineLotteryViewModel
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.LoginNavigator
import com.garrilix.common.bean.ZfbLotteryData
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.ZfbWithdrawInfoData
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import unnamed.Analytics
import unnamed.AliPayHelper
import unnamed.ClickIntercept
import unnamed.JsonUtils
import unnamed.LayoutInsetsHelper
import unnamed.LotteryGridAdapter
import unnamed.PayCallback
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.throttleClick

/**
 * Implements PayCallback so the AliPayHelper created in the payResult observer can report results
 * back here.
 */
class ZfbNineLotteryFragment : WithdrawBaseFragment<ZfbNineLotteryViewModel, FragmentNineLotteryZfbBinding>(),
    PayCallback {

    private val handler = Handler(Looper.getMainLooper())
    private var autoLottery = false // 是否自动参与抽奖
    /**
     * Set to true only in the withdrawInfo observer, and read only by the backEvent observer.
     */
    private var withdrawDone = false // 是否已提现

    /**
     * Stays null until the first lotteryBean arrives, so dataChanged notifications before that are
     * ignored by the safe call.
     */
    private var adapter: LotteryGridAdapter? = null

    // 显示提现成功弹窗
    private fun showWithdrawSuccessDialog(money: String) {
        XPopup.Builder(activity).run {
            dismissOnBackPressed(true)
            dismissOnTouchOutside(true)
            val dialog = NineLotteryWithdrawSuccessDialog(requireActivity(), money) {
                val isLast = mViewModel.lotteryBean.value?.is_last_one
                mDatabind.startIv.isEnabled = false
                mDatabind.startIv.setImageResource(R.mipmap.circle_lottery_start_gray)
                mDatabind.jbBtn.visibility = View.GONE
                // is_last_one true gives "已参与"; false or a missing bean gives "明日再来". The callback
                // disables startIv, but a later bindBean call enables it again.
                val startText = if (isLast == true) "已参与" else "明日再来"
                mDatabind.startText.text = startText
            }
            asCustom(dialog)
            dialog.show()
        }
    }

    /**
     * 显示关闭确认弹窗
     */
    private fun showCloseDialog() {
        XPopup.Builder(activity).run {
            // The dialog can't be dismissed by back or outside touch, so the user has to pick one
            // of its options.
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            val dialog = NineLotteryCloseDialog(requireActivity()) { position ->
                when (position) {
                    // Position 0 abandons the flow: it disables navigation, resets the ViewModel
                    // and closes the activity, while any other position retries the lottery.
                    0 -> {
                        // 放弃提现 - 重置导航状态
                        (activity as BaseReplaceFragmentActivity).setNavigationEnabled(false)
                        mViewModel.reset()
                        activity?.finish() 
                    }
                    else -> {
                        if (!ClickUtils.isFastClick()) return@NineLotteryCloseDialog
                        // The same guards as the start button: there must be no running lottery
                        // and a loaded bean, so the pay_status check below never reads a null
                        // bean.
                        if (mViewModel.isLotteryRunning()) return@NineLotteryCloseDialog
                        if (mViewModel.lotteryBean.value == null) return@NineLotteryCloseDialog
                        
                        // 判断是否需要支付
                        if (mViewModel.lotteryBean.value?.pay_status != 0) {
                            // 不需要支付，直接抽奖
                            requestLottery()
                        } else {
                            // 需要支付，发起支付
                            Analytics.getInstance().onEvent(AppConstants.appContext, "zfcxj_paybtn_click")
                            // Uses the payment path, which ends in AliPayHelper from the payResult
                            // observer and then onPaySuccess.
                            mViewModel.startLottery()
                        }
                    }
                }
            }
            asCustom(dialog)
            dialog.show()
        }
    }

    // 支付结果回调
    override fun onPaySuccess(msg: String?, payType: Int) {
        // After a payment succeeds, the lottery is requested only if a bean has been loaded, and
        // the button state isn't changed here.
        Analytics.getInstance().onEvent(AppConstants.appContext, "zfcxj_pay")
        ToastUtils.showShort("支付成功")
        if (mViewModel.lotteryBean.value != null) {
            // 重新请求数据
            requestLottery()
        }
    }

    /**
     * A null message shows an empty toast.
     */
    override fun onPayFail(msg: String?, payType: Int) {
        ToastUtils.showShort(msg ?: "")
    }

    override fun onPayError(error: String?, payType: Int) {
        ToastUtils.showShort(error ?: "")
    }

    /**
     * Enables startIv on every call, so each bean update undoes the lock set by lotteryResult or
     * the success dialog. pay_status 0 shows jbBtn and zf_text, and any other value hides jbBtn
     * and shows "开始抽奖".
     */
    private fun bindBean(lotteryBean: ZfbNineLotteryBean) {
        // 数据更新显示
        mDatabind.jbBtn.text = lotteryBean.btn_jb_text
        mDatabind.ruleText.text = Html.fromHtml(lotteryBean.guize_text)
        mDatabind.startIv.isEnabled = true
        mDatabind.jbBtn.visibility = if(lotteryBean.pay_status == 0 ) View.VISIBLE else View.GONE
        mDatabind.startText.text = if(lotteryBean.pay_status == 0 ) lotteryBean.zf_text else "开始抽奖"
    }

    private fun requestLottery() {
        mViewModel.requestLottery()
    }

    /**
     * Does the same preference read as loadAutoLottery, defaulting to true when the key was never
     * written, and also updates the icon.
     */
    private fun updateAutoIcon() {
        // 读取自动抽奖状态并更新图标
        autoLottery = SpUtils.getBoolean("KEY_AUTO_LOTTERY", true)
        mDatabind.autoIcon.setImageResource(if(autoLottery) R.mipmap.luck_red_icon_select else R.mipmap.luck_red_icon_unselect)
    }

    private fun initAdapter(list: MutableList<ZfbLotteryData>) {
        // Called on each lotteryBean emission, so each one replaces the grid's adapter and the
        // field.
        adapter = LotteryGridAdapter(context, list)
        Log.e("ralrolio", "initAdapter--data:${JsonUtils.toJson(list)}")
        mDatabind.lotteryGrid.adapter = adapter
    }

    private fun loadAutoLottery() {
        // 加载保存的自动抽奖状态，默认为true
        autoLottery = SpUtils.getBoolean("KEY_AUTO_LOTTERY", true)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()

        // 监听抽奖数据
        mViewModel.lotteryBean.observe(this) { bean ->
            bindBean(bean)

            // 初始化适配器
            val data = bean.list!!
            initAdapter(data)

            // 显示成就列表
            val czList = bean.czList
            // Visibility and setData both test isNullOrEmpty, so the view is filled only when it
            // is shown.
            mDatabind.czLayout.visibility = if(czList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!bean.czList.isNullOrEmpty()) {
                mDatabind.czView.setData(czList)
            }
        }

        // 监听抽奖开始
        mViewModel.lotteryResult.observe(this) { result ->
            mDatabind.startIv.isEnabled = false
            mDatabind.jbBtn.visibility = View.GONE

            // 设置文本为抽奖中
            mDatabind.startText.text = "抽奖中…"
        }

        // 监听自动提现
        mViewModel.withdrawEnabled.observe(this) { shouldWithdraw ->
            if (shouldWithdraw) {
                mDatabind.startIv.visibility = View.VISIBLE
                // Passes tixian_gui_ze from the latest lotteryResult with withdraw type 1, or null
                // if no result has been posted.
                startWithdraw(mViewModel.lotteryResult.value?.tixian_gui_ze, 1)
            }
        }

        // 监听Bean更新
        mViewModel.beanUpdated.observe(this) { bean ->
            bindBean(bean)
        }
        
        // 监听数据更新
        mViewModel.dataChanged.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        
        // 监听自动抽奖事件
        mViewModel.autoLotteryEvent.observe(this) { shouldStartAutoLottery ->
            if (shouldStartAutoLottery == true) {
                loadAutoLottery()
            }
        }

        // 监听返回事件
        (activity as BaseReplaceFragmentActivity).backEvent.observe(this) {
            // On the root page, back shows the close dialog until a withdrawal finishes and then
            // just closes; on other pages it goes to login.
            if ((activity as BaseReplaceFragmentActivity).isRootPage()) {
                // 判断是否提现完成
                if (!withdrawDone) {
                    showCloseDialog()
                } else {
                    // 重置导航状态
                    (activity as BaseReplaceFragmentActivity).setNavigationEnabled(false)
                    activity?.finish()
                }
            } else {
                LoginNavigator.get().toLogin(activity)
            }
        }
        
        // 监听提现信息返回
        mViewModel.withdrawInfo.observe(this) {
            // Set before the dialog opens, so a back press after this closes the activity without
            // asking. A null money becomes the text "null".
            withdrawDone = true
            val withdrawInfo = mViewModel.withdrawData()
            showWithdrawSuccessDialog(withdrawInfo?.money.toString())
        }
        
        // 监听每日任务结果
        mViewModel.taskResult.observe(this) { taskData ->
            // 处理任务完成状态
            if (mActivity.isDestroyed || taskData == null) return@observe
            
            // The toast needs a nonzero count that equals need_num and no withdrawal yet. For
            // example, 3 of 3 with is_tx false shows it after 500 ms, while 0 of 0 or 2 of 3
            // doesn't.
            taskData.xjdrwtx?.let { taskTx ->
                if (taskTx.finish_num > 0 &&
                    taskTx.finish_num == taskTx.need_num &&
                    !taskTx.is_tx) {
                    // 任务完成，延迟显示提示
                    mDatabind.root.postDelayed({
                        showTaskDoneToast()
                    }, 500)
                }
            }
        }
        
        // 监听支付结果
        mViewModel.payResult.observe(this) { aliPayData ->
            // 支付宝支付处理
            val aliPayHelper = AliPayHelper(activity, this)
            // A new helper is created for each payResult emission, with this fragment as its
            // callback.
            aliPayHelper.pay(aliPayData.payInfo)
        }
    }

    /**
     * Navigation is enabled here; the close dialog and the backEvent observer disable it before
     * finishing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 启用导航
        (activity as BaseReplaceFragmentActivity).setNavigationEnabled(true)
        
        Analytics.getInstance().onEvent(AppConstants.appContext, "zfcxj_view")
        
        // 设置状态栏和 padding
        activity?.let { act ->
            StatusBarUtils.setTranslucentStatusBar(act)
            StatusBarUtils.setLightMode(act)
            LayoutInsetsHelper.setViewHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
        }

        // 加载抽奖数据
        mViewModel.requestLotteryData(codeId = "0",
            triggerSubmit = "1" )

        // 加载自动抽奖状态
        updateAutoIcon()

        // 设置GridView的点击事件
        mDatabind.lotteryGrid.setOnItemClickListener { parent, view, position, id ->
            Log.e("ralrolio", "点击position:${position}")
            if (!ClickUtils.isFastClick() || mViewModel.isLotteryRunning()) return@setOnItemClickListener
        }

        // Uses the same payment decision as the retry option in the close dialog.
        mDatabind.startIv.throttleClick {
            // 开始抽奖
            if (mViewModel.isLotteryRunning()) return@throttleClick
            if (mViewModel.lotteryBean.value == null) return@throttleClick
            //判断是否需要支付
            if(mViewModel.lotteryBean.value?.pay_status != 0){
                //不需要支付
                requestLottery()
            }else{
                //需要支付
                Analytics.getInstance().onEvent(AppConstants.appContext, "zfcxj_paybtn_click")
                mViewModel.startLottery()
            }
        }

        // 自动抽奖开关
        mDatabind.autoLayout.setOnClickListener @ClickIntercept {
            // 切换自动抽奖的开关
            SpUtils.putBoolean("KEY_AUTO_LOTTERY", !isAutoLottery())

            // 更新UI
            updateAutoIcon()
            Log.e("666666", "isAutoLottery:${isAutoLottery()}")
            Log.e("666666", "isLotteryRunning:${mViewModel.isLotteryRunning()}")
            // 如果打开自动抽奖并且当前没有抽奖在进行，则重新读取自动抽奖状态
            if (isAutoLottery() && !mViewModel.isLotteryRunning()) {
                loadAutoLottery()
            }
        }

        // Finishes directly, without the close dialog that the backEvent observer would show.
        mDatabind.backIv.throttleClick {
            activity?.finish()
        }
    }

    /**
     * 显示任务完成提示
     */
    private fun showTaskDoneToast() {
        ToastUtils.showShort("恭喜完成提现任务！\n返回每日任务列表可领取提现奖励")
    }
    
    /**
     * Stores the raw data in the ViewModel, then converts it by a JSON round trip so fields whose
     * JSON names match carry over into WithdrawInfoBean. It sets txType to 2, copies money into
     * user_money and marks the ViewModel as withdrawing before starting. The !! throws if the
     * conversion gives null.
     */
    private fun startWithdraw(withdrawData: ZfbWithdrawInfoData?, withdrawType: Int) {
        // 储存提现数据
        mViewModel.setWithdrawData(withdrawData)
        // 启动提现流程
        val txInfo = JsonUtils.fromJson(JsonUtils.toJson(withdrawData), WithdrawInfoBean::class.java)
        txInfo?.txType = 2
        txInfo?.user_money = txInfo?.money
        mViewModel.setWithdrawing(true)


        Log.e("ralrolio", "txInfo:${JsonUtils.toJson(txInfo)}")
        Log.e("ralrolio", "提现参数:${JsonUtils.toJson(txInfo)}")
        mViewModel.startWithdraw(requireActivity(), txInfo!!,withdrawType)
    }
    

    /**
     * Returns the cached field, not the stored preference.
     */
    fun isAutoLottery(): Boolean {
        return autoLottery
    }

    override fun layoutId(): Int {
        return R.layout.fragment_nine_lottery_zfb
    }

    /**
     * Reset here and also when the user abandons the flow in the close dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 重置 ViewModel 状态
        mViewModel.reset()
    }
}

/*
 * Displays a new-user sign-in popup with a grid of daily gold entries, a sign button, a styled
 * login tip, a calendar reminder switch and a bottom ad. The companion show method assigns
 * activity, data and callbacks before display because onCreate, the lazy adapter and the click
 * handler depend on them. onCreate binds the layout, registers for EventBus events and keeps the
 * daily_gold entry flagged is_today as todayGold. Signing passes that entry to onSignCallback and
 * dismisses. The switch asks NavigationHelper to set the reminder, and a later
 * SignCalendarRemindEvent updates the switch, its label and a toast.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewerSignInBinding
import com.garrilix.walk.home.adapter.NewerSignInAdapter
import com.garrilix.walk.utils.NavigationHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.Analytics
import unnamed.DimenUtils

@SuppressLint("ViewConstructor")
class NewerSignInDialog protected constructor(activity: Activity) :
    BaseCenterPopup(activity) {
    private lateinit var activity:Activity
    /**
     * Lazy, so it is built only when setupRecycler first reads it, after show has set activity.
     */
    private val itemAdapter by lazy { NewerSignInAdapter(activity) }
    /**
     * Holds the first daily_gold entry with is_today set. It stays null when no entry is flagged,
     * and the sign button then does nothing.
     */
    private var todayGold: SignInDataHomeBean.DailyGold? = null//签到数据
    private var signInData: SignInDataHomeBean? = null//签到数据
    private lateinit var onSignCallback: Function1<SignInDataHomeBean.DailyGold, Unit>
    private lateinit var closeCallback: Function0<Unit>

    //是否执行签到动作
    private var signInPending: Boolean = false

    private var binding: DialogNewerSignInBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_newer_sign_in
    }

    /**
     * 点击事件处理器
     */
    inner class SignInClickHandler {
        fun onSignClick() {
            // Continues only when ClickUtils.isFastClick returns true.
            if (!ClickUtils.isFastClick()) return
            Analytics.getInstance().onEvent(activity, "homepage_sign_click")
            if (todayGold != null && !todayGold!!.is_today) {//判断是不是当前日期
                return
            }
            if (todayGold != null && todayGold!!.is_signed == 1) {//判断是否重复签到
                return
            }
            // Reached with today's unsigned entry, or with none: onCreate sets todayGold only when
            // some daily_gold entry has is_today, and without one there is nothing to sign.
            onSignCallback(todayGold ?: return)
            dismissDialog()
        }

        fun onCloseClick() {
            // Dismisses first, so closeCallback runs with the dialog already closing.
            dismissDialog()
            closeCallback()
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecycler() {
        binding?.recyclerView?.apply {
            val spanCount = 4
            val spacingInPx = DimenUtils.dp(4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount, spacingInPx, spacingInPx, false
                )
            )
            adapter = itemAdapter
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The check avoids registering the same instance twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        showAd(
            binding?.adContainer,
            BottomADParam(
                true, "答题首页签到弹窗底部", ""
            )
        )
        binding?.apply {
            setClickHandler(SignInClickHandler())

            val spannableString = SpannableString("登录7日领32")
            // The span covers the last two characters, the 32, drawn at 43dp because the size flag
            // marks the value as device-independent.
            spannableString.setSpan(
                AbsoluteSizeSpan(43, true),
                spannableString.length - 2, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            loginTipTv.text = spannableString


            signSwitch.apply {
                setShowText(false)
                isChecked = NavigationHelper.isReminderEnabled(activity)
                // After this line the label changes only in onSignCalendarRemindEvent.
                // onSignSwitchChanged does not update it.
                switchStatusTv.text = if (isChecked) "开" else "关"

                setOnCheckedChangeListener { _, isChecked ->
                    onSignSwitchChanged(isChecked)
                }
            }

            //签到按钮抖动
            binding?.signBtn?.animation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
        }

        setupRecycler()
        signInData?.let { signInData ->

            if (!signInData.daily_gold.isNullOrEmpty()) {
                val todayEntries = signInData.daily_gold?.filter {
                    it.is_today
                }
                // Only the first match is used. For example, with entries for days 1 to 7 where
                // day 3 is today, day 3's jlsp_num fills dailyGold.
                if (!todayEntries.isNullOrEmpty()) {
                    todayGold = todayEntries[0]
                    binding?.dailyGold = todayEntries[0].jlsp_num
                }
                // A null or empty daily_gold leaves the grid empty and todayGold null.
                itemAdapter.setList(signInData.daily_gold)
            }
        }

    }


    /**
     * 日历提醒开关状态改变回调
     */
    private fun onSignSwitchChanged(isChecked: Boolean) {
        // The initial isChecked is assigned before the listener, so it never reaches here, and
        // every change, the first included, updates the calendar reminder.
        Analytics.getInstance().onEvent(AppConstants.appContext, "homepg_signbegin_click")

        signInPending = false
        NavigationHelper().setReminder(
            39321, activity, null, isChecked
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus holds no reference to a destroyed
        // dialog.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?) {
        // Events can arrive after the dialog closed or the activity was destroyed, and both cases
        // drop them.
        if (activity.isDestroyed || isDismiss()) return
        if (event == null) return
        binding?.apply {

            signSwitch.isChecked = event.isRemindOn()
            switchStatusTv.text = if (event.isRemindOn()) "开" else "关"
        }

        ToastUtils.showShort(
            if (event.isRemindOn()) "已成功添加至日历" else "已从日历中删除"
        )
    }

    companion object {
        fun show(
            activity: Activity,
            signInData: SignInDataHomeBean?,
            onSignCallback: Function1<SignInDataHomeBean.DailyGold, Unit>,
            closeCallback: Function0<Unit>
        ) {
            // Fields are assigned before the builder shows the dialog, since onCreate, the lazy
            // adapter and the click handler read them.
            val dialog = NewerSignInDialog(activity)
            dialog.activity = activity
            dialog.signInData = signInData
            dialog.onSignCallback = onSignCallback
            dialog.closeCallback = closeCallback
            DialogUtils.createBuilder(activity).asCustom(dialog).show()
        }
    }
}

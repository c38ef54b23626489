/*
 * Shows a daily sign-in popup with a grid of reward days, a sign-in button and a calendar reminder
 * switch. show builds the dialog and fills its lateinit fields before showing it, because onCreate
 * reads them. onCreate picks today's reward from the data, marks every day against it, and hands
 * the list to the adapter. A sign-in tap passes today's reward to the caller and dismisses. The
 * switch writes the reminder through NavigationHelper and then resyncs itself from the stored
 * state.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.SignInTaskNewAdapter
import com.garrilix.walk.utils.NavigationHelper
import com.garrilix.walk.widget.SmallTrackSwitch
import unnamed.Analytics
import unnamed.DimenUtils

@SuppressLint("ViewConstructor")
class KNewSignInTaskDialog : BaseCenterPopupView {

    /**
     * These four lateinit fields are set only by show; reading them in onCreate before assignment
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private lateinit var signInData: SignInDataHomeBean
    private lateinit var onGoldSelected: (SignInDataHomeBean.DailyGold) -> Unit
    private lateinit var onCloseListener: () -> Unit
    /**
     * Stays null when the list is empty or no day is flagged today; sign-in clicks then do
     * nothing.
     */
    private var todayGold: SignInDataHomeBean.DailyGold? = null

    private val itemAdapter by lazy {
        SignInTaskNewAdapter()
    }

    /**
     * Protected, so callers outside go through show, which fills in the fields.
     */
    protected constructor(activity: Activity) : super(activity)

    override fun getImplLayoutId() = R.layout.dialog_new_sign_in_task_k

    override fun onCreate() {
        super.onCreate()

        findViewById<SmallTrackSwitch>(R.id.reminder_sign_switch)?.let {
            it.setShowText(false) // 不显示文字
            it.isChecked = NavigationHelper.isReminderEnabled(activity)
            it.setOnCheckedChangeListener { compoundButton, isChecked ->
                onReminderToggled(it, compoundButton, isChecked)
            }
        }

        findViewById<RecyclerView>(R.id.signInRv)?.let {
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DimenUtils.dp(4),
                    DimenUtils.dp(10),
                    false
                )
            )
            it.adapter = itemAdapter
        }

        if (signInData.daily_gold.isNotEmpty()) {
            // 获取奖励信息
            var maxDay = 0
            signInData.daily_gold.forEach {
                if (it.is_today) {
                    maxDay = it.day
                    todayGold = it
                }
            }

            // 设置状态
            signInData.daily_gold.forEach {
                // Every entry gets the same maxDay, computed in the pass above.
                it.setToday(maxDay)
            }
            // Only the final entry is switched to item type 1, and the list is known to be
            // non-empty here. With seven entries that is index 6.
            signInData.daily_gold[signInData.daily_gold.size - 1].itemType = 1
            itemAdapter.setList(signInData.daily_gold)
        }

        findViewById<ImageView>(R.id.closeIv)?.let {
            it.setOnClickListener(this::onCloseClick)
        }

        // 开始签到
        findViewById<ImageView>(R.id.signInBtn)?.let {
            // 设置动画
            it.animation =
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.dialog_double_btn_anim
                )

            // A missing todayGold counts as 0, so the plain button image is used.
            if ((todayGold?.jlsp_num ?: 0) > 0) {
                it.setImageResource(R.mipmap.sign_in_dialog_pic_btn_ad)
            } else {
                it.setImageResource(R.mipmap.sign_in_dialog_pic_btn)
            }

            it.setOnClickListener(this::onSignInClick)
        }
    }

    private fun onSignInClick(sender: View) {
        todayGold?.let {
            // Only an entry flagged today is accepted; the caller gets it before the popup closes.
            if (it.is_today) {
                Analytics.getInstance().onEvent(activity, "homepage_sign_click")
                onGoldSelected(it)
                dismiss()
            }
        }
    }

    private fun onCloseClick(sender: View) {
        // The close listener runs before dismiss here.
        onCloseListener()
        dismiss()
    }

    private fun onReminderToggled(
        reminderSwitch: SmallTrackSwitch,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Returns when the requested state already matches the stored one. This keeps the
        // programmatic resync below from triggering a second write.
        if (isChecked == NavigationHelper.isReminderEnabled(activity)) {
            return
        }
        if (isChecked) {
            // Analytics is sent only when the reminder is being turned on, not off.
            Analytics.getInstance().onEvent(AppConstants.appContext, "homepg_signbegin_click")
        }
        NavigationHelper().setReminder(39321, activity, null, isChecked)
        // Once setReminder has stored what it did, the switch shows the stored state (unchanged
        // without the calendar permissions); that echo returns above.
        reminderSwitch.post { reminderSwitch.isChecked = NavigationHelper.isReminderEnabled(activity) }
    }

    companion object {
        fun show(
            activity: Activity,
            signInData: SignInDataHomeBean,
            onGoldSelected: (SignInDataHomeBean.DailyGold) -> Unit,
            onCloseListener: () -> Unit
        ) {
            val dialog = KNewSignInTaskDialog(activity)
            dialog.activity = activity
            dialog.signInData = signInData
            dialog.onGoldSelected = onGoldSelected
            dialog.onCloseListener = onCloseListener
            // The fields above must be set before this show call, since onCreate runs during
            // showing.
            DialogUtils.createBuilder(activity).asCustom(dialog).show()
        }
    }
}

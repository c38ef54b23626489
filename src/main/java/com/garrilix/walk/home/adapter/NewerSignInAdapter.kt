/*
 * Binds one sign-in day per list item from a DailyGold, picking its label, reward text and
 * background from the signed and today flags.
 */
package com.garrilix.walk.home.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.walk.SignInDataHomeBean.DailyGold
import com.garrilix.walk.R

/** 签到日历：第几天、奖励，已签/今天/未到三种状态 */
open class NewerSignInAdapter(private val activity: Activity?) :
    BaseQuickAdapter<DailyGold, BaseViewHolder>(R.layout.item_sign_in_day) {

    override fun convert(holder: BaseViewHolder, item: DailyGold) {
        holder.setText(R.id.tvDay, if (item.is_today) "今天" else "第${item.day}天")
        // A null jlsp_num shows as +0, and any is_signed value other than 1 counts as not signed.
        holder.setText(R.id.tvGold, if (item.is_signed == 1) "已签" else "+${item.jlsp_num ?: 0}")
        // Signed wins over today: a day with is_signed 1 and is_today true shows 今天 and 已签 on the
        // done colour.
        holder.itemView.setBackgroundResource(
            when {
                item.is_signed == 1 -> R.color.walk_sign_done
                item.is_today -> R.color.walk_sign_today
                else -> R.color.walk_sign_later
            }
        )
    }
}

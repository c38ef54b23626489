/*
 * Fills each task row from a TaskItemBean: the title, the reward text formatted from answer_red
 * with item.red, and a button label chosen by status.
 */
package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.GameTaskBean

/**
 * Game-task rows: title, reward and a button by status (0 去完成, 1 领取, 2 已完成).
 */
class GameTaskAdapter : BaseQuickAdapter<GameTaskBean.Result.TaskItemBean, BaseViewHolder>(R.layout.item_game_task) {
    override fun convert(holder: BaseViewHolder, item: GameTaskBean.Result.TaskItemBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_red, context.getString(R.string.answer_red, item.red))
            .setText(R.id.stv_btn, context.getString(when (item.status) {
                // Any status other than 0 or 1 falls to answer_done, e.g. 2 or an unexpected 5.
                0 -> R.string.answer_go
                1 -> R.string.answer_receive
                else -> R.string.answer_done
            }))
    }
}

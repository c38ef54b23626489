package com.garrilix.llcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.BatteryStyleModel
import com.garrilix.llcd.R

/**
 * Colour choices: a dot in the colour on a pale ring of it; the selected one is framed.
 */
class ToolBatteryColorAdapter : BaseQuickAdapter<BatteryStyleModel, BaseViewHolder>(R.layout.tool_item_battery_color) {
    override fun convert(holder: BaseViewHolder, item: BatteryStyleModel) {
        holder.getView<android.view.View>(R.id.vBackground).background.mutate().setTint(item.backgroundColor)
        holder.getView<android.view.View>(R.id.vForeground).background.mutate().setTint(item.foregroundColor)
        holder.itemView.isSelected = item.isSelect
    }
}

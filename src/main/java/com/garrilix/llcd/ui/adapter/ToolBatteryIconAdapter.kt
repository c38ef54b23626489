/*
 * Binds each battery style to its icon resource and marks the chosen one as selected.
 */
package com.garrilix.llcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.BatteryStyleModel
import com.garrilix.llcd.R

/**
 * Battery icon choices; the selected one is framed.
 */
class ToolBatteryIconAdapter : BaseQuickAdapter<BatteryStyleModel, BaseViewHolder>(R.layout.tool_item_battery_icon) {
    override fun convert(holder: BaseViewHolder, item: BatteryStyleModel) {
        holder.setImageResource(R.id.ivIcon, item.resourceId)
        // Set on every bind, so recycled cells never keep another item's selection.
        holder.itemView.isSelected = item.isSelect
    }
}

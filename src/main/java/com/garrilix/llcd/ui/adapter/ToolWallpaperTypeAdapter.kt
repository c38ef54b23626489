/*
 * Binds each wallpaper type to a tool_item_wallpaper_type row, setting its icon, its name and
 * whether the row view is selected.
 */
package com.garrilix.llcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperTypeModel
import com.garrilix.llcd.R

class ToolWallpaperTypeAdapter :
    BaseQuickAdapter<WallpaperTypeModel, BaseViewHolder>(R.layout.tool_item_wallpaper_type) {

    override fun convert(holder: BaseViewHolder, item: WallpaperTypeModel) {
        holder.setImageResource(R.id.ivTypeIcon, item.iconRes)
        holder.setText(R.id.tvTypeName, item.name)
        // The selected state follows isSelect on every bind, so a recycled row never keeps the
        // previous item's state.
        holder.itemView.isSelected = item.isSelect
    }
}

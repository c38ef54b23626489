/*
 * Grid adapter that only loads each wallpaper's image into its cell through Glide.
 */
package com.garrilix.llcd.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel.Result.MyList
import com.garrilix.llcd.R

class ToolWallpaperListAdapter :
    BaseQuickAdapter<MyList, BaseViewHolder>(R.layout.tool_item_wallpaper_list) {

    override fun convert(holder: BaseViewHolder, item: MyList) {
        // Glide replaces any earlier request on the recycled image view.
        Glide.with(context).load(item.img).into(holder.getView(R.id.ivWallpaper))
    }
}

/*
 * Pages through wallpapers, showing the image, favourite count, download label and favourite
 * state; taps on the action views are reported as child clicks.
 */
package com.garrilix.llcd.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel.Result.MyList
import com.garrilix.llcd.R

class ToolWallpaperDetailAdapter :
    BaseQuickAdapter<MyList, BaseViewHolder>(R.layout.tool_item_wallpaper_detail) {

    init {
        // Registering these ids makes taps on them reach the adapter's child click listener.
        addChildClickViewIds(R.id.llDownload, R.id.ivWallpaperDetail, R.id.llReView, R.id.llFavorite, R.id.ivReport)
    }

    override fun convert(holder: BaseViewHolder, item: MyList) {
        Glide.with(context).load(item.img).into(holder.getView(R.id.ivWallpaperDetail))
        holder.setText(R.id.tvFavoriteNum, item.favoriteNum.toString())
        holder.setText(
            R.id.tvDownload,
            context.getString(if (item.isDownload) R.string.wallpaper_downloaded else R.string.wallpaper_download)
        )
        // Every state is set on each bind, so a reused view never keeps another wallpaper's state.
        holder.getView<View>(R.id.ivFavorite).isSelected = item.isFavorite
        // Full screen shows the wallpaper alone.
        holder.getView<View>(R.id.llActions).visibility = if (item.isShowAllScreen) View.GONE else View.VISIBLE
    }
}

/*
 * Binds each wallpaper to a full-page image, a download label and an action row that full-screen
 * mode hides.
 */
package com.garrilix.walk.home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel.Result.MyList
import com.garrilix.walk.R

/** 壁纸详情：整屏图片，下载与举报按钮（全屏模式只显示图片） */
class WallpaperDetailAdapter : BaseQuickAdapter<MyList, BaseViewHolder>(R.layout.item_walk_wallpaper_detail) {

    init {
        // Taps on the image, the download row and the report icon go to the adapter's child-click
        // listener instead of the item click.
        addChildClickViewIds(R.id.ivWallpaperDetail, R.id.llDownload, R.id.ivReport)
    }

    override fun convert(holder: BaseViewHolder, item: MyList) {
        Glide.with(context).load(item.img).into(holder.getView(R.id.ivWallpaperDetail))
        holder.setText(R.id.tvDownload, context.getString(if (item.isDownload) R.string.walk_downloaded else R.string.walk_download))
        holder.getView<View>(R.id.llActions).visibility = if (item.isShowAllScreen) View.GONE else View.VISIBLE
    }
}

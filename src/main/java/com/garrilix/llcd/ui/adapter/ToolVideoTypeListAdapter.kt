/*
 * Fills each video cell with its title and loads its cover through Glide.
 */
package com.garrilix.llcd.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.llcd.R

/**
 * Grid cell of a video: its cover and title.
 */
class ToolVideoTypeListAdapter :
    BaseQuickAdapter<VideoTypeListBean.Result.Data.Video, BaseViewHolder>(R.layout.tool_item_video_type) {
    override fun convert(holder: BaseViewHolder, item: VideoTypeListBean.Result.Data.Video) {
        holder.setText(R.id.tvTitle, item.title)
        // The placeholder shows while loading; Glide ties the request to the adapter's context and
        // replaces any earlier load into the recycled image view.
        Glide.with(context).load(item.cover).placeholder(R.drawable.pic_video_cover).into(holder.getView<ImageView>(R.id.ivCover))
    }
}

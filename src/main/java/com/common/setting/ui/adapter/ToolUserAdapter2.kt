/*
 * Binds SettingBean.Item rows into tool_item_user2. It shows the title as plain text, hides the
 * icon when its value is blank and shows the cache size on the cache-clearing row. It also shows
 * the divider on every row except the last.
 */
package com.common.setting.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import com.garrilix.common.utils.CacheUtils
import unnamed.ImageLoader
import unnamed.SettingBean

class ToolUserAdapter2 : BaseQuickAdapter<SettingBean.Item, BaseViewHolder>(R.layout.tool_item_user2) {
    override fun convert(holder: BaseViewHolder, item: SettingBean.Item) {
        holder.setVisible(R.id.stv_red_dot, !item.redDot.isNullOrBlank())
        holder.setText(R.id.tvUserTitle, item.title)
        // A blank icon removes the view from layout (gone), but loadImage is still called.
        holder.setGone(R.id.ivUserSetting,item.icon.isBlank())
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivUserSetting))
        if (item.title == "清除缓存") {
            holder.setText(
                R.id.tv_cache,
                CacheUtils.getTotalCacheSize(holder.itemView.context) + "MB"
            )
        }
        // Compares layoutPosition with itemCount minus 1. With 5 items, only position 4 hides
        // view_line. If bindingAdapter is null, the target becomes -1, so the line stays visible.
        // Both branches set visibility, so a recycled holder never keeps a stale state.
        if (holder.layoutPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}

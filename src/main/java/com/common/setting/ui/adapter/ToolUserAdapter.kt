/*
 * Binds each SettingBean.Item into a tool_item_user row: it sets the red-dot visibility, renders
 * the title and description as HTML, and loads the icon image.
 */
package com.common.setting.ui.adapter

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import com.garrilix.common.utils.CacheUtils
import unnamed.ImageLoader
import unnamed.SettingBean

class ToolUserAdapter : BaseQuickAdapter<SettingBean.Item, BaseViewHolder>(R.layout.tool_item_user) {
    override fun convert(holder: BaseViewHolder, item: SettingBean.Item) {
        // A null, empty or whitespace-only redDot hides the dot, and any other text shows it.
        holder.setVisible(R.id.stv_red_dot, !item.redDot.isNullOrBlank())
        holder.setText(R.id.tvUserTitle, Html.fromHtml(item.title))
        holder.setText(R.id.tvUserDesc, Html.fromHtml(item.desc))
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivUserSetting))
        // Only a row whose raw title exactly matches this label shows the cache size with an MB
        // suffix; other rows leave tv_cache untouched.
        if (item.title == "清除缓存") {
            holder.setText(
                R.id.tv_cache,
                CacheUtils.getTotalCacheSize(holder.itemView.context) + "MB"
            )
        }
    }
}

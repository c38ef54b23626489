/*
 * Binds media location strings to grid cells that show a selection mark, a rounded thumbnail and a
 * duration label. convert sets the mark from selectIndex, pads the first grid row, and installs a
 * per-holder attach listener that it keeps in the item view's tag. While the cell is on screen,
 * that listener follows selectIndex and, after a 400 ms delay, loads the thumbnail and duration.
 * onViewRecycled resets the cell and removes the listener.
 */
package com.garrilix.llcd.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.llcd.R
import com.garrilix.llcd.utils.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DimenUtils

class SelectVideosAdapter(lifecycleOwner: LifecycleOwner, val selectIndex: LiveData<Int>) :
  BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_video_list) {

  /**
   * Jobs launched here are cancelled when the owner's lifecycle is destroyed.
   */
  private val lifecycleScope: LifecycleCoroutineScope = lifecycleOwner.lifecycleScope
  private val strBuilder: StringBuffer by lazy { return@lazy StringBuffer() }

  /**
   * 加载缩略图：加圆角
   * */
  private fun loadThumbnail(target: ImageView, url: String, onlyCache: Boolean = false) {
    // The transform call applies CenterCrop before the 8dp rounding, so the image is cropped
    // before its corners are cut. One drawable serves as placeholder, error and fallback image.
    val roundedCorners = RoundedCorners(DimenUtils.dp(8))
    val option = RequestOptions.bitmapTransform(roundedCorners)
      .transform(CenterCrop(), roundedCorners).fallback(R.drawable.selector_select_item_bg)
      .placeholder(R.drawable.selector_select_item_bg).error(R.drawable.selector_select_item_bg)
    Glide.with(context).load(url)
      .apply(option)
      .onlyRetrieveFromCache(onlyCache)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .into(target)
  }

  override fun convert(holder: BaseViewHolder, item: String) {
    val selectLogoView = holder.getView<ImageView>(R.id.logoView)
    //如果是当前选中的
    val selectIndex = this.selectIndex.value
    // A null selection matches no position, so every mark is hidden.
    if (holder.absoluteAdapterPosition != selectIndex) {
      selectLogoView.invisible()
    } else {
      selectLogoView.visible()
    }

    //设置第一行的顶部间距为15dp
    recyclerView.let { list ->
      when (val layoutManager = list.layoutManager) {
        is GridLayoutManager -> {
          // With spanCount 3, positions 0 to 2 form row 0 and get the 15dp top padding. Other rows
          // are set back to 0 because views are reused.
          val row = holder.layoutPosition / layoutManager.spanCount;
          holder.getView<ConstraintLayout>(R.id.cl_main).setPadding(
            0,
            if (row == 0) DimenUtils.dp(15) else 0,
            0,
            0
          )
        }
      }
    }

    val attachListener = object : View.OnAttachStateChangeListener {

      private val observer = Observer<Int> { selected ->
        if (holder.absoluteAdapterPosition == selected) {
          selectLogoView.visible()
        } else {
          selectLogoView.invisible()
        }
      }
      private var job: Job? = null
      private var attached: Boolean = false
      // Registers the observer on each attach. The delayed load starts only when no job is running
      // and this listener has not already started one. onViewDetachedFromWindow undoes both.
      override fun onViewAttachedToWindow(v: View) {
        //监听选中状态
        this@SelectVideosAdapter.selectIndex.observeForever(observer)
        //延迟加载
        if (job?.isActive == true) {
          return
        }
        if (!attached) {

          attached = true
          job = lifecycleScope.launch(Dispatchers.Main) {
            //延迟400ms
            delay(400)
            // A cell scrolled past within 400 ms never reaches Glide or the duration lookup.
            if (holder.itemView.isAttachedToWindow) {
              //延迟加载缩略图
              val thumbnail = holder.getView<ImageView>(R.id.preViewIv)
              loadThumbnail(thumbnail, item)
              //延迟加载时长
              withContext(Dispatchers.IO) { //切换到异步协程，计算获取到时长
                // The duration lookup runs off the main thread, and the label is set back on Main.
                val duration =
                  formatDuration((MediaUtils.getMediaDuration(item) / 1000).toInt())
                withContext(Dispatchers.Main) { //切换到主线程，更新UI
                  //更新显示在界面上的时长
                  holder.setText(R.id.durationTv, duration)
                }
              }
            } else {
              // Clearing the flag lets a later attach start the load again.
              attached = false
            }
          }
        }
      }

      // observeForever ignores lifecycle, so the observer must be removed here. Cancelling stops a
      // pending load for a cell that left the screen.
      override fun onViewDetachedFromWindow(v: View) {
        this@SelectVideosAdapter.selectIndex.removeObserver(observer)
        job?.cancel()
        attached = false
      }

    }
    // A holder bound again without being recycled drops the listener of its previous item.
    (holder.itemView.tag as? View.OnAttachStateChangeListener)?.let { holder.itemView.removeOnAttachStateChangeListener(it) }
    // The tag lets the next convert and onViewRecycled find this listener and remove it.
    holder.itemView.tag = attachListener
    holder.itemView.addOnAttachStateChangeListener(attachListener)
  }

  override fun onViewRecycled(holder: BaseViewHolder) {
    super.onViewRecycled(holder)

    // Placeholders keep a reused cell from showing the previous item's duration or thumbnail until
    // its own delayed load finishes.
    holder.setText(R.id.durationTv, "00:00")
    holder.setImageResource(R.id.preViewIv, R.drawable.selector_select_item_bg)
    holder.setVisible(R.id.logoView, false)

    holder.itemView.tag.let {
      if (it != null && it is View.OnAttachStateChangeListener) {
        holder.itemView.removeOnAttachStateChangeListener(it)
      }
    }
  }

  /**
   * 格式化显示视频时间
   * */
  @Synchronized
  fun formatDuration(duration: Int): String {
    // Empties the shared buffer. @Synchronized stops concurrent IO coroutines from interleaving
    // their writes in it.
    strBuilder.delete(0, strBuilder.length)
    //时长
    if (duration / 60 > 0) {
      // Minutes are not capped: 125 gives "02:05", 725 gives "12:05", 3725 gives "62:05".
      if (duration / 60 >= 10) { //分
        strBuilder.append(duration / 60).append(":")
      } else {
        strBuilder.append("0").append(duration / 60).append(":")
      }
    } else {
      // Under a minute, for example 45, gives "00:45".
      strBuilder.append("00:")
    }
    //秒
    if (duration % 60 >= 10) {
      strBuilder.append(duration % 60)
    } else {
      strBuilder.append("0").append(duration % 60)
    }
    return strBuilder.toString()
  }

}

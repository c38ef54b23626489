/*
 * View extensions for click handling and item inflation. throttleClick keys ClickUtils on "view@"
 * plus the view's identity hash, so each view instance has its own interval. block runs only when
 * ClickUtils.isFastClick returns true for that key.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.garrilix.common.utils.ClickUtils

/** 防重复点击：同一 View 两次点击间隔不足 interval 毫秒时忽略 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) =
    setOnClickListener { if (ClickUtils.isFastClick("view@" + System.identityHashCode(this), interval)) block(it) }

/**
 * Unthrottled variant: every click reaches block.
 */
fun View.click(block: (View) -> Unit) = setOnClickListener(block)

/** 按列表项布局创建 View（不加入 parent） */
fun ViewGroup.inflateItemView(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)

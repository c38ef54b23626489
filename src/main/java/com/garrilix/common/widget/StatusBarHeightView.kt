/*
 * Container whose top padding is replaced by the status bar height at construction, keeping the
 * other padding values.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.StatusBarUtils

/** 顶部留出状态栏高度的容器 */
class StatusBarHeightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        setPadding(paddingLeft, StatusBarUtils.getStatusBarHeight(context), paddingRight, paddingBottom)
    }
}

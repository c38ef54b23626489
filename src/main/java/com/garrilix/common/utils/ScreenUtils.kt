/*
 * Converts dp to pixels and reads screen size, from a given context or from the system resources.
 */
package com.garrilix.common.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {
    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, then 28.
     */
    fun dp2px(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    /** 屏幕宽度乘以比例 */
    fun getScreenWidth(ratio: Float) = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()

    /** 屏幕高度乘以比例 */
    fun getScreenHeight(ratio: Float) = (Resources.getSystem().displayMetrics.heightPixels * ratio).toInt()
}

/*
 * Sets a view's height in its layout params. A view with no params yet is left unchanged.
 */
package unnamed

import android.view.View

object LayoutInsetsHelper {
    /** 设置 View 高度（用于状态栏占位） */
    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        // Assigning the params back triggers a new layout pass, so the height takes effect.
        view.layoutParams = params
    }
}

/*
 * Changes an activity's status bar through WindowCompat: edge-to-edge drawing under a transparent
 * bar, icon contrast, hiding it, and reading its height. A null activity makes the
 * nullable-parameter methods do nothing. A null context gives a height of 0.
 * setStatusBarFullScreen needs a non-null activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object StatusBarUtils {
    /** 透明状态栏，内容延伸到状态栏下 */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        // With decor fitting off, content lays out behind the status bar, so layouts must handle
        // the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** 浅色状态栏：深色图标文字 */
    @JvmStatic
    fun setLightMode(activity: Activity?) = setLightIcons(activity, true)

    /** 深色状态栏：浅色图标文字 */
    fun setDarkMode(activity: Activity?) = setLightIcons(activity, false)

    /** 隐藏状态栏全屏显示 */
    fun setStatusBarFullScreen(activity: Activity) {
        val window = activity.window
        // Hides only the status bar; the navigation bar is left as it is.
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * Lint is suppressed because this reads the platform's internal dimen by name.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: return 0).resources
        // getIdentifier returns 0 when no such resource exists, which the next line turns into a
        // height of 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    private fun setLightIcons(activity: Activity?, light: Boolean) {
        val window = activity?.window ?: return
        // true asks for dark icons on a light bar, and false asks for light icons.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}

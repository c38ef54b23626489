/*
 * Delegates popup sizing to ScreenUtils, passing the ratio through unchanged.
 */
package unnamed

import com.garrilix.common.utils.ScreenUtils

object PopupSizeUtils {
    /** 弹窗最大高度：屏幕高度乘以比例 */
    fun getMaxPopupHeight(ratio: Float) = ScreenUtils.getScreenHeight(ratio)
}

// Stands in for XPopup's CenterPopupView: the popup's layout centred, at most 85% of the screen wide by default.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

open class CenterPopupView(context: Context) : BasePopupView(context) {
    init { boxParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER) }

    override fun getMaxWidth(): Int =
        if (popupInfo.maxWidth == 0) (resources.displayMetrics.widthPixels * 0.85f).toInt() else popupInfo.maxWidth
}

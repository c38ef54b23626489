// Stands in for XPopup's BottomPopupView: the popup's layout at the bottom of the screen, full width.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

open class BottomPopupView(context: Context) : BasePopupView(context) {
    init { boxParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM) }
}

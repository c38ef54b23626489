// Stands in for XPopup's XPopup.Builder: collects the popup options and hands them to the popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class XPopup private constructor() {
    class Builder(context: Context?) {
        private val info = PopupInfo()
        fun dismissOnBackPressed(value: Boolean) = apply { info.isDismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { info.isDismissOnTouchOutside = value }
        fun maxWidth(value: Int) = apply { info.maxWidth = value }
        fun maxHeight(value: Int) = apply { info.maxHeight = value }
        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }
    }
}

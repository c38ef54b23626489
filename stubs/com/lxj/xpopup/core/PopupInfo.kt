// Stands in for XPopup's PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core

class PopupInfo {
    var isDismissOnBackPressed = true
    var isDismissOnTouchOutside = true
    var maxWidth = 0
    var maxHeight = 0
}

/*
 * Shows PayBindDialog through DialogUtils; its first lambda reports true and its second false to
 * callback, and the shown popup is returned so the caller can dismiss it.
 */
package com.garrilix.cddn.ui.dialog

import android.app.Activity
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.common.utils.DialogUtils
import com.lxj.xpopup.core.BasePopupView

/** 未绑定支付宝时的绑定弹窗：去绑定回调 true，取消回调 false */
object BindPayTypeDialog {
    fun show(activity: Activity, callback: (Boolean) -> Unit): BasePopupView =
        DialogUtils.createBuilder(activity).asCustom(PayBindDialog(activity, 2, { callback(true) }, { callback(false) })).show()
}

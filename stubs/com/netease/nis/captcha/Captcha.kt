// Stands in for the NetEase (YiDun) captcha SDK's Captcha: a plain dialog whose "验证" passes and reports a token.
package com.netease.nis.captcha

import android.app.AlertDialog
import java.util.UUID

class Captcha private constructor() {
    enum class CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private var configuration: CaptchaConfiguration? = null
    private var dialog: AlertDialog? = null

    fun init(configuration: CaptchaConfiguration): Captcha = apply { this.configuration = configuration }

    /** Shows the captcha; passing it reports a token bound to the captcha id, then closes. */
    fun validate() {
        val cfg = configuration ?: return
        val listener = cfg.listener
        dialog = AlertDialog.Builder(cfg.context).setTitle("安全验证").setCancelable(false)
            .setPositiveButton("验证") { _, _ ->
                listener?.onValidate("true", "${cfg.captchaId}-${UUID.randomUUID()}", "")
                listener?.onClose(CloseType.VERIFY_SUCCESS_CLOSE)
            }
            .setNegativeButton("关闭") { _, _ -> listener?.onClose(CloseType.USER_CLOSE) }
            .show()
        listener?.onReady()
    }

    fun destroy() {
        dialog?.dismiss()
        dialog = null
        configuration = null
    }

    companion object {
        private val instance = Captcha()
        @JvmStatic
        fun getInstance() = instance
    }
}

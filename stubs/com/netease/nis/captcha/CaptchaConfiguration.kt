// Stands in for the NetEase (YiDun) captcha SDK's configuration and its builder.
package com.netease.nis.captcha

import android.content.Context

/**
 * Size, mode, timeout and debug are ignored here, unlike in the SDK's builder.
 */
class CaptchaConfiguration private constructor(val context: Context?, val captchaId: String?, val listener: CaptchaListener?) {
    enum class ModeType { MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE }

    class Builder {
        private var captchaId: String? = null
        private var listener: CaptchaListener? = null
        fun captchaId(id: String?) = apply { captchaId = id }
        fun size(size: String) = this
        fun mode(mode: ModeType) = this
        fun listener(listener: CaptchaListener?) = apply { this.listener = listener }
        fun timeout(ms: Long) = this
        fun debug(debug: Boolean) = this
        fun build(context: Context?) = CaptchaConfiguration(context, captchaId, listener)
    }
}

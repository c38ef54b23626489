package com.garrilix.common.bean.qcjb

/** 易盾验证码校验通过 */
class YiDunVerifyBean(val pass: Boolean = false)

/** 易盾验证码校验失败：captcha_verify_out 为 true 时本次验证作废 */
class YiDunVerifyErrorBean(val captcha_verify_out: Boolean? = null, val captcha_verify_out_text: String? = null)

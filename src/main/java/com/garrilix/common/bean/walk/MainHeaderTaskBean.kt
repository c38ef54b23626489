package com.garrilix.common.bean.walk

/** 首页头部任务（随机提现） */
class MainHeaderTaskBean(
    val money: String = "0.0",
    val type: String? = null,
    val withdraw_id: Int? = null,
    val captcha_id: String? = null,
    val verify_mode: String? = null,
    var isBind_zfb: Boolean = false,
    var is_verify_phone: Boolean? = null,
    var is_verify_captcha: Boolean? = null
)

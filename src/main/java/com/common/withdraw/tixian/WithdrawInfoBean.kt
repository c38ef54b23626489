package com.common.withdraw.tixian

/**
 * A withdraw: amount, pay type (2 Alipay, 1 WeChat) and, for a large amount, the verification text.
 */
class WithdrawInfoBean(
    var money: String? = null,
    var user_money: String? = null,
    var txType: Int = 2,
    var isBig: Boolean = false,
    var bigVerifyContent: String? = null
)

/** The server's answer to a withdraw request: code 0 ok, 1 account not bound, else failed. */
class WithdrawResult(val code: Int = -1, val msg: String? = null, val data: WithdrawInfoBean? = null)

// Stands in for the backend's withdraw endpoints: account binding, the amount check and the payout against the user's balance.
package server

import java.util.Locale

object WithdrawRoutes {
    /** Pay types (2 Alipay, 1 WeChat) whose account has been bound. */
    val bound = mutableSetOf<String>()

    /** The user's withdrawable balance in yuan; each paid withdraw lowers it. */
    var balance = 50.0

    /** From this amount on a withdraw needs verification first. */
    const val BIG_MONEY = 10.0

    fun register(routes: MutableMap<String, (StubServer.Call) -> Any?>) {
        routes["withdraw/bind"] = { call -> bound += call.params["txType"] ?: "2"; mapOf("code" to 0) }
        routes["withdraw/check"] = { call ->
            answer(call) { money ->
                if (money < BIG_MONEY) mapOf("money" to call.params["money"], "isBig" to false)
                else mapOf("money" to call.params["money"], "isBig" to true, "bigVerifyContent" to
                        "本次提现<font color='#FF4B3A'>${call.params["money"]}元</font>金额较大，<br/>需完成身份验证后方可提现")
            }
        }
        routes["withdraw/submit"] = { call ->
            synchronized(this) {
                answer(call, balance) { balance -= it; mapOf("money" to call.params["money"], "user_money" to String.format(Locale.US, "%.2f", balance), "txType" to call.params["txType"]) }
            }
        }
    }

    /** Unbound pay type: code 1; unreadable amount or one above the limit: code -1; else code 0 with the data. */
    private fun answer(call: StubServer.Call, limit: Double = Double.MAX_VALUE, data: (Double) -> Map<String, Any?>): Map<String, Any?> {
        val money = call.params["money"]?.toDoubleOrNull()
        return when {
            call.params["txType"] !in bound -> mapOf("code" to 1, "msg" to "未绑定提现账号")
            money == null || money <= 0 -> mapOf("code" to -1, "msg" to "提现金额有误")
            money > limit + 1e-9 -> mapOf("code" to -1, "msg" to "余额不足")
            else -> mapOf("code" to 0, "data" to data(money))
        }
    }
}

// Stands in for the backend's Alipay nine-grid lottery and red-envelope-rain sign-in endpoints.
package server

import java.time.LocalDate
import kotlin.random.Random

object LotteryRoutes {
    /** Prize cells of the nine-grid (yuan). */
    val prizes = listOf("0.30", "0.50", "0.88", "1.00", "1.88", "2.00", "3.00", "5.00", "8.88")
    const val PRICE = "0.01"
    const val ROUNDS = 3

    private val orders = HashMap<String, Int>()
    /** Orders placed and not yet paid: trade number to codeId. */
    private val pending = HashMap<String, String>()
    private var trades = 0
    private val draws = HashMap<String, Int>()
    private val drawDays = HashMap<String, LocalDate>()
    private val topUps = ArrayList<String>()
    private val signDays = ArrayList<LocalDate>()
    private var grabbed = 0.0

    /** codeId "0" is the lottery paid through Alipay; others are free. */
    private fun payNeeded(codeId: String) = codeId == "0"

    private fun drawnToday(codeId: String) = drawDays[codeId] == LocalDate.now()

    fun register(routes: MutableMap<String, (StubServer.Call) -> Any?>) {
        routes["lottery/data"] = { call ->
            val codeId = call.params["codeId"] ?: "0"
            mapOf(
                "btn_jb_text" to "支付${PRICE}元参与", "zf_text" to "去支付",
                "guize_text" to "1. 每天可参与1次，共${ROUNDS}期<br/>2. 抽中金额可直接提现到支付宝",
                "pay_status" to if (payNeeded(codeId)) 0 else 1,
                "list" to prizes.map { mapOf("title" to "${it}元", "money" to it) },
                "czList" to topUps.takeLast(5),
                "is_last_one" to ((draws[codeId] ?: 0) + 1 >= ROUNDS)
            )
        }
        routes["lottery/order"] = { call ->
            val codeId = call.params["codeId"] ?: "0"
            if (drawnToday(codeId)) mapOf("code" to 2, "msg" to "今日已参与，明日再来")
            else {
                val tradeNo = "${codeId}_${++trades}"
                pending[tradeNo] = codeId
                mapOf("code" to 0, "payInfo" to "out_trade_no=$tradeNo&total_amount=$PRICE&subject=九宫格抽奖")
            }
        }
        // Alipay's notification of a paid order: only then does the order count for a draw.
        routes["alipay/notify"] = { call ->
            val codeId = pending.remove(call.params["out_trade_no"])
            if (codeId != null && call.params["trade_status"] == "TRADE_SUCCESS") {
                orders[codeId] = (orders[codeId] ?: 0) + 1
                topUps += "支付宝用户支付${PRICE}元"
            }
            mapOf("code" to if (codeId != null) 0 else 1)
        }
        routes["lottery/draw"] = { call ->
            val codeId = call.params["codeId"] ?: "0"
            when {
                drawnToday(codeId) || (draws[codeId] ?: 0) >= ROUNDS -> mapOf("code" to 2, "msg" to "今日已参与，明日再来")
                payNeeded(codeId) && (orders[codeId] ?: 0) <= 0 -> mapOf("code" to 1, "msg" to "请先支付")
                else -> {
                    if (payNeeded(codeId)) orders[codeId] = orders[codeId]!! - 1
                    draws[codeId] = (draws[codeId] ?: 0) + 1
                    drawDays[codeId] = LocalDate.now()
                    val index = Random.nextInt(prizes.size)
                    mapOf("code" to 0, "index" to index, "tixian_gui_ze" to mapOf("money" to prizes[index]))
                }
            }
        }
        routes["lottery/task"] = { call ->
            mapOf("xjdrwtx" to mapOf("finish_num" to (draws[call.params["codeId"] ?: "0"] ?: 0), "need_num" to 1, "is_tx" to false))
        }
        routes["redrain/sign"] = { call ->
            val mode = call.params["mode"]?.toIntOrNull() ?: 1
            if (signDays.lastOrNull() != LocalDate.now()) {
                signDays += LocalDate.now()
                grabbed += 0.3 * signDays.size * mode
            }
            mapOf("code" to 0, "uGold" to "%.2f".format(0.3 * signDays.size * mode))
        }
        routes["redrain/random"] = { mapOf("code" to 0, "uGold" to "%.2f".format(grabbed)) }
        routes["redrain/click"] = {
            if (signDays.lastOrNull() == LocalDate.now()) mapOf("code" to 0) else mapOf("code" to 1, "msg" to "请先签到")
        }
    }
}

// Stands in for the backend's random-withdrawal endpoints: the two-step withdrawal, the captcha check and the phone-number check.
package server

object RandomTxRoutes {
    /** Withdrawals accepted in step 1 (withdraw_id to amount), and those paid in step 2. */
    private val accepted = HashMap<String, String>()
    private val paid = HashSet<String>()
    private val usedTokens = HashSet<String>()
    private val captchaFailures = HashMap<String, Int>()

    fun register() {
        StubServer.routes["walk/withdraw/random"] = { call -> synchronized(this) { withdraw(call.params) } }
        StubServer.routes["walk/captcha/verify"] = { call ->
            synchronized(this) {
                val id = call.params["captcha_id"].orEmpty()
                val validate = call.params["validate"].orEmpty()
                // A token passes once, and only for the captcha it was issued by.
                if (id.isNotEmpty() && validate.startsWith("$id-") && usedTokens.add(validate)) mapOf("pass" to true)
                else {
                    val failures = (captchaFailures[id] ?: 0) + 1
                    captchaFailures[id] = failures
                    mapOf("pass" to false, "captcha_verify_out" to (failures >= 3),
                        "captcha_verify_out_text" to if (failures >= 3) "验证次数过多，请稍后再试" else "验证失败，请重试")
                }
            }
        }
        StubServer.routes["walk/phone/verify"] = { call ->
            synchronized(this) {
                val token = call.params["token"].orEmpty()
                mapOf("success" to (token.isNotEmpty() && call.params["access_code"].orEmpty().isNotEmpty() && usedTokens.add(token)))
            }
        }
    }

    /** Step 1 accepts a positive amount for an unpaid withdraw_id; step 2 pays what step 1 accepted. Null otherwise. */
    private fun withdraw(p: Map<String, String>): Map<String, Any>? {
        val id = p["withdraw_id"].orEmpty()
        val money = p["money"].orEmpty()
        if (id.isEmpty() || id == "null" || id in paid || (money.toDoubleOrNull() ?: 0.0) <= 0) return null
        when (p["step"]) {
            "1" -> accepted[id] = money
            "2" -> if (accepted.remove(id) == money) paid.add(id) else return null
            else -> return null
        }
        return mapOf("money" to money, "payType" to (p["pay_type"]?.toIntOrNull() ?: 0))
    }
}

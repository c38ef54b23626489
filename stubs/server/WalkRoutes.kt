// Stands in for the backend's walk-module endpoints: the home data, the target (RTA) and random withdrawals against the user's balance.
package server

import java.util.Locale

object WalkRoutes {
    /** The user's withdrawable balance in yuan; each paid withdrawal lowers it. */
    private var balance = 10.0

    /** Amount of a withdrawal by type ("3": the random withdrawal). */
    private fun amountOf(type: String?) = if (type == "3") 0.3 else 1.0

    private fun yuan(v: Double) = String.format(Locale.US, "%.2f", v)

    fun register() {
        StubServer.routes["walk/home"] = { call ->
            synchronized(this) { mapOf("money" to yuan(balance), "mode" to (call.params["mode"]?.toIntOrNull() ?: 1)) }
        }
        StubServer.routes["walk/withdraw/target"] = { call -> synchronized(this) { pay(call.params["money"]?.toDoubleOrNull())?.let { mapOf("money" to it) } } }
        StubServer.routes["walk/withdraw"] = { call ->
            synchronized(this) {
                val paid = pay(amountOf(call.params["type"]))
                if (paid != null) mapOf("code" to 0, "msg" to "提现成功${paid}元") else mapOf("code" to 1, "msg" to "余额不足")
            }
        }
    }

    /** Pays the amount when it is positive and covered by the balance; null otherwise. */
    private fun pay(amount: Double?): String? {
        if (amount == null || amount <= 0 || amount > balance + 1e-9) return null
        balance -= amount
        return yuan(amount)
    }
}

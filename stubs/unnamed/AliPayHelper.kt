// Stands in for the Alipay payment SDK wrapper: answers unpaid unless a test's own call sets paid; a paid
// order is told to the server as Alipay's notification would.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.garrilix.common.network.ApiClient

class AliPayHelper(private val activity: Activity?, private val callback: PayCallback) {
    fun pay(payInfo: String?) {
        Handler(Looper.getMainLooper()).post {
            when {
                payInfo.isNullOrEmpty() -> callback.onPayError("订单信息有误", PAY_TYPE)
                paid -> {
                    val tradeNo = payInfo.split("&").firstOrNull { it.startsWith("out_trade_no=") }?.substringAfter("=")
                    ApiClient.post<Any>("alipay/notify", mapOf("out_trade_no" to tradeNo, "trade_status" to "TRADE_SUCCESS"), Any::class.java) {
                        callback.onPaySuccess("支付成功", PAY_TYPE)
                    }
                }
                else -> callback.onPayFail("支付未完成", PAY_TYPE)
            }
        }
    }

    companion object {
        const val PAY_TYPE = 2

        /** Set only by a test for its own payment. */
        var paid = false
    }
}

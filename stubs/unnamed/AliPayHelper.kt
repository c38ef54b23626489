// Stands in for the Alipay payment SDK wrapper: answers unpaid unless a test's own call sets paid.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

class AliPayHelper(private val activity: Activity?, private val callback: PayCallback) {
    fun pay(payInfo: String?) {
        Handler(Looper.getMainLooper()).post {
            when {
                payInfo.isNullOrEmpty() -> callback.onPayError("订单信息有误", PAY_TYPE)
                paid -> callback.onPaySuccess("支付成功", PAY_TYPE)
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

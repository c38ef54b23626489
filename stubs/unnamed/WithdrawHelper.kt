// Stand-in for the Alipay account binding (authorization) SDK: binds only when a test's own call allows it.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

interface BindAlipayListener {
    fun onBindSuccess()
    fun onBindFailed(msg: String?)
    fun onVerifySuccess(token: String?, accessCode: String?) {}
    fun onVerifyFailed(code: String?, msg: String?) {}
}

class WithdrawHelper(private val activity: Activity?, private val listener: BindAlipayListener) {
    /** Starts the Alipay authorization; the answer arrives on the main thread. */
    fun startWithdraw() {
        Handler(Looper.getMainLooper()).post {
            if (authorized) listener.onBindSuccess() else listener.onBindFailed("未授权")
        }
    }

    companion object {
        /** Whether the user grants the authorization (false unless a test sets it). */
        var authorized = false
    }
}

// Stands in for the phone-number sign-in (one-tap auth) SDK: after initialize it hands a token and access code to the callback.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.UUID

class AuthManager private constructor() {
    private var initialized = false
    private val main = Handler(Looper.getMainLooper())

    fun initialize(activity: Activity, onInit: (Boolean) -> Unit) {
        initialized = true
        main.post { onInit(true) }
    }

    /** Fetches the number's token; without initialize both strings are empty. */
    fun setCallback(callback: (token: String, accessCode: String) -> Unit) {
        val token = if (initialized) UUID.randomUUID().toString() else ""
        main.post { callback(token, if (initialized) "ac-$token" else "") }
    }

    companion object {
        private val instance = AuthManager()
        @JvmStatic
        fun get() = instance
    }
}

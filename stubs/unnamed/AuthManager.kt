// Stands in for the phone-number sign-in (one-tap auth) SDK: after initialize it hands a token and access code
// to the callback, or empty strings when the phone permission is not granted.
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.UUID

class AuthManager private constructor() {
    private var context: Context? = null
    private val main = Handler(Looper.getMainLooper())

    fun initialize(activity: Activity, onInit: (Boolean) -> Unit) {
        context = activity.applicationContext
        main.post { onInit(true) }
    }

    /** Fetches the number's token; without initialize or the phone permission both strings are empty. */
    fun setCallback(callback: (token: String, accessCode: String) -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE
        val granted = context?.let { ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED } == true
        val token = if (granted) UUID.randomUUID().toString() else ""
        main.post { callback(token, if (granted) "ac-$token" else "") }
    }

    companion object {
        private val instance = AuthManager()
        @JvmStatic
        fun get() = instance
    }
}

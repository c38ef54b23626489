/*
 * Thin wrapper that writes debug messages to logcat.
 */
package unnamed

import android.util.Log

object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

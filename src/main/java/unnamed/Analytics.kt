/*
 * Keeps one shared instance whose onEvent writes the event id to logcat under the tag Analytics
 * and ignores the context.
 */
package unnamed

import android.content.Context
import android.util.Log

/** 埋点上报（记录事件 id） */
class Analytics private constructor() {

    fun onEvent(context: Context?, eventId: String) {
        Log.i("Analytics", eventId)
    }

    companion object {
        private val instance = Analytics()
        @JvmStatic
        fun getInstance() = instance
    }
}

/*
 * Tells whether an Activity can still be used for UI work.
 */
package unnamed

import android.app.Activity

object ActivityUtils {
    /** Activity 不为空且未结束、未销毁 */
    fun isActivityAlive(activity: Activity?) =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}

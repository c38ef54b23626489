/*
 * Throttles clicks per tag, keeping each tag's last accepted time in a shared map.
 */
package com.garrilix.common.utils

import android.os.SystemClock

object ClickUtils {
    private val lastClickTimes = HashMap<String, Long>()

    /**
     * 防重复点击：距同一 tag 上次点击超过 interval 毫秒时返回 true（可以响应），否则返回 false
     */
    fun isFastClick(tag: String = "", interval: Long = 500): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[tag]
        // With interval 500 and last 1000: now 1300 is refused, while now 1600 is accepted and
        // recorded.
        if (last != null && now - last in 0 until interval) return false
        lastClickTimes[tag] = now
        return true
    }
}

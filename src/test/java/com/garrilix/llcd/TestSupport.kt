package com.garrilix.llcd

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Starts the stub server once per test sandbox and points the app's API base URL at it. */
fun startStubServer() {
    if (StubServer.baseUrl.isEmpty()) StubServer.start()
    System.setProperty("api.base.url", StubServer.baseUrl)
    StubServer.calls.clear()
}

/** Runs the main looper until the condition holds (answers from the stub server arrive on it). */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Forgets the click guard's last clicks: Robolectric restarts the clock for each test. */
fun resetClickGuard() = (com.garrilix.common.utils.ClickUtils::class.java.getDeclaredField("lastClickTimes")
    .apply { isAccessible = true }.get(com.garrilix.common.utils.ClickUtils) as MutableMap<*, *>).clear()

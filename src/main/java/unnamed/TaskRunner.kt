package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Posts Task instances to run on the main thread after a delay.
 */
object TaskRunner {
    /**
     * Bound to the main looper, so tasks run on the UI thread whatever thread posts them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 主线程延时执行 */
    @JvmStatic
    fun runDelayed(task: Task, delayMillis: Long) {
        handler.postDelayed({ task.run() }, delayMillis)
    }
}

/*
 * Converts dp to whole pixels with the system density, adding 0.5 to round: 10 dp at density 2.75
 * gives 28.
 */
package unnamed

import android.content.res.Resources

object DimenUtils {
    /** dp 转 px */
    fun dp(value: Int) = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

package unnamed

import androidx.annotation.StringRes
import me.hgj.jetpackmvvm.base.appContext

/**
 * Reads app resources without a Context at hand.
 */
object ResourceHelper {
    fun getString(@StringRes id: Int): String = appContext.getString(id)
}

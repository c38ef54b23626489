// Stand-in for the ad SDK's ad request: carries the type and the code that the ContinueEvent reports.
package unnamed

import android.content.Context
import androidx.core.os.bundleOf

class AdRequest(val context: Context, val type: Int) {
    var code = 0
        private set
    var adListener: (() -> Unit)? = null
        private set

    fun setParams(code: Int, moduleType: String, did: String) {
        this.code = code
    }

    fun setListener(listener: (() -> Unit)?) {
        adListener = listener
    }

    fun getAdParams() = bundleOf("type" to type, "code" to code)
}

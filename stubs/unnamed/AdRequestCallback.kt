// Stand-in for the ad SDK's ad callback: when the ad closes it posts ContinueEvent(type, code) on EventBus.
package unnamed

import com.garrilix.common.event.ContinueEvent
import org.greenrobot.eventbus.EventBus

class AdRequestCallback(private val request: AdRequest) {
    fun onAdClose() {
        request.adListener?.invoke()
        EventBus.getDefault().post(ContinueEvent(request.type, request.code))
    }
}

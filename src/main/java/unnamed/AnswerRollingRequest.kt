/*
 * Sends a GET with no parameters. A parsed body goes to onSuccess, and a null result goes to
 * onError with a null argument.
 */
package unnamed

import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.network.ApiClient

/**
 * Loads the answer module's rolling broadcast.
 */
class AnswerRollingRequest {
    fun request(callbacks: ResultCallbacks<AnswerRollingBean.Result>) {
        ApiClient.get<AnswerRollingBean.Result>("answer/rolling", emptyMap(), AnswerRollingBean.Result::class.java) {
            if (it != null) callbacks.onSuccess(it) else callbacks.onError(null)
        }
    }
}

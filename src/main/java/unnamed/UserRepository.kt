/*
 * Sends the user endpoints through ApiClient and forwards each decoded answer to a ResultCallback.
 * mine and clearUser send the local userId from UserManager, which creates and stores one on first
 * read. newVersion sends the version code and type the caller gives.
 */
package unnamed

import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.network.ApiClient

/**
 * User requests to the backend: the user's page, the newest release, account cancellation.
 */
class UserRepository {
    fun mine(callback: ResultCallback<SettingBean>) {
        ApiClient.get<SettingBean>("user/mine", mapOf("userId" to UserManager.getInstance().userId),
            SettingBean::class.java) { callback.onResult(it) }
    }

    fun newVersion(versionCode: String, type: String, callback: ResultCallback<UpdateInfoBean>) {
        ApiClient.get<UpdateInfoBean>("user/newVersion", mapOf("versionCode" to versionCode, "type" to type),
            UpdateInfoBean::class.java) { callback.onResult(it) }
    }

    fun clearUser(callback: ResultCallback<Any>) {
        // The callback is called only with a non-null answer, unlike mine and newVersion. A failed
        // cancellation therefore produces no callback at all.
        ApiClient.post<Any>("user/clearUser", mapOf("userId" to UserManager.getInstance().userId),
            Any::class.java) { if (it != null) callback.onResult(it) }
    }
}

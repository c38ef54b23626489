package unnamed

import kotlin.random.Random

/**
 * The app's user on this device: an ID kept in the stored settings, made on first use.
 */
class UserManager private constructor() {
    val userId: String
        get() = SpUtils.getString(KEY_USER_ID, "").ifEmpty {
            Random.nextInt(10000000, 99999999).toString().also { SpUtils.putString(KEY_USER_ID, it) }
        }

    fun clearUser() {
        SpUtils.putString(KEY_USER_ID, "")
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
        private val instance = UserManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

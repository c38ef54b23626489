/*
 * Wraps one private SharedPreferences file, app_sp, with typed getters and setters; each default
 * applies when its key is absent. Writes use apply(), so they show in memory at once and reach
 * disk asynchronously.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.AppConstants

/** 本地键值存储（SharedPreferences） */
object SpUtils {
    /**
     * Fetched again from the application context on each access; the platform returns the same
     * cached instance for the same name.
     */
    private val sp: SharedPreferences
        get() = AppConstants.appContext.getSharedPreferences("app_sp", Context.MODE_PRIVATE)

    /**
     * The platform return type is nullable, so the elvis operator falls back to default.
     */
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getInt(key: String, default: Int = 0) = sp.getInt(key, default)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false) = sp.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Removes every key in app_sp, including the user ID that UserManager stores and the red
     * envelope state.
     */
    fun clear() = sp.edit().clear().apply()
}

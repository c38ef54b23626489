// Stands in for the backend's user endpoints: the user's page, the newest release, account cancellation.
package server

import com.google.gson.Gson

object UserRoutes {
    /** Profiles by user ID: made on the user's first visit, removed when the account is cancelled. */
    val users = HashMap<String, Map<String, Any?>>()

    /** The newest release that newVersion answers with; data/user/version.json unless a test sets it. */
    var release: Map<String, Any?>? = null

    private val gson = Gson()

    private fun data(name: String): Map<String, Any?> =
        gson.fromJson<Map<String, Any?>>(StubServer.readData(name).replace("{base}", StubServer.baseUrl), Map::class.java)

    fun register(routes: MutableMap<String, (StubServer.Call) -> Any?>) {
        routes["user/mine"] = { call ->
            call.params["userId"]?.let { id ->
                data("user/mine.json") + users.getOrPut(id) {
                    mapOf("nickName" to "用户" + id.takeLast(4), "avatar" to StubServer.baseUrl + "media/user/avatar.png")
                }
            }
        }
        routes["user/newVersion"] = { release ?: data("user/version.json") }
        routes["user/clearUser"] = { call ->
            call.params["userId"]?.let { id -> mapOf("userId" to id, "cleared" to (users.remove(id) != null)) }
        }
    }
}

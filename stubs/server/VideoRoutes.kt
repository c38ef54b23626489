// Stands in for the backend's video catalogue: the videos of a category by page (from 0) and page size.
package server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object VideoRoutes {
    /** Category id -> its videos (title, url and cover as paths under the server). */
    private val videos: Map<String, List<Map<String, String>>> by lazy {
        Gson().fromJson(StubServer.readData("videos.json"), object : TypeToken<Map<String, List<Map<String, String>>>>() {}.type)
    }

    fun register(routes: MutableMap<String, (StubServer.Call) -> Any?>) {
        routes["video/list"] = { call ->
            val page = call.params["page"]?.toIntOrNull() ?: 0
            val ps = call.params["ps"]?.toIntOrNull() ?: 20
            val items = videos[call.params["id"]].orEmpty().drop(page * ps).take(ps)
                .map { v -> mapOf("title" to v["title"], "url" to StubServer.baseUrl + v["url"], "cover" to StubServer.baseUrl + v["cover"]) }
            // retcode "2000": no more data
            mapOf("data" to mapOf("retcode" to if (items.isEmpty()) "2000" else "0", "data" to items))
        }
    }
}

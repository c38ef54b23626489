// Stands in for the backend's wallpaper catalogue: pages of data/wallpapers.json filtered by type, images under data/media.
package server

import com.google.gson.Gson

object WallpaperRoutes {
    private const val PAGE_SIZE = 9

    /** The type that lists every wallpaper. */
    private const val ALL = "6"

    private class Item(val id: String, val type: String, val img: String, val favoriteNum: Int)

    fun register(server: StubServer) {
        server.routes["wallpaper/list"] = { list(it.params) }
    }

    private fun list(params: Map<String, String>): Any {
        val type = params["type"]
        val page = (params["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val items = Gson().fromJson(StubServer.readData("wallpapers.json"), Array<Item>::class.java)
            .filter { type == null || type == ALL || it.type == type }
        val list = items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map {
            mapOf("id" to it.id, "img" to StubServer.baseUrl + "media/" + it.img, "favoriteNum" to it.favoriteNum)
        }
        return mapOf("reportUrl" to StubServer.baseUrl + "media/wallpaper/report.html#/", "list" to list)
    }
}

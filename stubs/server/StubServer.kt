// Stands in for the app's backend: a small HTTP server answering the requests the app's API classes send.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

object StubServer {
    /** One request as received: its path (without the leading slash) and its query/form parameters. */
    class Call(val path: String, val params: Map<String, String>)

    /** Every request received, in order. */
    val calls = CopyOnWriteArrayList<Call>()

    /** Routes by path; a route answers with an object sent as JSON, or null for "no answer" (HTTP 500). */
    val routes = HashMap<String, (Call) -> Any?>()

    /** Folder of the data files and media the routes serve. */
    val dataDir = File(System.getProperty("stub.data") ?: "stubs/server/data")

    /** The base URL the server answers on, for links in its answers. */
    var baseUrl = ""
        private set
    private var server: HttpServer? = null
    private val gson = Gson()

    /** Content types of the media files, by file extension. */
    private val mediaTypes = mapOf("png" to "image/png", "jpg" to "image/jpeg", "mp4" to "video/mp4",
        "html" to "text/html; charset=utf-8", "apk" to "application/vnd.android.package-archive")

    init {
        // each module registers its routes here
        WallpaperRoutes.register(this)
        WithdrawRoutes.register(routes)
        AnswerRoutes.register()
        UserRoutes.register(routes)
        LotteryRoutes.register(routes)
        VideoRoutes.register(routes)
        WalkRoutes.register()
        RandomTxRoutes.register()
    }

    fun readData(name: String): String = File(dataDir, name).readText()

    /** Starts on the port (0: any free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val params = parse(ex.requestURI.rawQuery) + parse(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val call = Call(path, params)
        calls.add(call)
        val media = File(dataDir, "media/" + path.removePrefix("media/"))
        val (code, body, type) = when {
            path.startsWith("media/") && media.isFile -> Triple(200, media.readBytes(), mediaTypes[media.extension] ?: "application/octet-stream")
            routes.containsKey(path) -> routes[path]!!(call)?.let { Triple(200, gson.toJson(it).toByteArray(), "application/json") }
                ?: Triple(500, ByteArray(0), "text/plain")
            else -> Triple(404, ByteArray(0), "text/plain")
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun parse(s: String?): Map<String, String> =
        if (s.isNullOrEmpty()) emptyMap() else s.split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

    /** Runs the server until stopped: `java ... server.StubServer [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        println("stub server at " + start(args.firstOrNull()?.toInt() ?: 8080))
        Thread.currentThread().join()
    }
}

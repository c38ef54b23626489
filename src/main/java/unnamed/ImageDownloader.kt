/*
 * Downloads the address set by setImageUrl with one shared OkHttpClient and saves the bytes as a
 * new MediaStore image. The outcome reaches DownloadCallback on the main thread through a handler.
 * The network call runs on OkHttp's threads, while the save runs inside the response callback
 * before the result is posted.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 下载图片并保存到系统相册，结果在主线程回调
 */
class ImageDownloader(private val activity: Activity) {
    private var imageUrl = ""
    private val handler = Handler(Looper.getMainLooper())

    fun setImageUrl(url: String) {
        imageUrl = url
    }

    fun download(callback: DownloadCallback) {
        val request = try {
            Request.Builder().url(imageUrl).build()
        } catch (e: IllegalArgumentException) {
            handler.post { callback.onError() }
            return
        }
        // enqueue calls back on an OkHttp thread, which is why each result is posted through the
        // handler.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { callback.onError() }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response in all cases. An unsuccessful status gives false without
                // reading the body, and bytes loads the whole body into memory.
                val saved = response.use { r ->
                    r.isSuccessful && r.body!!.let { save(it.bytes(), it.contentType()?.toString()) }
                }
                handler.post { if (saved) callback.onSuccess() else callback.onError() }
            }
        })
    }

    private fun save(bytes: ByteArray, mimeType: String?): Boolean {
        val resolver = activity.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_${System.currentTimeMillis()}")
            // The response's type is kept only if it starts with image/. For example, text/html
            // falls back to image/jpeg.
            put(MediaStore.Images.Media.MIME_TYPE, mimeType?.takeIf { it.startsWith("image/") } ?: "image/jpeg")
        }
        // insert can return null, and the download then counts as failed.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri)!!.use { it.write(bytes) }
            true
        } catch (e: Exception) {
            // Deletes the row inserted above when writing fails, so no empty image entry is left
            // behind.
            resolver.delete(uri, null, null)
            false
        }
    }

    companion object {
        /**
         * Shared by all instances so that their requests use one connection pool.
         */
        private val client = OkHttpClient()
    }
}

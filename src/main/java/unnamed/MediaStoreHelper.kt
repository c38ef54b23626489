/*
 * Copies a file at a given path into the media store's shared video collection on the IO
 * dispatcher, so gallery apps list it. It builds the row's values, inserts the row, opens an
 * output stream for the new URI and streams the file into it. The result is true only when every
 * step succeeds. A thrown exception, a null URI or a null stream all yield false.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Adds files to the device's media store so that the gallery shows them.
 */
object MediaStoreHelper {
    suspend fun insertVideo(context: Context, path: String): Boolean = withContext(Dispatchers.IO) {
        // runCatching plus getOrDefault(false) turns any exception, such as a missing file or an
        // I/O error during the copy, into a false result.
        runCatching {
            val file = File(path)
            val values = ContentValues().apply {
                // The display name is the file's last path segment, for example
                // "/sdcard/a/clip.mp4" gives "clip.mp4".
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // RELATIVE_PATH exists only from Android Q (API 29), so older versions send no
                // folder column.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            }
            val resolver = context.contentResolver
            // insert returns null when the provider refuses the row, and return@runCatching then
            // ends with false.
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return@runCatching false
            // use closes both streams even if copyTo throws; a null stream ends with false.
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return@runCatching false
            true
        }.getOrDefault(false)
    }
}

/*
 * Caches remote media files in a download_media folder under the app cache directory and reads a
 * local file's duration. downloadMedia returns a file that is already present by name at once.
 * Otherwise download streams the response through one shared OkHttpClient into that folder and
 * reports progress, success or failure through DownloadListener. A decoder name list is also built
 * lazily from the device codecs.
 */
package com.garrilix.llcd.utils

import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import com.garrilix.common.app.AppConstants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object MediaUtils {

    interface DownloadListener {
        fun onSuccess(file: File)
        fun onProgress(progress: Int)
        fun onFailure(throwable: Throwable)
    }

    /**
     * 设备上的解码器名称，OMX.google 开头的排在前面
     */
    private val supportDecoders: List<String> by lazy {
        // Two passes over the same codec list: the first keeps decoders whose names start with
        // OMX.google, the second keeps the rest, so within each group the order follows
        // MediaCodecList.
        val decoders = arrayListOf<String>()
        val codecInfos = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        for (codecInfo in codecInfos) {
            if (codecInfo.isEncoder) continue
            if (codecInfo.name.startsWith("OMX.google"))
                decoders += codecInfo.name
        }
        for (codecInfo in codecInfos) {
            if (codecInfo.isEncoder) continue
            if (!codecInfo.name.startsWith("OMX.google"))
                decoders += codecInfo.name
        }


        decoders
    }

    /**
     * 视频下载目录
     */
    private val downloadDir = File(AppConstants.appContext.cacheDir, "download_media")

    private val downloadDirPath = downloadDir.absolutePath


    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }


    /**
     * 下载视频
     * @param uri 视频
     * @param dir 保存目录
     * @param cacheFileName 缓存文件名
     * @param listener 下载监听器
     */
    private fun download(
        uri: String,
        dir: String,
        cacheFileName: String,
        listener: DownloadListener
    ) {
        okHttpClient.newCall(Request.Builder().url(uri).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, ex: IOException) {
                    listener.onFailure(ex)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Callbacks run on an OkHttp worker thread, not the caller's; a non-2xx status
                    // fails with its code before any file is opened.
                    if (!response.isSuccessful) return listener.onFailure(IOException("HTTP ${response.code}"))
                    val buffer = ByteArray(2048)
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    val dirFile = File(dir).let {
                        if (!it.exists()) {
                            it.mkdirs()
                        }
                        it
                    }
                    val outputFile = File(dirFile, cacheFileName)
                    try {
                        val body = response.body
                        if (body != null) {
                            input = body.byteStream()
                            val total: Long = body.contentLength()
                            var sum: Long = 0
                            output = FileOutputStream(outputFile)
                            var len: Int
                            // read returns -1 at end of stream, which ends the loop; progress is
                            // bytes read over contentLength as a percent, so 1,048,576 of
                            // 4,194,304 bytes gives 25.
                            while (input?.read(buffer).also { len = it ?: -1 } != -1) {
                                output.write(buffer, 0, len)
                                sum += len
                                listener.onProgress((sum * 1.0f / total * 100).toInt())
                            }
                            output.flush()
                            listener.onSuccess(outputFile)
                        }
                    } catch (ex: Throwable) {
                        // A partly written file would pass for the whole media next time.
                        outputFile.delete()
                        listener.onFailure(ex)
                    } finally {
                        runCatching {
                            input?.close()
                        }
                        runCatching {
                            output?.close()
                        }
                    }
                }
            })
    }

    /**
     * 判断文件是否存在
     * @param dir 目录
     * @param fileName 文件名
     */
    private fun fileExists(dir: String, fileName: String): Boolean {
        // Any exception from the file check, such as a security error, counts as the file not
        // existing.
        return kotlin.runCatching {
            val file = File(dir, fileName)
            file.exists() && file.isFile
        }.getOrNull() ?: false
    }

    /**
     * 下载媒体文件
     * @param url 媒体文件url
     * @param destFileName 缓存文件名
     * @param listener 下载监听器
     */
    fun downloadMedia(url: String, destFileName: String, listener: DownloadListener) {
        //如果存在忽略下载
        if (fileExists(downloadDirPath, destFileName)) {
            // A cache hit calls onSuccess right away on the caller's thread, while a download
            // reports later from the network thread; the match is by file name only, not by url.
            listener.onSuccess(File(downloadDirPath, destFileName))
            return
        }
        //下载
        download(url, downloadDirPath, destFileName, listener)
    }

    /**
     * 获取视频时长
     * @param path 文件路径
     */
    fun getMediaDuration(path: String): Long {
        // The duration comes back in milliseconds from the metadata; a bad path or a missing key
        // leaves 0, and because runCatching swallows errors, release is always reached.
        val retriever = MediaMetadataRetriever()
        var duration = 0L
        kotlin.runCatching {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.let {
                duration = it.toLong()
            }
        }
        retriever.release()
        return duration
    }
}

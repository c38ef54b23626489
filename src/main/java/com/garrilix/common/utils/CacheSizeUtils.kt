package com.garrilix.common.utils

import android.content.Context
import java.io.File

/**
 * Size of the app's caches (internal and external cache folders), in MB.
 */
object CacheSizeUtils {
    fun getTotalSize(context: Context): Long =
        (sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)) / (1024 * 1024)

    private fun sizeOf(file: File?): Long =
        if (file == null || !file.exists()) 0 else if (file.isFile) file.length() else file.listFiles()?.sumOf { sizeOf(it) } ?: 0
}

package com.garrilix.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size of the app's cache folders.
 */
object CacheUtils {
    /** Internal and external cache together, in MB with two decimals. */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        val bytes = size(context.cacheDir) + size(context.externalCacheDir)
        return String.format(Locale.US, "%.2f", bytes / 1024.0 / 1024.0)
    }

    private fun size(dir: File?): Long = dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}

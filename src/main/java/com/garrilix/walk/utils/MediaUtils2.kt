package com.garrilix.walk.utils

import android.content.Context
import android.provider.MediaStore

/**
 * Media store helpers.
 */
object MediaUtils2 {
    /** Number of videos in the media store that can become a charging animation (0 when unreadable). */
    @JvmStatic
    fun getCount(context: Context): Int = try {
        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID),
            null, null, null)?.use { it.count } ?: 0
    } catch (e: SecurityException) {
        0
    }
}

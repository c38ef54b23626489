/*
 * Stores videos as JSON in a cache table keyed by the video url with dataType 2, and checks
 * whether a url has been stored. saveVideo looks the key up first, inserts when nothing matches
 * and otherwise updates the existing row with fresh JSON.
 */
package com.garrilix.llcd.utils

import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.mvvm.room.manager.DatabaseManager
import unnamed.CacheEntity
import unnamed.JsonUtils

object VideoCacheRepository {

    private val videoDao = DatabaseManager.videoDatabase().videoDao()
    private val secondaryDao = DatabaseManager.secondaryDatabase().secondaryDao()

    // 保存视频数据到缓存数据库，已存在则更新
    suspend fun saveVideo(video: VideoTypeListBean.Result.Data.Video) {
        val cacheKey = video.url
        val videoList = videoDao.findByCacheId(cacheKey)
        if (videoList.isEmpty()) {
            videoDao.insert(
                CacheEntity(
                    cacheId = cacheKey,
                    dataType = 2,
                    data = JsonUtils.toJson(video)
                )
            )
        } else {
            videoDao.update(
                CacheEntity(
                    cacheId = cacheKey,
                    dataType = 2,
                    data = JsonUtils.toJson(video)
                )
            )
        }
    }

    // 判断视频是否已被保存
    suspend fun isVideoSaved(video: VideoTypeListBean.Result.Data.Video): Boolean {
        // Presence is by url alone, so two video objects with the same url count as the same saved
        // entry.
        val cacheKey = video.url
        return videoDao.findByCacheId(cacheKey).isNotEmpty()
    }
}

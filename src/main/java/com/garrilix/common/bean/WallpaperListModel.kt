/*
 * Shapes one wallpaper list: a report URL and its items.
 */
package com.garrilix.common.bean

import java.io.Serializable

/**
 * Wallpaper list answer of the backend.
 */
class WallpaperListModel {
    class Result(val reportUrl: String?, val list: List<MyList>) {
        /**
         * Serializable so an item can go into a Bundle; only id and img are required, the four
         * vars default to false and 0.
         */
        class MyList(
            val id: String,
            val img: String,
            var isDownload: Boolean = false,
            var isFavorite: Boolean = false,
            var favoriteNum: Int = 0,
            var isShowAllScreen: Boolean = false
        ) : Serializable
    }
}

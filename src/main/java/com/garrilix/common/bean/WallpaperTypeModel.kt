package com.garrilix.common.bean

/**
 * A wallpaper category tile.
 */
class WallpaperTypeModel(val iconRes: Int, val name: String, val type: String, var isSelect: Boolean)

/*
 * Room entity, one row per wallpaperId, recording favorite and downloaded flags.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper_record")
data class WallpaperRecord(
    @PrimaryKey val wallpaperId: String,
    var isFavorite: Boolean = false,
    var isDownload: Boolean = false
)

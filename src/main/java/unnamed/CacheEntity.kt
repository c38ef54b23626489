/*
 * Room row of the cache_entity table, keyed by cacheId, with an integer type and a string payload.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache_entity")
data class CacheEntity(@PrimaryKey val cacheId: String, val dataType: Int, val data: String)

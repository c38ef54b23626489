/*
 * Declares three Room databases and their DAOs, and hands out one lazily built instance of each,
 * all created with appContext and default builder settings. The app database belongs to the
 * DatabaseManager singleton, while the video and secondary databases sit directly in the companion
 * object.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import me.hgj.jetpackmvvm.base.appContext
import unnamed.CacheEntity
import unnamed.WallpaperRecord

@Dao
interface WallpaperDao {
    /**
     * Returns an empty list when no row matches. These DAO methods are not suspending, so callers
     * must run them off the main thread, where Room refuses queries by default.
     */
    @Query("SELECT * FROM wallpaper_record WHERE wallpaperId = :wallpaperId")
    fun queryById(wallpaperId: String): List<WallpaperRecord>

    @Query("SELECT * FROM wallpaper_record")
    fun queryAll(): List<WallpaperRecord>

    /**
     * Under Room's default conflict strategy, inserting a row whose primary key already exists
     * fails. update changes only the rows that match the key.
     */
    @Insert
    fun insert(record: WallpaperRecord)

    @Update
    fun update(record: WallpaperRecord)
}

@Dao
interface VideoDao {
    @Query("SELECT * FROM cache_entity WHERE cacheId = :cacheId")
    suspend fun findByCacheId(cacheId: String): List<CacheEntity>

    @Insert
    suspend fun insert(entity: CacheEntity)

    @Update
    suspend fun update(entity: CacheEntity)
}

@Dao
interface SecondaryDao

@Database(entities = [WallpaperRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao
}

@Database(entities = [CacheEntity::class], version = 1, exportSchema = false)
abstract class VideoDatabase : RoomDatabase() {
    abstract fun videoDao(): VideoDao
}

/**
 * Uses the same entity as VideoDatabase but keeps its rows in a separate file, secondary.db.
 */
@Database(entities = [CacheEntity::class], version = 1, exportSchema = false)
abstract class SecondaryDatabase : RoomDatabase() {
    abstract fun secondaryDao(): SecondaryDao
}

class DatabaseManager private constructor() {
    private val appDatabase by lazy { build(AppDatabase::class.java, "app.db") }

    fun getDatabase(): AppDatabase = appDatabase

    companion object {
        val instance by lazy { DatabaseManager() }
        private val video by lazy { build(VideoDatabase::class.java, "video_cache.db") }
        private val secondary by lazy { build(SecondaryDatabase::class.java, "secondary.db") }

        fun videoDatabase(): VideoDatabase = video
        fun secondaryDatabase(): SecondaryDatabase = secondary

        private fun <T : RoomDatabase> build(klass: Class<T>, name: String): T =
            Room.databaseBuilder(appContext, klass, name).build()
    }
}

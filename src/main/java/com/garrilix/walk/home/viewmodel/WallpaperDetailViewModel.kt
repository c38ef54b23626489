/*
 * Keeps the downloaded-wallpaper state for the detail screen in the local database, reading and
 * writing it on the IO dispatcher and publishing results through LiveData.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.WallpaperRecord

class WallpaperDetailViewModel : BaseViewModel() {

    val showAllScreen = MutableLiveData(false)
    val downloadedIds = MutableLiveData<List<String>>()
    val refreshSignal = MutableLiveData<Boolean>()

    /** Reads the downloaded wallpapers; with none (or a failed read) the list is only refreshed. */
    fun loadWallpapers() {
        viewModelScope.launch(Dispatchers.IO) {
            val ids = runCatching {
                DatabaseManager.instance.getDatabase().wallpaperDao().queryAll().filter { it.isDownload }.map { it.wallpaperId }
            }.getOrDefault(emptyList())
            // postValue is needed because this runs off the main thread; each call publishes
            // either the ids or the refresh signal.
            if (ids.isEmpty()) refreshSignal.postValue(true) else downloadedIds.postValue(ids)
        }
    }

    /** Marks the wallpaper downloaded, inserting its record when there is none. */
    fun recordDownload(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Database errors are only printed, so the caller gets no outcome either way.
            runCatching {
                val dao = DatabaseManager.instance.getDatabase().wallpaperDao()
                val records = dao.queryById(id)
                // When several records share the id, only the first is updated.
                if (records.isEmpty()) dao.insert(WallpaperRecord(wallpaperId = id, isDownload = true))
                else dao.update(records[0].apply { isDownload = true })
            }.onFailure { it.printStackTrace() }
        }
    }
}

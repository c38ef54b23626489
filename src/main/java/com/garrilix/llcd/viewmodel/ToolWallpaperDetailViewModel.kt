/*
 * Keeps per-wallpaper favorite and download flags in a local database and shows the stored records
 * to observers. Each method runs on the IO dispatcher inside viewModelScope, so its work is
 * cancelled when the view model is cleared. Results reach the UI only through postValue on the
 * LiveData fields. saveFavorite and saveDownload both read the record matching the id, then insert
 * a new row or update the existing one, while getDataBase loads every record and reports either
 * the list or an empty flag.
 */
package com.garrilix.llcd.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.WallpaperRecord

class ToolWallpaperDetailViewModel : BaseViewModel() {

    val wallpapers = MutableLiveData<List<WallpaperRecord>>()
    /**
     * Only ever posted as true, by getDataBase on an empty table or on an exception.
     */
    val empty = MutableLiveData<Boolean>()
    val loading = MutableLiveData(false)

    fun saveFavorite(wallpaperId: String, isFavorite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = DatabaseManager.instance.getDatabase().wallpaperDao()
                val wallpapers = dao.queryById(wallpaperId)
                if (wallpapers.isEmpty()) {
                    // A new row sets only the id and favorite flag; every other constructor
                    // parameter takes its default value.
                    dao.insert(WallpaperRecord(wallpaperId = wallpaperId, isFavorite = isFavorite))
                } else {
                    // When several rows share the id, only the first returned one is changed.
                    wallpapers[0].isFavorite = isFavorite
                    dao.update(wallpapers[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveDownload(wallpaperId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = DatabaseManager.instance.getDatabase().wallpaperDao()
                val wallpapers = dao.queryById(wallpaperId)
                if (wallpapers.isEmpty()) {
                    dao.insert(
                        WallpaperRecord(
                            wallpaperId = wallpaperId,
                            isDownload = true
                        )
                    )
                } else {
                    // The download flag is only set to true here; nothing in this class clears it.
                    wallpapers[0].isDownload = true
                    dao.update(wallpapers[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun getDataBase() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = DatabaseManager.instance.getDatabase().wallpaperDao()
                val list = dao.queryAll()
                if (list.isEmpty()) {
                    // On this path wallpapers is not posted, so it keeps whatever value it held
                    // before.
                    empty.postValue(true)
                } else {
                    wallpapers.postValue(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed query is reported to observers the same way as an empty table.
                empty.postValue(true)
            }
        }
    }

}

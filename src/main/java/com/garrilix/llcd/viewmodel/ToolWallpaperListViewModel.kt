/*
 * Drives a paged wallpaper list fetched through WallpaperApi and collects the ids that already
 * have a local record. getWallpaperList requests the current page using the app-wide query
 * parameter. On each non-null response it publishes the raw result and report URL, wraps the items
 * in a PagedListState and advances the page counter, so callers pass isRefresh true to restart
 * from page 1. getDataBase separately posts the ids of all stored records from the IO dispatcher.
 */
package com.garrilix.llcd.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.network.WallpaperApi
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PagedListState
import unnamed.ResultCallback

class ToolWallpaperListViewModel : BaseViewModel() {


    var pageResult = MutableLiveData<PagedListState<WallpaperListModel.Result.MyList>>()

    //壁纸Record的id集合
    val idList = MutableLiveData<List<String>>()

    /**
     * Next page to request: starts at 1, reset on refresh and incremented after each non-null
     * response.
     */
    private var page = 1

    /**
     * Holds true only when the first page comes back with no items.
     */
    private var empty = false

    val reportUrl = MutableLiveData<String>()

    val result = MutableLiveData<WallpaperListModel.Result>()
    init {
        // Initial report link, replaced by the server's reportUrl once a page loads.
        reportUrl.value = "https://stat.example/web/jubao_h5/#/"
    }

    fun getDataBase() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = DatabaseManager.instance.getDatabase().wallpaperDao()
                val list = dao.queryAll()
                if (list.isEmpty()) {
                    // With no stored records idList is not posted and keeps its previous value.
                    return@launch
                } else {
                    val ids = ArrayList<String>()
                    for (wallpaper in list) {
                        ids.add(wallpaper.wallpaperId)
                    }
                    idList.postValue(ids)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取壁纸列
     */
    fun getWallpaperList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        WallpaperApi
            .create(this).getWallpaperList(
                page.toString(),
                getAppViewModel().getQueryParam().value as String?,
                ResultCallback({
                    // A null response changes nothing: page, result and pageResult stay as they
                    // were.
                    it?.let {
                        result.value = it
                        reportUrl.value = it.reportUrl

                        // For example, page 1 with zero items gives true, while page 3 with zero
                        // items gives false.
                        empty = it.list.isEmpty() and (page == 1)
                        val listData =
                            PagedListState(true, isRefresh, empty, page, it.list)
                        // Incremented after the state is built, so a response for page 2 carries 2
                        // in listData and leaves page at 3.
                        page += 1
                        pageResult.value = listData
                    }
                })
            )

    }
}

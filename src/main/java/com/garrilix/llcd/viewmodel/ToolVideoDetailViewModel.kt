/*
 * Loads pages of videos for one type from the wallpaper API and posts each outcome to pageResult
 * as a PageState. The page counter is sent as the request's page number and advances only when the
 * response code is not "2000". A "2000" response posts the data with the current page and shows a
 * toast when it is not a refresh. The requesting flag is set before each call and cleared in both
 * callbacks, so repeated calls are dropped while one request is outstanding.
 */
package com.garrilix.llcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.WallpaperApi
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.PageState
import unnamed.ResourceHelper

class ToolVideoDetailViewModel: BaseViewModel(){
    private var requesting=false
    val title=MutableLiveData<String>("")
    val description=MutableLiveData<String>("")
    var page=0
    val refreshing = MutableLiveData<Boolean>(false)
    val hasMore = MutableLiveData<Boolean>(true)
    val loading = MutableLiveData<Boolean>(true)
    val favorite = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>()

    val pageResult =
        MutableLiveData<PageState<VideoTypeListBean.Result.Data.Video>>()

    // Ignored while a previous request is still running
    fun getVideoTypeList(id: String, ps: String, refresh: Boolean) {
        if(requesting){
            return
        }
        requesting=true
        WallpaperApi.getApi(this)
            .getVideoTypeList(id, (this.page).toString(), ps,
                ApiCallback<VideoTypeListBean.Result>({ result ->
                    requesting=false
                    // A null result posts nothing, but requesting is already cleared, so the next
                    // call goes through.
                    result?.run {
                        if (data.retcode == "2000") {
                            pageResult.value =
                                PageState<VideoTypeListBean.Result.Data.Video>(
                                    false,
                                    refresh,
                                    false,
                                    this@ToolVideoDetailViewModel.page,
                                    data.data
                                )
                            if (!refresh) {
                                ToastUtils.showShort(ResourceHelper.getString(R.string.no_mo_data))
                            }
                        } else {
                            // page is raised before the state is built, so the posted page is the
                            // one to request next: a non-"2000" reply to a page 0 request posts
                            // page 1.
                            this@ToolVideoDetailViewModel.page++
                            pageResult.value= PageState(true,refresh,false,this@ToolVideoDetailViewModel.page,data.data)
                        }
                    }
                }, {
                    // The second callback only clears the flag and leaves pageResult unchanged.
                    requesting=false
                }))
    }

}

/*
 * Loads pages of videos for one type from the wallpaper API and posts each result to pageResult as
 * a PageState. It keeps its own page counter and empty flag. A reply whose code is not "2000" and
 * that carries data advances page. A "2000" reply posts with the current page.
 */
package com.garrilix.llcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.WallpaperApi
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PageState
import unnamed.ResourceHelper
import unnamed.SuccessCallback

class ToolVideoTypeViewModel: BaseViewModel(){
    private var page=0
    /**
     * empty keeps its last value between calls and is only recomputed when a non-"2000" reply
     * carries data.
     */
    private var empty=false
    val pageResult = MutableLiveData<PageState<VideoTypeListBean.Result.Data.Video>>()

    fun getVideoTypeList(refresh: Boolean, id: String, ps: String) {
        WallpaperApi.getApi(this)
            .getVideoTypeList(id, (this.page).toString(), ps
                , SuccessCallback({
                    it?.run {
                        if (data.retcode == "2000") {
                            pageResult.value= PageState(false,refresh,empty,page,data.data)
                            // On retcode 2000 during a refresh of a later page, page is reset to 0
                            // and the request is sent again; a first page without data ends there.
                            if (refresh) {
                                if (page != 0) {
                                    page=0
                                    getVideoTypeList(refresh,id,ps)
                                }
                            } else {
                                ToastUtils.showShort(
                                    ResourceHelper.getString(R.string.no_mo_data)
                                )
                            }

                        } else {
                            // Null data posts nothing and leaves page where it was.
                            data.data?.run {
                                // This is true only for an empty list on the first page, so an
                                // empty later page sets empty to false.
                                empty= isEmpty()&&page==0
                                // The state is built before page++, so it reports the page just
                                // loaded: loading page 2 posts 2, and the next call asks for 3.
                                val state = PageState(true,refresh,empty,page,this)
                                page++
                                pageResult.value= state

                            }
                        }
                    }
                }))
    }
}

/*
 * Single shared client for wallpaper and video list requests: each call builds a query map and
 * hands the parsed result of ApiClient.get to the caller's callback.
 */
package com.garrilix.common.network

import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.model.callshow.VideoTypeListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.ResultCallback
import unnamed.SuccessCallback

/**
 * Wallpaper and video catalogue requests.
 */
class WallpaperApi private constructor() {

    /**
     * Passes page and type as query fields; the result, possibly null, goes to the callback
     * unchanged.
     */
    fun getWallpaperList(page: String, queryParam: String?, callback: ResultCallback<WallpaperListModel.Result>) {
        ApiClient.get<WallpaperListModel.Result>("wallpaper/list", mapOf("page" to page, "type" to queryParam),
            WallpaperListModel.Result::class.java) { callback.onResult(it) }
    }

    fun getVideoTypeList(id: String, page: String, ps: String, callback: ApiCallback<VideoTypeListBean.Result>) {
        // A null result counts as failure and reaches onError with no detail.
        loadVideoTypeList(id, page, ps) { if (it != null) callback.onSuccess(it) else callback.onError(null) }
    }

    fun getVideoTypeList(id: String, page: String, ps: String, callback: SuccessCallback<VideoTypeListBean.Result>) {
        loadVideoTypeList(id, page, ps) { callback.onSuccess(it) }
    }

    /**
     * Shared by both overloads, which differ only in how a null result is reported.
     */
    private fun loadVideoTypeList(id: String, page: String, ps: String, result: (VideoTypeListBean.Result?) -> Unit) {
        ApiClient.get("video/list", mapOf("id" to id, "page" to page, "ps" to ps),
            VideoTypeListBean.Result::class.java, result)
    }

    companion object {
        private val api = WallpaperApi()

        /**
         * Every caller gets the same instance, made when the companion loads.
         */
        @JvmStatic
        fun create(vm: BaseViewModel): WallpaperApi = api

        @JvmStatic
        fun getApi(vm: BaseViewModel): WallpaperApi = create(vm)
    }
}

package com.garrilix.common.model.callshow

import java.io.Serializable

/**
 * Video catalogue answer of the backend; retcode "2000" means there is no more data.
 */
class VideoTypeListBean {
    class Result(val data: Data) {
        class Data(val retcode: String, val data: List<Video>?) {
            class Video(val url: String, val cover: String, val title: String) : Serializable
        }
    }
}

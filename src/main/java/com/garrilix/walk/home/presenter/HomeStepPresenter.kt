/*
 * Wraps the home-page withdraw and home-data requests and turns their responses into callbacks.
 */
package com.garrilix.walk.home.presenter

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.network.ApiClient
import unnamed.RequestCallback

/** 首页（步数页）的请求 */
class HomeStepPresenter {
    /** 首页数据：余额与当前模式 */
    class HomeData(val money: String? = null, val mode: Int = 0)

    /** 发起提现（type：提现类型，"3" 为随机提现）；code 非 0 为失败 */
    fun requestWithdraw(type: String, callback: RequestCallback<BaseRequestModel>) {
        ApiClient.post<BaseRequestModel>("walk/withdraw", mapOf("type" to type), BaseRequestModel::class.java) {
            // A null response reaches onFailure with a null message and code -1; a nonzero code
            // such as 5 fails with the server's msg and that code.
            if (it != null && it.code == 0) callback.onSuccess(it, it.code) else callback.onFailure(it?.msg, it?.code ?: -1)
        }
    }

    /** 加载首页数据，reloadRule 为 true 时服务端重新下发随机提现规则 */
    fun loadHome(mode: Int, reloadRule: Boolean, callback: (HomeData?) -> Unit) {
        // Both values go as strings: mode 2 with reloadRule true sends mode=2 and
        // reload_rule=true.
        ApiClient.get("walk/home", mapOf("mode" to "$mode", "reload_rule" to "$reloadRule"), HomeData::class.java, callback)
    }
}

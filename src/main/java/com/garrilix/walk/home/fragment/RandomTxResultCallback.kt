/*
 * Receives the outcome of the request started by RandomTxDialogCallback, ignores the result, error
 * text and code, and changes only randomTxRuleReloadFlag.
 */
package com.garrilix.walk.home.fragment

import com.garrilix.common.bean.BaseRequestModel
import unnamed.RequestCallback

/**
 * 随机提现请求的回调：无论成功还是失败都置位标记。
 */
internal class RandomTxResultCallback(
    private val fragment: NewHomeStepFragment
) : RequestCallback<BaseRequestModel> {

    override fun onSuccess(result: BaseRequestModel?, code: Int) {
        fragment.randomTxRuleReloadFlag = true
    }

    override fun onFailure(error: String?, code: Int) {
        fragment.randomTxRuleReloadFlag = true
    }
}

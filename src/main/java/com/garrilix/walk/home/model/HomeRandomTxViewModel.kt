/*
 * Sends random-withdraw, captcha and phone-verification requests and publishes each answer in its
 * own LiveData for screens to observe; resetCaptcha empties both captcha results between attempts.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.RandomTxResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.network.ApiClient
import com.google.gson.JsonObject

class HomeRandomTxViewModel {
    val randomTxResult = MutableLiveData<RandomTxResultBean?>()
    val phoneVerifyResult = MutableLiveData<Boolean>()
    val yiDunVerifyResult = MutableLiveData<YiDunVerifyBean?>()
    val yiDunVerifyErrorResult = MutableLiveData<YiDunVerifyErrorBean?>()

    /** 随机提现：step "1" 为首次提交，"2" 为最终提交；失败时结果为 null */
    fun requestWithdraw(type: String, money: String, ids: String, payType: String, step: String) {
        ApiClient.post<RandomTxResultBean>("walk/withdraw/random",
            mapOf("type" to type, "money" to money, "withdraw_id" to ids, "pay_type" to payType, "step" to step),
            RandomTxResultBean::class.java) { randomTxResult.value = it }
    }

    /** 把易盾验证码的 validate 交给服务端校验 */
    fun verifyCaptcha(validate: String, captchaId: String) {
        ApiClient.post<JsonObject>("walk/captcha/verify", mapOf("validate" to validate, "captcha_id" to captchaId),
            JsonObject::class.java) {
            // Only an explicit pass of true counts as success, and the whole response is parsed as
            // YiDunVerifyBean; a false or missing pass is parsed as YiDunVerifyErrorBean, and a
            // null response publishes null to the error LiveData.
            if (it?.get("pass")?.asBoolean == true) yiDunVerifyResult.value = ApiClient.gson.fromJson(it, YiDunVerifyBean::class.java)
            else yiDunVerifyErrorResult.value = it?.let { e -> ApiClient.gson.fromJson(e, YiDunVerifyErrorBean::class.java) }
        }
    }

    /** 验证未通过：清掉上一次的校验结果 */
    fun resetCaptcha() {
        yiDunVerifyResult.value = null
        yiDunVerifyErrorResult.value = null
    }

    /** 本机号码认证：提交认证 SDK 给出的 token 与 accessCode */
    fun submitPhoneVerify(token: String, accessCode: String) {
        // A null response or a missing or false success field publishes false, so observers get a
        // value for every answer.
        ApiClient.post<JsonObject>("walk/phone/verify", mapOf("token" to token, "access_code" to accessCode),
            JsonObject::class.java) { phoneVerifyResult.value = it?.get("success")?.asBoolean == true }
    }
}

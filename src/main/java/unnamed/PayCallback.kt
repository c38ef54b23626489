/*
 * Receives payment outcomes (success, failure or error), each tagged with the payType used.
 */
package unnamed

/** 支付结果回调，payType 为支付方式（2 支付宝） */
interface PayCallback {
    fun onPaySuccess(msg: String?, payType: Int)
    fun onPayFail(msg: String?, payType: Int)
    fun onPayError(error: String?, payType: Int)
}

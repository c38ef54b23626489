/*
 * Generic request listener in which both branches also receive an integer status code.
 */
package unnamed

/** 请求回调：成功带结果与状态码，失败带错误信息与状态码 */
interface RequestCallback<T> {
    fun onSuccess(result: T?, code: Int)
    fun onFailure(error: String?, code: Int)
}

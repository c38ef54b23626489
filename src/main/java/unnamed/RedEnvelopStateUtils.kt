/*
 * Keeps an integer progress state under one preference key; getMode returns the constant
 * STATE_RAIN.
 */
package unnamed

/** 红包雨进度（本地保存）：签到后进入抢红包阶段 */
object RedEnvelopStateUtils {
    private const val KEY = "red_envelop_state"
    const val STATE_RAIN = 1

    /**
     * Returns 0 when no state has been stored yet.
     */
    fun getState() = SpUtils.getInt(KEY)

    fun setState(state: Int) = SpUtils.putInt(KEY, state)

    fun getMode() = STATE_RAIN
}

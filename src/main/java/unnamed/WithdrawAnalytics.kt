/*
 * Sends the fixed event withdraw_waiter_click through Analytics using the app context.
 */
package unnamed

import com.garrilix.common.app.AppConstants

/** 提现相关埋点 */
object WithdrawAnalytics {
    fun onWaiterClick() = Analytics.getInstance().onEvent(AppConstants.appContext, "withdraw_waiter_click")
}

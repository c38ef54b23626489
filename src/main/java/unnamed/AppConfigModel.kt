/*
 * Process-wide holder of the app config and user data; both can be replaced and start as
 * default-constructed beans.
 */
package unnamed

import com.garrilix.common.bean.AppConfigBean

/** 服务端下发的应用配置 */
object AppConfigModel {
    var appConfigBean = AppConfigBean()
    var userData = AppConfigBean.UserDataBean()
}

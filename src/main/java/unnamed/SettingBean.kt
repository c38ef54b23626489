package unnamed

/**
 * The user's page as the server sends it: profile, the settings grid and the About-Us list.
 */
class SettingBean(
    val sdkListUrl: String? = null,
    val logOutUrl: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val settingList: List<Item>? = null,
    val versionList: List<Item>? = null
) {
    class Item(
        val type: Int = 0,
        val url: String = "",
        val title: String = "",
        val desc: String = "",
        val icon: String = "",
        val redDot: String? = null
    )
}

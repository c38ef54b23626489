package com.garrilix.common.bean

/**
 * The server's newest release: version code, name, message, whether it is forced, download link.
 */
class UpdateInfoBean(
    val version: Int = 0,
    val versionname: String? = null,
    val message: String? = null,
    @get:JvmName("getIs_force") val is_force: Int = 0,
    val url: String? = null
)

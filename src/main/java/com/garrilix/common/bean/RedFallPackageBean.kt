package com.garrilix.common.bean

/** 红包雨领取结果 */
class RedFallPackageBean(val red: String? = null)

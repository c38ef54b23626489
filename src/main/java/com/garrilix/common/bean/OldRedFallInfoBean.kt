package com.garrilix.common.bean

/** 红包雨掉落信息（旧版） */
class OldRedFallInfoBean(val red: String? = null)

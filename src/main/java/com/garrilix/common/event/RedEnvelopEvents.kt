package com.garrilix.common.event

/** 红包雨弹窗关闭 */
class RedEnvelopCloseEvent

/** 红包雨上报的点击类型 */
enum class RedEnvelopEventType { SIGN_CLICK }

package com.garrilix.common.event

/** 广告结束后继续原流程，type/code 与广告请求一致 */
class ContinueEvent(val type: Int, val code: Int)

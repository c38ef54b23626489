package com.garrilix.common.bean

/** 通用请求结果：code 0 为成功 */
class BaseRequestModel(val code: Int = 0, val msg: String? = null)

package com.garrilix.common.bean.walk

/** 手机号人工认证完成 */
class UserVerityEvent

package com.garrilix.common.bean.qcjb

/** 底部广告参数 */
class BottomADParam(val isDialog: Boolean, val module_type: String, val did: String)

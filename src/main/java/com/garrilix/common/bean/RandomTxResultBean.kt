package com.garrilix.common.bean

/** 随机提现结果（字段与 WithdrawResult 同名，成功弹窗由它复制） */
class RandomTxResultBean(val money: String? = null, val payType: Int = 0)

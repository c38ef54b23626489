package com.garrilix.common.bean

/** 目标提现（1元提现）结果 */
class TargetWithdrawResultBean(val money: String? = null)

/*
 * Declares the lottery grid, draw and order results, and task progress, each field with a default
 * when absent. Both result codes default to -1, not 0, so an absent code reads -1.
 */
package com.garrilix.common.bean

/** 支付宝九宫格抽奖：pay_status 0 表示需先支付 */
class ZfbNineLotteryBean(
    val btn_jb_text: String? = null,
    val guize_text: String? = null,
    val pay_status: Int = 0,
    val zf_text: String? = null,
    val list: MutableList<ZfbLotteryData>? = null,
    val czList: List<String>? = null,
    val is_last_one: Boolean? = null
)

/** 一个奖品格子 */
class ZfbLotteryData(val title: String? = null, val money: String? = null, var isSelected: Boolean = false)

/** 中奖后的提现信息 */
class ZfbWithdrawInfoData(val money: String? = null)

/** 抽奖结果：index 为中奖格子 */
class ZfbLotteryResult(val code: Int = -1, val msg: String? = null, val index: Int = 0, val tixian_gui_ze: ZfbWithdrawInfoData? = null)

/** 下单结果：payInfo 为支付宝订单串 */
class ZfbPayData(val code: Int = -1, val msg: String? = null, val payInfo: String? = null)

/** 每日任务进度，xjdrwtx 为提现任务 */
class ZfbTaskData(val xjdrwtx: Task? = null) {
    /**
     * Progress counts default to 0, so an absent task reads 0 of 0.
     */
    class Task(val finish_num: Int = 0, val need_num: Int = 0, val is_tx: Boolean = false)
}

/*
 * Carries one flag fixed at construction, read through isRemindOn.
 */
package com.garrilix.common.event

/** 签到日历提醒开关变化 */
class SignCalendarRemindEvent(private val remindOn: Boolean) {
    fun isRemindOn() = remindOn
}

/*
 * Holds app-wide globals: the context and Application set at startup, layout constants and one
 * AppState with runtime flags. AppState's vars are plain fields read and written without locking.
 */
package com.garrilix.common.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

object AppConstants {
    /** 由 Application 启动时赋值 */
    lateinit var appContext: Context
    lateinit var mApp: Application

    const val DEFAULT_STATE = 0

    /** 弹窗宽高占屏幕的比例 */
    const val SCREEN_RATIO = 1f

    /** 运行时状态与开关 */
    val config = AppState()

    class AppState {
        var isVipUser = false
        var isDialogShowing = false
        var state = DEFAULT_STATE
        var isCaptchaRunning = false

        /** 会员不展示广告 */
        fun isAdDisabled() = isVipUser

        /** 关闭按钮是否延时出现 */
        fun isDelayCloseEnabled() = false

        // Reads appContext, so calling it before that is assigned throws.
        fun isDebugMode() = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}

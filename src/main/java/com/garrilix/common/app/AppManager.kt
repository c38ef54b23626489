package com.garrilix.common.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Closes the app: finishes every task of the app, then ends its process.
 */
class AppManager private constructor() {
    fun exitApp() {
        val am = AppConstants.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.appTasks.forEach { it.finishAndRemoveTask() }
        Process.killProcess(Process.myPid())
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

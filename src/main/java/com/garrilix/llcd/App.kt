package com.garrilix.llcd

import android.app.Application
import com.garrilix.common.app.AppConstants

/**
 * The application: sets up the app-wide context that the modules read.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppConstants.mApp = this
        AppConstants.appContext = this
        me.hgj.jetpackmvvm.base.appContext = this
    }
}

// Stands in for JetpackMvvm's base/Ktx.kt: the application context, set by the app's Application at start.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application

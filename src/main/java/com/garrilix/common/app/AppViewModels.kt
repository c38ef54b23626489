package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * App-wide state shared by the screens.
 */
class AppViewModel : ViewModel() {
    /** Home tab refresh: each event re-reads the media count. */
    val stateEvent = EventLiveData<Boolean>()

    /** Chosen wallpaper category, the list's query parameter. */
    val wallpaperType = MutableLiveData("6")

    val favoriteSelected = EventLiveData<Boolean?>()
    val cacheSize = EventLiveData<Boolean>()
    val batteryState = EventLiveData<Boolean>()

    fun getQueryParam() = wallpaperType
}

/**
 * App-wide events.
 */
class AppEventViewModel : ViewModel() {
    private val refresh = EventLiveData<Boolean>()

    fun refreshEvent() = refresh
}

val appViewModelInstance by lazy { AppViewModel() }
val appEventViewModelInstance by lazy { AppEventViewModel() }

fun getAppViewModel() = appViewModelInstance

fun appEventViewModel() = appEventViewModelInstance

package com.garrilix.walk.home.view

import android.content.Context
import android.util.AttributeSet

/** 首页电量水球 */
class HomeBatteryView(context: Context, attrs: AttributeSet?) : WaveProgressView(context, attrs)

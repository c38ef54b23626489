// Stand-in for the ad SDK's bottom banner/feed ad presenter: loads and shows no ad.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout

class AdPresenter private constructor() {
    fun setParams(isDialog: Boolean, moduleType: String?, did: String?) {}

    fun show(activity: Activity?, container: FrameLayout?) {
        container?.removeAllViews()
    }

    companion object {
        private val instance = AdPresenter()
        @JvmStatic
        fun get(activity: Activity?) = instance
    }
}

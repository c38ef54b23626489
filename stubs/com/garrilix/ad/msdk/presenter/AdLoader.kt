// Stand-in for the ad SDK's banner/feed ad loader: loads and shows no ad.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout

class AdLoader(private val activity: Activity?) {
    fun load(type: Int, flag: String?) {}

    fun show(container: FrameLayout?, activity: Activity?) {
        container?.removeAllViews()
    }
}

// Stand-in for the ad SDK's single reward-video presenter: preloads nothing, the "ad" counts as loaded.
package com.garrilix.ad.msdk.presenter

import android.app.Activity

class RewardXrhlSinglePresenter private constructor() {

    fun isAdLoaded() = true

    companion object {
        private val instance = RewardXrhlSinglePresenter()
        @JvmStatic
        fun getInstance(activity: Activity?) = instance
    }
}

// Stand-in for the ad SDK's interstitial/full-screen reward ad presenter: shows no ad, the "ad" ends at once.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import unnamed.AdRequestCallback

class BestInterFullRewardAdPresenter private constructor() {

    fun isAdLoaded() = true

    fun showAd(activity: Activity, params: Bundle, callback: AdRequestCallback) {
        Handler(Looper.getMainLooper()).post { callback.onAdClose() }
    }

    companion object {
        private val instance = BestInterFullRewardAdPresenter()
        @JvmStatic
        fun getInstance(activity: Activity?) = instance
    }
}

package com.garrilix.walk.home.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.ApiClient
import unnamed.AppConfigModel

class LoginViewModel {
    private var version = 0

    /** Each observer gets only the results of requests answered after it started observing. */
    val withdrawResult = object : MutableLiveData<TargetWithdrawResultBean?>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in TargetWithdrawResultBean?>) {
            val start = version
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }
    }

    /** Asks the server to pay out the target (RTA) amount; null when it is refused or fails. */
    fun requestTargetWithdraw() {
        ApiClient.post<TargetWithdrawResultBean>("walk/withdraw/target", mapOf("money" to AppConfigModel.appConfigBean.rta_money),
            TargetWithdrawResultBean::class.java) {
            version++
            withdrawResult.value = it
        }
    }
}

/*
 * Holds observable state for a log-out screen: loading, agreed and logged-out flags, plus the
 * result of a clear-user request that observers read through getClearUserResult.
 */
package com.common.setting.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.UserRepository

class LogOutViewModel : BaseViewModel() {
    private val loading = MutableLiveData<Boolean>()
    fun getLoading() = loading

    private val agreed = MutableLiveData<Boolean>()
    fun getAgreed() = agreed

    private var clearUserResult = MutableLiveData<Any?>()

    fun getClearUserResult() = clearUserResult

    private val loggedOut = MutableLiveData<Boolean>()
    fun getLoggedOut() = loggedOut

    fun requestClearUser() {
        // The repository result, which may be null, is stored with setValue, and LiveData only
        // allows setValue on the main thread.
        UserRepository().clearUser(ResultCallback<Any> { result ->
            getClearUserResult().value = result
        })
    }
}

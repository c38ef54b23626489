/*
 * Holds a string value and a loading flag as LiveData, both unset until a caller writes them.
 */
package com.garrilix.llcd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolHomeViewModel:BaseViewModel() {
    val data=MutableLiveData<String>()
    val loading=MutableLiveData<Boolean>()
}

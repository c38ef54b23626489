/*
 * Holds a single visibility flag as LiveData that starts as true.
 */
package com.garrilix.llcd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LocalVideoPreviewViewModel : BaseViewModel() {
    val visible: MutableLiveData<Boolean> = MutableLiveData(true)
}

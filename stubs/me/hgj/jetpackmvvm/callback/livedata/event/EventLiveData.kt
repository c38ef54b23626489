// Stands in for JetpackMvvm's EventLiveData: a LiveData whose new observers get only values set after they observe.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        val start = version
        super.observe(fragment.viewLifecycleOwner) { if (version > start) observer.onChanged(it) }
    }
}

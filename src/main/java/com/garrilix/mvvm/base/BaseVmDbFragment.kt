/*
 * Base fragment that builds its binding and ties it to the view lifecycle. Once the view exists,
 * it creates a fragment-scoped view model and runs the subclass hooks in a fixed order. Because
 * mViewModel is assigned in onViewCreated, subclasses cannot use it in onCreate or earlier, and
 * mDatabind exists only from onCreateView on.
 */
package com.garrilix.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a view model (first type argument) and a data binding (second type argument,
 * inflated from layoutId() when given, else through the binding class's own inflate).
 * Runs initView, then createObserver, then initData.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate(inflater, layoutId(), container, false)
        } else {
            // Without a layout id, the binding class is read from the second type argument, and
            // its static inflate(LayoutInflater, ViewGroup, boolean) is called by reflection. For
            // a subclass declared as BaseDbFragment<VM, Binding>, that class is Binding.
            val type = javaClass.genericSuperclassWithArgs().actualTypeArguments[1] as Class<DB>
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        // Needed so that LiveData used in layout expressions updates the views.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    fun startFragment(fragment: Fragment) = BaseReplaceFragmentActivity.startFragment(fragment, mActivity)

    fun replaceFragment(fragment: Fragment, containerId: Int) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    fun isViewDetached(): Boolean = !isAdded || view == null

    private fun Class<*>.genericSuperclassWithArgs(): ParameterizedType {
        var c: Class<*> = this
        // Climbs to the nearest superclass declared with type arguments; for a direct subclass
        // that is BaseVmDbFragment itself.
        while (c.genericSuperclass !is ParameterizedType) c = c.superclass
        return c.genericSuperclass as ParameterizedType
    }
}

/*
 * Gives dialog fragments one setup order: onCreateView inflates the binding and ties it to the
 * view lifecycle, onViewCreated creates the view model and then calls initView and createObserver,
 * and onStart makes the window background transparent and, when asked, full screen.
 */
package com.ralrolio.common_business.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * Dialog fragment with a view model (first type argument) and the binding of layoutId(); runs
 * initView, then createObserver. isFullScreen() lets the window fill the screen.
 */
abstract class BaseDialogFragmentNew<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned only in onViewCreated, so reading it earlier, for example in onCreateView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun isFullScreen() = false

    /** A message for this dialog ends it; subclasses also stop their pending work. */
    open fun onMessage(message: Any?) {
        dismissDialog()
    }

    /**
     * Allowing state loss lets onMessage close the dialog even after the host's state is saved.
     */
    fun dismissDialog() = dismissAllowingStateLoss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the dialog's content is set, which
        // DialogFragment does after this method returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window, as when the fragment is shown embedded, the window setup is
        // skipped.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isFullScreen()) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
        initView(savedInstanceState)
        createObserver()
    }
}

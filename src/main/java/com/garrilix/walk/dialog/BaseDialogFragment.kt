/*
 * Base for dialog fragments whose subclasses choose a layout to inflate and adjust the window once
 * the view exists.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * 弹窗 Fragment：填充 getImplLayoutId() 的布局，弹窗创建后交给 setupWindow 设置窗口
 */
abstract class BaseDialogFragment : DialogFragment() {
    open fun getImplLayoutId(): Int = 0

    open fun setupWindow(view: View) {}

    /**
     * A layout id of 0, the default, yields no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (getImplLayoutId() == 0) null else inflater.inflate(getImplLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow(view)
    }

    /**
     * With allowStateLoss true, the dismissal does not throw after the host's state has been
     * saved.
     */
    fun dismissInternal(allowStateLoss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

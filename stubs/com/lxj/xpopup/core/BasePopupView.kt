// Stands in for XPopup's BasePopupView: shows the popup's layout in a full-screen Dialog over the activity.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.math.min

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    var popupInfo = PopupInfo()
    var dialog: Dialog? = null
    var isShow = false
        private set
    fun isDismiss() = !isShow
    protected lateinit var contentView: View
    internal var boxParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    val popupContentView: View get() = getChildAt(0)
    val popupImplView: View get() = contentView

    protected open fun getImplLayoutId(): Int = 0
    protected open fun getMaxWidth(): Int = popupInfo.maxWidth
    protected open fun getMaxHeight(): Int = popupInfo.maxHeight
    protected open fun getPopupWidth(): Int = 0
    protected open fun getPopupHeight(): Int = 0
    protected open fun initPopupContent() {}
    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}
    open fun onDestroy() = registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

    open fun show(): BasePopupView {
        if (isShow) return this
        if (dialog == null) create()
        isShow = true
        dialog!!.show()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onShow()
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        dialog?.dismiss()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onDismiss()
    }

    private fun create() {
        setBackgroundColor(0x7F000000)
        setOnClickListener { if (popupInfo.isDismissOnTouchOutside) dismiss() }
        val box = object : FrameLayout(context) {
            override fun onMeasure(w: Int, h: Int) =
                super.onMeasure(spec(w, getMaxWidth(), getPopupWidth()), spec(h, getMaxHeight(), getPopupHeight()))
        }
        box.isClickable = true
        addView(box, boxParams)
        contentView = LayoutInflater.from(context).inflate(getImplLayoutId(), box, false)
        box.addView(contentView)
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(this@BasePopupView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            setCancelable(false)
            setOnKeyListener { _, code, event ->
                if (code == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss()
                code == KeyEvent.KEYCODE_BACK
            }
        }
        initPopupContent()
        onCreate()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) { dismiss(); onDestroy() }
        })
    }

    private fun spec(spec: Int, max: Int, exact: Int) = when {
        exact > 0 -> MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY)
        max > 0 -> MeasureSpec.makeMeasureSpec(min(max, MeasureSpec.getSize(spec)),
            if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
        else -> spec
    }
}

/*
 * Shows a full-screen dialog fragment with a clear, undimmed window whose layout and setup come
 * from a pluggable DialogContent. Callers build it with Factory.create and call setContent before
 * the base class asks getImplLayoutId for a layout. setupWindow then stretches the window over the
 * whole screen and hands the dialog and root view to the content.
 */
package com.garrilix.walk.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

class QueueDialogFragment : BaseDialogFragment() {

    companion object Factory {
        /**
         * 创建新实例
         */
        fun create(): QueueDialogFragment = QueueDialogFragment().apply {
            arguments = Bundle()
        }
    }

    private var content: DialogContent? = null

    /**
     * Readable by callers but changed only through setContent; it stays 0 until then.
     */
    var type = 0
        private set

    fun setContent(content: DialogContent, type: Int) {
        this.content = content
        this.type = type
    }

    override fun getImplLayoutId(): Int {
        // Before setContent runs there is no content, so the layout id is 0.
        return content?.layout ?: 0
    }

    fun dismissDialog(allowStateLoss: Boolean) {
        dismissInternal(allowStateLoss)
    }

    override fun setupWindow(view: View) {
        val dialog = dialog ?: return
        dialog.window?.apply {
            setDimAmount(0f)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.setPadding(0, 0, 0, 0)
            decorView.setBackgroundColor(Color.TRANSPARENT)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                // On Android P and later the window may draw into the cutout on the short screen
                // edges, and the layout flags let content extend behind the system bars.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // 读取窗口当前属性，设置刘海区域模式后立即写回
                    val cutoutAttributes = attributes
                    cutoutAttributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = cutoutAttributes
                    decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                }
            }
            // An exception thrown by the content's setup is caught here, and the dialog is then
            // closed without allowing state loss.
            runCatching { content?.onDialogReady(dialog, view) }
                // 内容初始化失败时关闭弹窗
                .onFailure { dismissDialog(false) }
        }
    }

    interface DialogContent {
        val layout: Int
        fun onDialogReady(dialog: Dialog, view: View)
    }
}

/*
 * Confirmation dialog: cancel only closes it, while confirm closes it and then runs the callback.
 */
package com.garrilix.jxcd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.common.setting.R

/**
 * Asks to confirm the account cancellation; confirm runs the callback.
 */
class LogOutTipsDialog(activity: FragmentActivity, private val onConfirm: () -> Unit) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_log_out_tips)
        findViewById<android.view.View>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.tvConfirm).setOnClickListener {
            // Dismissing first means the callback runs after the dialog is gone; back and outside
            // taps stay enabled here.
            dismiss()
            onConfirm()
        }
    }
}

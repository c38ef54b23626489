package com.garrilix.jxcd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.common.setting.R

/**
 * Tells that the account is cancelled; its button runs the callback. It can't be closed otherwise.
 */
class LogOutSuccessDialog(activity: FragmentActivity, private val onConfirm: () -> Unit) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_log_out_success)
        setCancelable(false)
        findViewById<android.view.View>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}

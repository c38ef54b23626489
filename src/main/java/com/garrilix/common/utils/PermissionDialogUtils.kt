/*
 * Holds at most one permission explanation dialog at a time in a shared field.
 */
package com.garrilix.common.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.garrilix.common.R

/** Explains a permission while the system request is shown. */
object PermissionDialogUtils {
    private var dialog: AlertDialog? = null

    fun showDialog(activity: Activity, content: String) {
        // Dismisses any earlier dialog first, so a second call never stacks two.
        dismissDialog()
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.wallpaper_permission_title)
            .setMessage(content)
            .show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}

/*
 * Shows an update dialog for one release in the fragment's child fragment manager. When is_force
 * equals 1, neither button dismisses it.
 */
package com.common.setting.uitls

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.common.setting.ui.dialog.Update1DialogFragment
import com.garrilix.common.bean.UpdateInfoBean
import unnamed.UpdateDialogListener

/**
 * Shows the update dialog for a release: OK opens its download link, close dismisses unless forced.
 */
class UpdateHelper {
    fun show(fragment: Fragment, info: UpdateInfoBean) {
        val dialog = Update1DialogFragment.newInstance()
        dialog.setListener(object : UpdateDialogListener {
            override fun onOkClick() {
                // A null or empty url skips the intent but still runs the dismiss check.
                if (!info.url.isNullOrEmpty()) fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
                if (info.is_force != 1) dialog.dismissSafely()
            }

            override fun onCloseClick() {
                if (info.is_force != 1) dialog.dismissSafely()
            }
        })
        dialog.showWithInfo(fragment.childFragmentManager, "update", info)
    }
}

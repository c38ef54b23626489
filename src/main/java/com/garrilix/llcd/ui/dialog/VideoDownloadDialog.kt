/*
 * A full-screen popup downloads a video as soon as it is created and shows the progress on a
 * stripe bar and a text label. MediaUtils reports progress, success or failure through a listener.
 * Each report is launched in lifecycleScope, which runs on the main dispatcher, so the view
 * updates and dismiss happen on the UI thread. A success counts only if MediaStoreHelper also
 * inserts the file. The result goes to overCallback through postResult, which then closes the
 * popup.
 */
package com.garrilix.llcd.ui.dialog

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.AppConstants
import com.garrilix.common.widget.bar.StripeProgressBar
import com.garrilix.llcd.R
import com.garrilix.llcd.utils.MediaUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import java.io.File
import kotlinx.coroutines.launch
import unnamed.MediaStoreHelper

class VideoDownloadDialog(
    context: Context,
    private val videoUrl: String,
    private val videoDestName: String,
    private val overCallback: Function1<Boolean, Unit>
) : FullScreenPopupView(context), Interpolator {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_download_video
    }

    override fun onCreate() {
        super.onCreate()
        // Touching outside or pressing back cannot close the popup, so it closes only through
        // postResult.
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.isDismissOnBackPressed = false

        // The bar and label are reset to 0% before the first progress report.
        findViewById<StripeProgressBar>(R.id.progress).setProgress(0)
        findViewById<TextView>(R.id.contentTv).text = "视频下载中…0%"
        findViewById<View>(R.id.downloadLay).visibility = View.VISIBLE

        MediaUtils.downloadMedia(
            videoUrl,
            videoDestName,
            object : MediaUtils.DownloadListener {
                override fun onSuccess(file: File) {
                    lifecycleScope.launch {
                        // A downloaded file that fails media-store insertion is still reported as
                        // false.
                        if (MediaStoreHelper.insertVideo(AppConstants.mApp, file.absolutePath)) {
                             postResult(true)
                        } else {
                            postResult(false)
                        }

                    }
                }

                override fun onFailure(e: Throwable) {
                    lifecycleScope.launch {
                       postResult(false)
                    }
                }

                override fun onProgress(progress: Int) {
                    lifecycleScope.launch {
                        postProgress(progress)
                    }

                }
            }
        )

    }

    /**
     * This is an identity curve: an input of 0.4 returns 0.4.
     */
    override fun getInterpolation(input: Float): Float {
        return input
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    private fun postProgress(progress: Int) {
        // Nullable lookups with safe calls make a progress update that arrives after the views are
        // gone do nothing.
        val txt = findViewById<TextView?>(R.id.contentTv)
        val stripeProgressBar = findViewById<StripeProgressBar?>(R.id.progress)
        stripeProgressBar?.apply {
            setProgress(progress)
            txt?.text = "视频下载中…$progress%"
        }

    }

    private fun postResult(result: Boolean) {
        // Results that arrive once the popup is no longer showing are ignored, so the callback
        // does not fire after dismissal.
        if (!isShow) return
        overCallback.invoke(result)
        dismiss()
    }
}

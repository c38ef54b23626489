/*
 * Listener for a web page's loading events: start, progress, title, finish and two kinds of error.
 * The parameter lists match the platform WebViewClient and WebChromeClient callbacks of the same
 * names.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Page-loading events of the project's web view.
 */
interface WebLoadingListener {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    fun onPageFinished(view: WebView?, url: String?)
    fun onProgressChanged(view: WebView?, progress: Int)
    fun onReceivedTitle(view: WebView?, title: String?)
    /**
     * In WebViewClient terms, an HTTP error is a response with an error status, while
     * onReceivedError covers loads that got no usable response.
     */
    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?)
    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
}

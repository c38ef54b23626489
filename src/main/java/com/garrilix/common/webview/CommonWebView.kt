/*
 * Web view that enables JavaScript and DOM storage and forwards page and progress events to one
 * optional listener. Both clients are installed once at construction. The listener can be set any
 * time later; events that arrive before then are dropped, because each forward is a null-safe
 * call.
 */
package com.garrilix.common.webview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/**
 * The project's web view: JavaScript on, pages open inside it, loading events go to a WebLoadingListener.
 */
class CommonWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /**
     * Only the last listener set receives events.
     */
    private var listener: WebLoadingListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Installing a client keeps links inside this view instead of handing them to a browser.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(view, url)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                listener?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                listener?.onReceivedError(view, request, error)
            }
        }
        // The chrome client supplies progress and page titles, which the view client does not
        // report.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                listener?.onReceivedTitle(view, title)
            }
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setWebLoadingListener(listener: WebLoadingListener) {
        this.listener = listener
    }
}

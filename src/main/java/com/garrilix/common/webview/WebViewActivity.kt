/*
 * Activity showing one page in a web view. The title bar's text and visibility come from intent
 * extras, which start fills in.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.R

/** 网页页面，读取 Intent 中的 "Url"、"Title" */
class WebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val titleView = findViewById<TextView>(R.id.tv_web_title)
        // A missing Title extra leaves the title empty.
        titleView.text = intent.getStringExtra("Title")
        // The title shows unless ShowTitle is explicitly false.
        titleView.visibility = if (intent.getBooleanExtra("ShowTitle", true)) View.VISIBLE else View.GONE
        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            // A plain client keeps link navigation inside this web view.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("Url") ?: "")
        }
    }

    companion object {
        /**
         * Adds no new-task flag, so callers should pass an activity context.
         */
        fun start(context: Context, url: String?, title: String?, showTitle: Boolean) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("Url", url)
                    .putExtra("Title", title)
                    .putExtra("ShowTitle", showTitle)
            )
        }
    }
}

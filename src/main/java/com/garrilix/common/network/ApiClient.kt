package com.garrilix.common.network

import android.os.Handler
import android.os.Looper
import com.garrilix.common.R
import com.garrilix.common.app.AppConstants
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's HTTP client: form requests to the backend, JSON answers parsed with Gson and handed to
 * the callback on the main thread (null when the request fails or the answer can't be read).
 */
object ApiClient {
    val client = OkHttpClient()
    val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    /** Base URL: the system property `api.base.url` if set, else the string resource api_base_url. */
    fun baseUrl(): String =
        (System.getProperty("api.base.url") ?: AppConstants.appContext.getString(R.string.api_base_url)).trimEnd('/')

    fun <T> get(path: String, params: Map<String, String?>, type: Type, callback: (T?) -> Unit) {
        val url = "${baseUrl()}/$path".toHttpUrl().newBuilder()
        params.forEach { (k, v) -> if (v != null) url.addQueryParameter(k, v) }
        send(Request.Builder().url(url.build()).build(), type, callback)
    }

    fun <T> post(path: String, params: Map<String, String?>, type: Type, callback: (T?) -> Unit) {
        val body = FormBody.Builder()
        params.forEach { (k, v) -> if (v != null) body.add(k, v) }
        send(Request.Builder().url("${baseUrl()}/$path").post(body.build()).build(), type, callback)
    }

    private fun <T> send(request: Request, type: Type, callback: (T?) -> Unit) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result: T? = response.use {
                    try {
                        if (it.isSuccessful) gson.fromJson<T>(it.body?.string(), type) else null
                    } catch (e: Exception) {
                        null
                    }
                }
                main.post { callback(result) }
            }
        })
    }
}

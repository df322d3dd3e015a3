/*
 * Rewrites requests whose URL begins with ApiBuilder.API_URL onto ApiBuilder.apiUrl. It also adds
 * the API key and bearer token headers, forces a network fetch and logs the status code.
 */
package com.fpt.libconnectspeaker.service.network.callretrofit

import android.content.Context
import android.util.Log

import com.fpt.libconnectspeaker.common.extension.Constant

import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class QueryInterceptor(val context: Context) : Interceptor {

     /**
      * Holds the last token attached and stays empty until a non-blank Constant.TOKEN is seen.
      */
     var currentToken = ""

    companion object {
        const val TAG = "QueryInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        val originalHttpUrl: HttpUrl = original.url

        // For example, API_URL followed by /device becomes apiUrl followed by /device, with the
        // query kept. toHttpUrl throws if the setting makes an invalid URL.
        val urlPre = originalHttpUrl.toUrl().toString()
        // Calls to the speaker cloud go to the root the setting names (ApiBuilder.apiUrl).
        val url = (if (urlPre.startsWith(ApiBuilder.API_URL))
            (ApiBuilder.apiUrl + urlPre.substring(ApiBuilder.API_URL.length)).toHttpUrl() else originalHttpUrl).newBuilder()

        val request = original.newBuilder()

        // The API key is only sent to the own backend host.
        if (urlPre.contains(ApiBuilder.API_URL)) {
            request.header("x-api-key", "YOUR_API_KEY")
        }

        if (Constant.TOKEN.isNotBlank()) {
            request.header("Authorization", "Bearer ${Constant.TOKEN}")
            currentToken = Constant.TOKEN
        }



        request.url(url.build())
        request.cacheControl(CacheControl.FORCE_NETWORK)
        val response = chain.proceed(request.build())
        Log.d(TAG, "QueryInterceptor :: ResponseCode = ${response.code} ")

        return response
    }
}

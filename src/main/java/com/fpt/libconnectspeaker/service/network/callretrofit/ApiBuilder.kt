/*
 * Builds Retrofit service implementations that share one OkHttp setup: 60-second timeouts,
 * body-level logging, a Gson converter, and QueryInterceptor for URL rewriting and headers.
 */
package com.fpt.libconnectspeaker.service.network.callretrofit

import android.content.Context

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiBuilder(context: Context) {
    /**
     * Measured in seconds and applied alike to the connect, read and write timeouts.
     */
    val REQUEST_TIMEOUT = 60
    private var httpClient: OkHttpClient.Builder = OkHttpClient.Builder()

    private var builder: Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(API_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
    private val logging: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val header: QueryInterceptor = QueryInterceptor(context)

    companion object {
        /** The speaker cloud's root as the calls name it. */
        const val API_URL = "https://api-stag.example"

        /** The speaker cloud's root they go to: the setting speaker.api.url, else API_URL. */
        val apiUrl: String get() = System.getProperty("speaker.api.url") ?: API_URL
    }

    fun <S> createService(serviceClass: Class<S>): S {
        httpClient.connectTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // Logging is added before QueryInterceptor, so it logs each request as the service made
        // it, before the URL rewrite and the added headers, while the response it logs is the
        // final one.
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
        }
        httpClient.addInterceptor(header)
        // The client is built from the builder's interceptors as they stand at this point, so
        // anything added later does not reach this service.
        builder.client(httpClient.build())
        return builder.build().create(serviceClass)
    }
}

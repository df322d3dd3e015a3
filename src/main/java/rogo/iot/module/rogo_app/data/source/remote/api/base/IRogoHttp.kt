/*
 * Declares the HTTP client interface that the request builders call, with one blocking method per
 * verb, each returning an IResponse. Every method takes a URL, headers, optional query params, an
 * optional data payload and a timeout that defaults to DEFAULT_TIMEOUT. getInstance returns a new
 * RogoKHttp on every call.
 */
package rogo.iot.module.rogo_app.data.source.remote.api.base

import rogo.iot.module.rogo_app.data.source.remote.response.IResponse

interface IRogoHttp {

    /**
     * The body is nullable for post and get but required for put and delete.
     */
    fun post(
        url: String,
        body: String?,
        headers: Map<String, String>,
        params: Map<String, String> = emptyMap(),
        data: Any? = null,
        timeout: Double = DEFAULT_TIMEOUT
    ): IResponse

    fun get(
        url: String,
        headers: Map<String, String>,
        body: String? = null,
        params: Map<String, String> = emptyMap(),
        data: Any? = null,
        timeout: Double = DEFAULT_TIMEOUT
    ): IResponse

    fun put(
        url: String,
        body: String,
        headers: Map<String, String>,
        params: Map<String, String> = emptyMap(),
        data: Any? = null,
        timeout: Double = DEFAULT_TIMEOUT
    ): IResponse

    fun delete(
        url: String,
        body: String,
        headers: Map<String, String>,
        params: Map<String, String> = emptyMap(),
        data: Any? = null,
        timeout: Double = DEFAULT_TIMEOUT
    ): IResponse

    companion object {
        /**
         * RogoKHttp passes this value on as khttp's timeout argument.
         */
        const val DEFAULT_TIMEOUT = 30.0

        /**
         * Each call creates a new client, so every IRogoRequestBuilder instance holds its own.
         */
        fun getInstance(): IRogoHttp {
            return RogoKHttp()
        }
    }
}

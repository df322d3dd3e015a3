/*
 * Implements IRogoHttp on top of the khttp library. Each verb method forwards its arguments to the
 * matching khttp call, which blocks until the response arrives. The result is wrapped in
 * KHttpResponse, so callers only ever see IResponse. Exceptions from khttp are rethrown unchanged,
 * which leaves error handling to callers such as IRogoRequestBuilder; those callers turn a thrown
 * exception into an Error state with code -1.
 */
package rogo.iot.module.rogo_app.data.source.remote.api.base

import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset

import khttp.responses.Response
import org.json.JSONArray
import org.json.JSONObject
import rogo.iot.module.rogo_app.data.source.remote.response.IResponse

class RogoKHttp : IRogoHttp {
    override fun post(
        url: String, body: String?, headers: Map<String, String>,
        params: Map<String, String>,
        data: Any?,
        timeout: Double
    ): IResponse {
        try {
            // All arguments except timeout are passed by position, so their order must match
            // khttp's parameter list.
            val response = khttp.post(url, headers, params, data, body, timeout = timeout)
            return KHttpResponse(response)
        } catch (e: Exception) {
            // The exception is rethrown as it is, without wrapping, so callers see the original
            // type and message.
            throw e
        }
    }

    override fun get(
        url: String,
        headers: Map<String, String>,
        body: String?,
        params: Map<String, String>,
        data: Any?,
        timeout: Double
    ): IResponse {
        try {
            // The optional body is forwarded even for GET requests.
            val response = khttp.get(url, headers, params, data, body, timeout = timeout)
            return KHttpResponse(response)
        } catch (e: Exception) {
            throw e
        }
    }

    override fun put(
        url: String,
        body: String,
        headers: Map<String, String>,
        params: Map<String, String>,
        data: Any?,
        timeout: Double
    ): IResponse {
        try {
            // The PUT and DELETE methods follow the same pattern as post and get, changing only
            // the khttp function called.
            val response = khttp.put(url, headers, params, data, body, timeout = timeout)
            return KHttpResponse(response)
        } catch (e: Exception) {
            throw e
        }
    }

    override fun delete(
        url: String,
        body: String,
        headers: Map<String, String>,
        params: Map<String, String>,
        data: Any?,
        timeout: Double
    ): IResponse {
        try {
            val response = khttp.delete(url, headers, params, data, body, timeout = timeout)
            return KHttpResponse(response)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * A thin adapter: each getter returns the matching property of the wrapped khttp Response.
     */
    class KHttpResponse(private val response: Response) : IResponse {
        override fun getStatusCode(): Int {
            return response.statusCode
        }

        override fun getText(): String {
            return response.text
        }

        override fun getHeaders(): Map<String, String> {
            return response.headers
        }

        override fun getRaw(): InputStream {
            return response.raw
        }

        override fun getContent(): ByteArray {
            return response.content
        }

        /**
         * The body text is parsed as a JSON object when this is called, and org.json throws if the
         * text is not a valid object.
         */
        override fun getJsonObject(): JSONObject {
            return response.jsonObject
        }

        /**
         * The same applies here: the text must parse as a JSON array, otherwise org.json throws.
         */
        override fun getJsonArray(): JSONArray {
            return response.jsonArray
        }

        override fun getUrl(): String {
            return response.url
        }

        override fun getEncoding(): Charset {
            return response.encoding
        }

        override fun getConnection(): HttpURLConnection {
            return response.connection
        }

        /**
         * The content is delivered in pieces of at most chunkSize bytes.
         */
        override fun contentIterator(chunkSize: Int): Iterator<ByteArray> {
            return response.contentIterator(chunkSize)
        }

        /**
         * The content is split on the given delimiter bytes, reading chunkSize bytes at a time.
         */
        override fun lineIterator(chunkSize: Int, delimiter: ByteArray): Iterator<ByteArray> {
            return response.lineIterator(chunkSize, delimiter)
        }
    }
}

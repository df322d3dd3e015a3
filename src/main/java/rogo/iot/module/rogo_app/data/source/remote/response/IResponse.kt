/*
 * Exposes one HTTP response in several forms, so callers choose how to read the body: whole as
 * text, bytes or JSON, as a stream, or piece by piece through chunk and line iterators. Status,
 * headers, URL, charset and the underlying connection are also available.
 */
package rogo.iot.module.rogo_app.data.source.remote.response

import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/**
 * The HTTP response IRogoHttp hands back, kept apart from the client library's own type.
 */
interface IResponse {

    fun getStatusCode(): Int

    fun getText(): String

    fun getHeaders(): Map<String, String>

    fun getRaw(): InputStream

    fun getContent(): ByteArray

    fun getJsonObject(): JSONObject

    fun getJsonArray(): JSONArray

    fun getUrl(): String

    fun getEncoding(): Charset

    fun getConnection(): HttpURLConnection

    fun contentIterator(chunkSize: Int): Iterator<ByteArray>

    fun lineIterator(chunkSize: Int, delimiter: ByteArray): Iterator<ByteArray>
}

/*
 * Provides the template that API requests extend. A subclass supplies urlBuilder and onResponse;
 * calling call(token, key) builds the URL, runs the request through rogoHttp on the calling
 * thread, and passes the resulting RState to onResponse. Get and Post implement call, and Post
 * also sends the body given to its constructor. Put and Delete leave call abstract, so their
 * subclasses must write it.
 */
package rogo.iot.module.rogo_app.data.source.remote.api.base

import rogo.iot.module.rogo_app.data.model.RState
import rogo.iot.module.rogo_app.data.model.Status
import rogo.iot.module.rogocore.app.utils.JsonUtils

abstract class IRogoRequestBuilder<T> {
    /**
     * Set when the instance is constructed, so each builder has its own client.
     */
    protected val rogoHttp = IRogoHttp.getInstance()

    protected val jsonUtils = JsonUtils()

    /**
     * Receives the same token and key that call receives, so the URL can embed either one.
     */
    protected abstract fun urlBuilder(token: String, key: String): String

    abstract fun call(token: String, key: String)

    abstract fun onResponse(state: RState<T>)

    abstract class Get<T> : IRogoRequestBuilder<T>() {
        override fun call(token: String, key: String) {
            try {
                // The token is sent as the whole Authorization value, with no prefix.
                val response = rogoHttp.get(urlBuilder(token, key), mapOf("Authorization" to token))
                // As in ApiGetFptCamDevice: status 200 hands on the text, any other code is an error.
                if (response.getStatusCode() == 200) onResponse(RState.Success(response.getText() as T))
                else onResponse(RState.Error(status = Status(response.getStatusCode(), response.getText())))
            } catch (e: Exception) {
                onResponse(RState.Error(status = Status(-1, "$e")))
            }
        }
    }

    abstract class Post<T>(protected val body: String) : IRogoRequestBuilder<T>() {
        override fun call(token: String, key: String) {
            try {
                val response = rogoHttp.post(urlBuilder(token, key), body, mapOf("Authorization" to token))
                // The String text is cast to T without a runtime check, so the value is only
                // usable by onResponse when T is String.
                if (response.getStatusCode() == 200) onResponse(RState.Success(response.getText() as T))
                else onResponse(RState.Error(status = Status(response.getStatusCode(), response.getText())))
            } catch (e: Exception) {
                // Code -1 marks a thrown exception. An exception thrown inside onResponse is also
                // caught here, and onResponse is then called a second time with an Error.
                onResponse(RState.Error(status = Status(-1, "$e")))
            }
        }

    }

    /**
     * Put and Delete add nothing to the base class.
     */
    abstract class Put<T> : IRogoRequestBuilder<T>()

    abstract class Delete<T> : IRogoRequestBuilder<T>()

}

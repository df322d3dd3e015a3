/*
 * Defines an abstract POST request whose call overrides the base Post behavior. It sends no
 * request body and puts the token in an Authorization header with a "Token " prefix. The outcome
 * goes to onResponse: Success with the response text on status 200, Error with the status code and
 * text for any other code, and Error with code -1 when the request throws. Subclasses supply
 * urlBuilder and onResponse.
 */
package rogo.iot.module.rogo_app.data.source.remote.api

import rogo.iot.module.rogo_app.data.model.RState
import rogo.iot.module.rogo_app.data.model.Status
import rogo.iot.module.rogo_app.data.source.remote.api.base.IRogoRequestBuilder
import rogo.iot.module.rogocore.basesdk.ILogR

abstract class ApiGetFptCamDevice(body: String) : IRogoRequestBuilder.Post<String>(body) {
    override fun call(token: String, key: String) {
        ILogR.D("ApiLinkingRefreshToken: token ", "<hidden>")
        try {
            val response = rogoHttp.post(
                urlBuilder(token, key),
                null,
                mapOf("Authorization" to "Token $token")
            )
            if (response.getStatusCode() == 200) {
                onResponse(RState.Success(response.getText()))
            } else {
                onResponse(RState.Error(status = Status(response.getStatusCode(), response.getText())))
            }
        } catch (ex: Exception) {
            onResponse(RState.Error(status = Status(-1, "$ex")))
        }
    }
}

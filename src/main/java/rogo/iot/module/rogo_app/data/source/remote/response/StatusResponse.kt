/*
 * Holds the code and message that Gson reads from a JSON response, and copies both unchanged into
 * the Status model.
 */
package rogo.iot.module.rogo_app.data.source.remote.response

import com.google.gson.annotations.SerializedName
import rogo.iot.module.rogo_app.data.model.Status

data class StatusResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String) {

    fun toStatusModel(): Status{
        return Status(code, message)
    }
}

/*
 * Gson model for the token read from the "verify_token" key; it is null when absent.
 */
package rogo.iot.module.fptapp.network.response

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("verify_token")
    var verifyToken: String? = null,
)

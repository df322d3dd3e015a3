/*
 * Gson model for a login-token reply; both fields stay null when the JSON omits them.
 */
package rogo.iot.module.fptapp.network.response

import com.google.gson.annotations.SerializedName

data class GetRogoTokenResponse(
    @SerializedName("loginToken")
    var loginToken: String? = null,
    @SerializedName("isNewUser")
    var isNewUser: Boolean? = null,
)

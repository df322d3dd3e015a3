/*
 * Gson model that maps snake_case token keys onto camelCase properties, with each property
 * defaulting to an empty string.
 */
package rogo.iot.module.fptapp.network.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("access_token_type")
    var accessTokenType: String = "",
)

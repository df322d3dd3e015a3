/*
 * Gson model of an access token, its type and a user id, each an empty string when its key is
 * absent.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("access_token")
    var accessToken = ""
    @SerializedName("access_token_type")
    var accessTokenType = ""
    @SerializedName("user_id")
    var userId = ""
}

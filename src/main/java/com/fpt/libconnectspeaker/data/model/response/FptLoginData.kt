/*
 * Gson model of the fields returned by login.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class FptLoginData {
    /**
     * The access_token key maps to token, which stays null when the key is missing, while
     * tokenType falls back to an empty string.
     */
    @SerializedName("access_token")
    var token: String? = null

    @SerializedName("access_token_type")
    var tokenType: String = ""

    @SerializedName("fptPlayId")
    var fptPlayId: String? = null;
    @SerializedName("phone")
    var phone: String? = null;
}

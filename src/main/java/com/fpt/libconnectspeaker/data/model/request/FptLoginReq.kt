/*
 * Holds login credentials under the keys phone, password and country_code, and the country code
 * defaults to VN.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

data class FptLoginReq(
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("country_code")
    var country_code: String = "VN"
)

/*
 * Holds the registration phone, password, verification token and country code, written as phone,
 * password, verify_token and country_code, with the country code defaulting to VN.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

data class FptRegisterReq(
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("verify_token")
    var verifyToken: String = "",
    @SerializedName("country_code")
    var countryCode: String = "VN"
)

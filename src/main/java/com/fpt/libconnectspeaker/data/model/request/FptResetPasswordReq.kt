/*
 * Uses the same four fields, keys and VN default as FptRegisterReq, so both serialize to the same
 * JSON shape.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

data class FptResetPasswordReq(
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("verify_token")
    var verifyToken: String = "",
    @SerializedName("country_code")
    var countryCode: String = "VN"
)

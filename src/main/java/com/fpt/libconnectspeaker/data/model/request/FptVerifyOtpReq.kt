/*
 * Holds the fields of an OTP verification request, sent under the snake_case keys in each
 * annotation.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Unset fields default to the "register" OTP type and the "VN" country code.
 */
data class FptVerifyOtpReq(
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("otp_code")
    var otpCode: String = "",
    @SerializedName("otp_type")
    var otpType: String = "register",
    @SerializedName("country_code")
    var countryCode: String = "VN"
)

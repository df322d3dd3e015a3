package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for an OTP for a phone number; otp_type and country_code default as in FptVerifyOtpReq,
 * which verifies the code this request sends.
 */
data class FptGetOtpReq(
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("otp_type")
    var otpType: String = "register",
    @SerializedName("country_code")
    var countryCode: String = "VN"
)

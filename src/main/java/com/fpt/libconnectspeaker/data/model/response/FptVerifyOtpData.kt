/*
 * OTP verification payload with its own error code, status and message, plus a verify_token string
 * that is empty when absent.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class FptVerifyOtpData {
    @SerializedName("error_code")
    var errorCode = 0
    @SerializedName("status")
    var status = 0
    @SerializedName("msg")
    var msg = ""
    @SerializedName("verify_token")
    var verifyToken = ""
}

/*
 * OTP verify response whose data defaults to an empty FptVerifyOtpData rather than null.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class FptVerifyOtpRes : BaseResponse() {

    @SerializedName("data")
    var data: FptVerifyOtpData? = FptVerifyOtpData()
}

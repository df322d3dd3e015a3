/*
 * OTP request body serialized by Gson under the keys phone and otp_type. toString returns that
 * JSON, and default Gson leaves out null fields.
 */
package rogo.iot.module.fptapp.network.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GetOTPModel(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("otp_type") var otpType: String? = null
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

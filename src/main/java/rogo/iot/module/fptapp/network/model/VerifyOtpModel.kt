/*
 * Holds an OTP verification request whose properties Gson writes under the snake_case keys given
 * in SerializedName.
 */
package rogo.iot.module.fptapp.network.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class VerifyOtpModel (
    @SerializedName("phone")
    var phone:String?=null,
    @SerializedName("otp_type")
    var otpType:String?=null,
    @SerializedName("otp_code")
    var otpCode:String?=null,
    @SerializedName("device_name")
    var deviceName:String?=null,
    ){
    /**
     * Renders the object as JSON; fields that are not set are left out.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

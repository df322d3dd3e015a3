/*
 * Holds a password-reset request, with each property mapped to a snake_case JSON key for Gson.
 */
package rogo.iot.module.fptapp.network.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ResetPasswordModel(
    @SerializedName("phone")
    var phone:String?=null,
    @SerializedName("password")
    var password:String?=null,
    @SerializedName("country_code")
    var countryCode:String?="VN",
    @SerializedName("verify_token")
    var verifyToken:String?=null,
){
    /**
     * Returns JSON from a default Gson, which drops null properties, so countryCode shows as VN
     * unless it is changed.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/*
 * Registration body that Gson writes under the snake_case names in SerializedName, with
 * countryCode defaulting to VN. toString creates a new Gson on each call and returns the JSON,
 * where default Gson leaves out null fields.
 */
package rogo.iot.module.fptapp.network.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RegisterModel(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("country_code") var countryCode: String? = "VN",
    @SerializedName("verify_token") var verifyToken: String? = null
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

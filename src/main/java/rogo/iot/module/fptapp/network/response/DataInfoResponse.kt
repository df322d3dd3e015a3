/*
 * Holds a user profile read from JSON: Gson fills each nullable property from the matching
 * snake_case key and leaves null any key the payload lacks. Every property is a var, so code can
 * change values after parsing.
 */
package rogo.iot.module.fptapp.network.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DataInfoResponse(
    @SerializedName("age_range")
    var ageRange: String? = null,

    @SerializedName("avatar")
    var avatar: String? = null,

    @SerializedName("birthdate")
    var birthdate: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("fullname")
    var fullname: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("paid_level")
    var paidLevel: Int? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("role_code")
    var roleCode: Int? = null,

    @SerializedName("session_type")
    var sessionType: String? = null,

    @SerializedName("sex_code")
    var sexCode: String? = null,

    @SerializedName("status_code")
    var statusCode: Int? = null,

    @SerializedName("sub_contract")
    var subContract: String? = null,

    @SerializedName("sub_status")
    var subStatus: String? = null,

    @SerializedName("time_created")
    var timeCreated: String? = null
){
    /**
     * Builds a new Gson on each call; null properties are dropped, so the output shows only fields
     * that the server sent or that code set.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

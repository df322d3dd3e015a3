/*
 * Holds a user profile parsed from JSON and turns it into the app's User model. Some fields take
 * alternate keys, so different replies land in the same object. mapToUser copies fields across,
 * picks one phone number for StringUtils.convertPhoneNumber and maps assistants item by item.
 */
package com.fpt.libconnectspeaker.data.model.response.user

import com.fpt.libconnectspeaker.data.model.app.User
import com.fpt.libconnectspeaker.data.model.response.assistant.UserAssistantsRes
import com.fpt.libconnectspeaker.util.StringUtils
import com.google.gson.annotations.SerializedName

class ProfileRes {
    @SerializedName(value = "fullname")
    var fullName: String? = null

    @SerializedName(value = "phoneNumber")
    var phoneNumber: String? = null


    @SerializedName("address")
    var address: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("ward")
    var ward: String? = null

    /**
     * A plain "id" key also fills this field, so either reply shape yields the same value.
     */
    @SerializedName(value = "fptPlayId", alternate = ["id"])
    var fptPlayId: String? = null

    @SerializedName("fptPlayToken")
    var fptPlayToken: String? = null

    @SerializedName(value = "fptPlayPhoneNumber", alternate = ["phone"])
    var fptPlayPhoneNumber: String? = null

    @SerializedName("sex_code")
    var sexCode: Int? = 0

    @SerializedName("assistants")
    var assistants: List<UserAssistantsRes>? = null

    fun mapToUser(): User {
        val userAppModel = User()


        userAppModel.fptPlayId = fptPlayId
        // fptPlayPhoneNumber wins when present; only when it is null does phoneNumber go to the
        // converter.
        userAppModel.phoneNumber = StringUtils.convertPhoneNumber(fptPlayPhoneNumber ?: phoneNumber)
        userAppModel.address = address
        userAppModel.ward = ward
        userAppModel.fptPlayToken = fptPlayToken
        userAppModel.assistants = assistants?.map { it.mapToAppassistant() }?.toMutableList()
        // A missing full name becomes an empty string, so name is never null.
        userAppModel.name = fullName ?: ""
        userAppModel.sexCode = sexCode
        return userAppModel
    }
}

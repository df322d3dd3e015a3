/*
 * Holds four nullable profile fields that Gson maps to camelCase JSON keys.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each must be passed, though it may be null.
 */
data class SpeakerUpdateProfileRes(
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("ward")
    var ward: String?,
    @SerializedName("province")
    var province: String?
)

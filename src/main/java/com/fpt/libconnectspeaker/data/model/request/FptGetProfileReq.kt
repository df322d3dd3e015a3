/*
 * Wraps a phone number under the key phone, which defaults to empty.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

data class FptGetProfileReq(
    @SerializedName("phone") var phone: String = ""
)

/*
 * Pairs an id with a token as the JSON body of a login request.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

data class SpeakerLoginReq(
    @SerializedName("fptPlayId")
    var fptPlayId: String = "",
    @SerializedName("token")
    var token: String = ""
)

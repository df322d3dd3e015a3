/*
 * Register response made of the base status fields plus a nullable FptRegisterData payload.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class FptRegisterRes : BaseResponse() {

    @SerializedName("data")
    var data:FptRegisterData? = null
}

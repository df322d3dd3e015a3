/*
 * Login response made of the base status fields plus a nullable FptLoginData.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class FptLoginRes : BaseResponse() {

    @SerializedName("data")
    var data: FptLoginData? = null
}

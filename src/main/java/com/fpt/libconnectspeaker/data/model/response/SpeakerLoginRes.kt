/*
 * Speaker login response that parses the data key into a ProfileRes; the private setter leaves
 * assignment to Gson's reflection.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.fpt.libconnectspeaker.data.model.response.user.ProfileRes
import com.google.gson.annotations.SerializedName

class SpeakerLoginRes : BaseResponse() {

    @SerializedName("data")
    var fptLoginResData: ProfileRes? = null
        private set
}

/*
 * Gson request body with macAddress and assistantId, the same keys FvsGenCodeReq uses; both
 * default to empty strings.
 */
package com.fpt.libconnectspeaker.data.model.request.fsh

import com.google.gson.annotations.SerializedName

class RogoGenAuthorCode {
    @SerializedName("macAddress")
    var macAddress = ""
    @SerializedName("assistantId")
    var assistantId = ""
}

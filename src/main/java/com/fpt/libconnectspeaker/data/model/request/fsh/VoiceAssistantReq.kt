/*
 * Gson body holding one nullable assistantId, left out of the JSON while it is null.
 */
package com.fpt.libconnectspeaker.data.model.request.fsh

import com.google.gson.annotations.SerializedName

class VoiceAssistantReq {
    @SerializedName("assistantId")
    var assistantId: String? = null

}

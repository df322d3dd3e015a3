/*
 * Gson request body holding assistantId and macAddress; unset fields are sent as empty strings.
 */
package com.fpt.libconnectspeaker.data.model.request.fsh

import com.google.gson.annotations.SerializedName

class FvsGenCodeReq {
    @SerializedName("assistantId")
    var assistantId: String = "";
    @SerializedName("macAddress")
    var macAddress: String = "";
}

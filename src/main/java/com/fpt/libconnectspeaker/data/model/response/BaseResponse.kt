/*
 * Open base class that response classes extend to share parsing of status, message, time and error
 * code.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {

    /**
     * Parses either statusCode or status, and stays -1 if neither key is present.
     */
    @SerializedName(value = "statusCode", alternate = ["status"])
    var statusCode = -1

    /**
     * Also accepts msg as the key.
     */
    @SerializedName(value = "message", alternate = ["msg"])
    var message = ""

    @SerializedName("time")
    var time = ""

    @SerializedName("error_code")
    var errorCode = ""
}

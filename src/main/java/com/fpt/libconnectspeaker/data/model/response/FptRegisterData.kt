/*
 * Nested register payload with its own error_code, status and msg, plus a Data object holding the
 * token.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.google.gson.annotations.SerializedName

class FptRegisterData {

    @SerializedName("error_code")
    var errorCode:Int = 0
    @SerializedName("status")
    var status:Int = 0
    @SerializedName("msg")
    var msg:String = ""
    /**
     * Defaults to an empty Data when the key is absent.
     */
    @SerializedName("data")
    var data:Data? = Data()
}

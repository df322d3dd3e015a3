/*
 * Models one assistant entry with nullable fields mapped to JSON keys, and keeps two assistant
 * type strings as companion constants.
 */
package com.fpt.libconnectspeaker.data.model.app

import com.fpt.libconnectspeaker.base.BaseAppModel
import com.google.gson.annotations.SerializedName

class VoiceAssistant : BaseAppModel() {

    companion object
    {
        const val VOICE_ALEXA = "alexa-assistant"
        const val VOICE_FPT = "fpt-assistant"
    }

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * Unlike the flags in Device, this one starts as null rather than 0.
     */
    @SerializedName("isDisabled")
    var isDisabled: Int? = null
}

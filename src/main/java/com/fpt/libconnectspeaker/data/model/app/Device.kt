/*
 * Describes a device record whose JSON keys come from the SerializedName annotations, and several
 * of those keys differ from the property names.
 */
package com.fpt.libconnectspeaker.data.model.app

import com.google.gson.annotations.SerializedName

class Device {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("device_name")
    var deviceName: String? = null
    @SerializedName("createdDate")
    var createdDate: String? = null
    @SerializedName("fptPlayId")
    var fptPlayId: String? = null
    @SerializedName("placeId")
    var placeId: String? = null
    @SerializedName("deviceAssistants")
    var assistants: List<VoiceAssistant>? = null
    /**
     * This flag and isDisabled are nullable, so JSON can set them to null instead of keeping the
     * default 0.
     */
    @SerializedName("isConnectedWifi")
    var isConnectedWifi: Int? = 0
    @SerializedName("isDisabled")
    var isDisabled: Int? = 0
    /**
     * The MAC keys are capitalised (WifiMac, ETHMac, BtMac), and they must match the JSON exactly
     * because Gson compares key names case-sensitively.
     */
    @SerializedName("WifiMac")
    var wifiMac: String? = null
    @SerializedName("ETHMac")
    var ethMac: String? = null
    @SerializedName("BtMac")
    var bleMac: String? = null
    @SerializedName("dsn")
    var deviceSerialName: String?=null

}

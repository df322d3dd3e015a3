/*
 * Gson writes the device identifiers under the SerializedName keys, such as dsn for
 * deviceSerialNumber.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

class AddFptDeviceReq {
    /**
     * Every field starts empty, so an unset field is written as an empty string.
     */
    @SerializedName("dsn")
    var deviceSerialNumber: String = ""

    @SerializedName("eth_mac")
    var ethMac: String = ""

    @SerializedName("wifi_mac")
    var wifiMac: String = ""

    @SerializedName("bt_mac")
    var bleMac: String = ""

    @SerializedName("device_name")
    var deviceName: String = ""
}

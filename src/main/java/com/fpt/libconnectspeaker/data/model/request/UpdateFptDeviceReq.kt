/*
 * Describes a device as mutable nullable fields, each mapped to the snake_case key in its
 * annotation.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

class UpdateFptDeviceReq {
    @SerializedName("bt_mac")
    var bleMac: String? = null

    /**
     * The property deviceId is written under the key "id".
     */
    @SerializedName("id")
    var deviceId: Int? = null

    @SerializedName("device_name")
    var deviceName: String? = null

    @SerializedName("dsn")
    var dsn: String? = null

    @SerializedName("eth_mac")
    var ethMac: String? = null

    /**
     * The connection flags are Int rather than Boolean, so the JSON carries numbers.
     */
    @SerializedName("is_connected_assistant")
    var isConnectedAssistant: Int? = null

    @SerializedName("is_connected_wifi")
    var isConnectedWifi: Int? = null

    @SerializedName("wifi_mac")
    var wifiMac: String? = null
}

/*
 * Gson request body for updating a device; all fields start null, and Gson by default leaves nulls
 * out, so only the fields that were set are sent.
 */
package com.fpt.libconnectspeaker.data.model.request.fsh

import com.google.gson.annotations.SerializedName

class UpdateDeviceReq {
    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("placeId")
    var placeId: String? = null

    /**
     * Sent as a number, not as a boolean.
     */
    @SerializedName("isConnectedWifi")
    var isConnectedWifi: Int? = null

    @SerializedName("ETHMac")
    var ETHMac: String? = null

    @SerializedName("WifiMac")
    var WifiMac: String? = null

    @SerializedName("BtMac")
    var BtMac: String? = null
}

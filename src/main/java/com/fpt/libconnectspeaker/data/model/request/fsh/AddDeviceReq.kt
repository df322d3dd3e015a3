/*
 * Request body serialized by Gson; every field defaults to an empty string, so unset values are
 * sent as "" rather than left out.
 */
package com.fpt.libconnectspeaker.data.model.request.fsh

import com.google.gson.annotations.SerializedName

class AddDeviceReq {
    @SerializedName("dsn")
    var deviceSerialNumber = ""
    @SerializedName("ETHMac")
    var ethMac = ""
    @SerializedName("WifiMac")
    var wifiMac = ""
    @SerializedName("BtMac")
    var bleMac = ""
    @SerializedName("fid")
    var fid=""
    @SerializedName("fPhone")
    var fPhone=""
}

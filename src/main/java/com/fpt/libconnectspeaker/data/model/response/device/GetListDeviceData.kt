/*
 * Device list plus total; devices stays an empty list when the key is absent.
 */
package com.fpt.libconnectspeaker.data.model.response.device

import com.google.gson.annotations.SerializedName

class GetListDeviceData {
    @SerializedName("total")
    var total: Int? = null


    @SerializedName("devices")
    var devices = mutableListOf<DeviceRes>()
}

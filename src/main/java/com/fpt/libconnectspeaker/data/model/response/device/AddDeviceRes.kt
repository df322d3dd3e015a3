/*
 * Wraps a reply whose "data" object becomes a DeviceRes, readable but not settable outside.
 */
package com.fpt.libconnectspeaker.data.model.response.device

import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

class AddDeviceRes : BaseResponse() {
    @SerializedName("data")
    public var deviceData: DeviceRes? = null
        private set
}

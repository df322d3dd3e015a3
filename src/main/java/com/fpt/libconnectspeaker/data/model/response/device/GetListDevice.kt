/*
 * Envelope for a device list reply, its "data" object parsed into GetListDeviceData.
 */
package com.fpt.libconnectspeaker.data.model.response.device

import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

class GetListDevice : BaseResponse() {
    @SerializedName("data")
    var data: GetListDeviceData? = null
}

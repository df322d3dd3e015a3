/*
 * Wraps one device id under the key id, and Gson omits a null id.
 */
package com.fpt.libconnectspeaker.data.model.request

import com.google.gson.annotations.SerializedName

data class DeleteDeviceReq(
    @SerializedName("id") var deviceId: Int? = null
)

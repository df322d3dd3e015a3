/*
 * Pairs one OrderCodes value with an optional string.
 */
package com.fpt.libconnectspeaker.data.model.app.remote

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class OrderModel @JvmOverloads constructor(
    @SerializedName("code")
    var code: Int = OrderCodes.INVALID_ORDER,
    @SerializedName("value")
    var value: String? = null
) {
    /**
     * Gson uses the keys code and value and by default omits a null value.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}

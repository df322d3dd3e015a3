/*
 * Gson model with two nullable string fields, read from the keys e and i.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.google.gson.annotations.SerializedName

class FvsGenCodeData {
	@SerializedName("e"                   ) var e    : String? = null
	@SerializedName("i"                   ) var i    : String? = null
}

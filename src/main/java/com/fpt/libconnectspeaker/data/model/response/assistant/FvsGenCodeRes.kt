/*
 * Response envelope extending BaseResponse whose data payload is an FvsGenCodeData, null if
 * absent.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

class FvsGenCodeRes : BaseResponse() {
	@SerializedName("data"                  ) var data    : FvsGenCodeData? = null
}

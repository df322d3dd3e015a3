/*
 * Response envelope extending BaseResponse whose data payload is a single AuthorizeCode, null when
 * absent.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

class VoiceAssistantCodeRes : BaseResponse(){
	@SerializedName("data"                  ) var data    : AuthorizeCode? = null
}

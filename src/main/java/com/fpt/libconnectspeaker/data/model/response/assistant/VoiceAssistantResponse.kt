/*
 * Response envelope extending BaseResponse; data wraps the assistants list in AssistantsData and
 * is null when absent.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

class VoiceAssistantResponse :  BaseResponse(){
	@SerializedName("data"                  ) var data    : AssistantsData? = null

}

/*
 * Gson model for one assistant entry, converted field by field into the app's VoiceAssistant.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.fpt.libconnectspeaker.data.model.app.VoiceAssistant
import com.google.gson.annotations.SerializedName

class AssistantsRes {
	@SerializedName("id")
	var id                : String?  = null
	@SerializedName("name")
	var name              : String?  = null
	@SerializedName("logo")
	var logo              : String?  = null
	@SerializedName("url")
	var url               : String?  = null
	@SerializedName("type")
	var type              : String?  = null
	@SerializedName("isDisabled")
	var isDisabled        : Int?     = null


	/**
	 * Builds a new VoiceAssistant on each call, copying every field as is, nulls included; the id
	 * comes from this entry's own id.
	 */
	fun mapToAppassistant(): VoiceAssistant {
		val assistant = VoiceAssistant()
		assistant.id = id
		assistant.name = name
		assistant.logo = logo
		assistant.url = url
		assistant.type =type
		assistant.isDisabled = isDisabled
		return assistant;
	}
}

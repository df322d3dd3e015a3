/*
 * Gson model for an assistant linked to a user, mapped into the app's VoiceAssistant the same way
 * as AssistantsRes except for where the id comes from.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.fpt.libconnectspeaker.data.model.app.VoiceAssistant
import com.google.gson.annotations.SerializedName

class UserAssistantsRes {
	@SerializedName("id"                   ) var id                   : String?  = null
	@SerializedName("fptPlayId"            ) var fptPlayId            : String?  = null
	@SerializedName("assistantId"          ) var assistantId          : String?  = null
	@SerializedName("name"                 ) var name                 : String?  = null
	@SerializedName("type"                 ) var type                 : String?  = null
	@SerializedName("logo"                 ) var logo                 : String?  = null
	@SerializedName("url"                  ) var url                  : String?  = null
	@SerializedName("isDisabled"           ) var isDisabled           : Int?     = null


	/**
	 * Returns a fresh VoiceAssistant on each call, and nullable fields are copied unchanged.
	 */
	fun mapToAppassistant(): VoiceAssistant {
		val assistant = VoiceAssistant()
		// The VoiceAssistant id comes from assistantId, not from this record's own id, and
		// fptPlayId is dropped.
		assistant.id = assistantId
		assistant.name = name
		assistant.logo = logo
		assistant.url = url
		assistant.type =type
		assistant.isDisabled = isDisabled
		return assistant;
	}
}

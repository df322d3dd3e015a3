/*
 * Gson model for an authorization code record that ties an assistant, a device and a session
 * together, and carries the code itself and a redirect URL. Every field is nullable and stays null
 * when its key is absent, so callers must check authorizeCode and redirectURL before use.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.google.gson.annotations.SerializedName

class AuthorizeCode {
	@SerializedName("id"                   ) var id                   : String?  = null
	@SerializedName("fptPlayId"            ) var fptPlayId            : String?  = null
	@SerializedName("deviceId"             ) var deviceId             : String?  = null
	@SerializedName("createdBy"            ) var createdBy            : String?  = null
	@SerializedName("modifiedBy"           ) var modifiedBy           : String?  = null
	@SerializedName("assistantId"          ) var assistantId          : String?  = null
	@SerializedName("status"               ) var status               : Int?     = null
	@SerializedName("sessionId"            ) var sessionId            : String?  = null
	@SerializedName("authorizeCode"        ) var authorizeCode        : String?  = null
	@SerializedName("redirectURL"          ) var redirectURL          : String?  = null
}

/*
 * Gson model for the assistants array; a missing key leaves the list empty.
 */
package com.fpt.libconnectspeaker.data.model.response.assistant

import com.google.gson.annotations.SerializedName

class AssistantsData {
	@SerializedName("assistants")
	var list : List<AssistantsRes> = ArrayList<AssistantsRes>()
}

/*
 * Reads a ProfileRes from the profile key; with a private setter, Gson fills it and callers only
 * read it.
 */
package com.fpt.libconnectspeaker.data.model.response

import com.fpt.libconnectspeaker.data.model.response.user.ProfileRes
import com.google.gson.annotations.SerializedName

class SpeakerLoginResData {

    @SerializedName("profile")
    var fptLoginResData: ProfileRes? = null
        private set

}

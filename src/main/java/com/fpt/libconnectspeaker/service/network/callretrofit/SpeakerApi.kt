/*
 * Keeps one shared, lazily created SpeakerApi whose api field is the SpeakerApiInterface client,
 * built once by ApiBuilder.
 */
package com.fpt.libconnectspeaker.service.network.callretrofit

import android.content.Context

import com.fpt.libconnectspeaker.service.network.api.SpeakerApiInterface

class SpeakerApi(context: Context) {

    val api: SpeakerApiInterface = ApiBuilder(context).createService(SpeakerApiInterface::class.java)

    companion object {
        @Synchronized
        fun getInstance(context: Context): SpeakerApi {
            // Only the first caller's context is used, and later contexts are ignored.
            return mInstance ?: SpeakerApi(context).also { mInstance = it }
        }

        private var mInstance: SpeakerApi? = null
    }
}

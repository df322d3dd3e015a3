/*
 * Holds the voice status codes, where uninitialized is 400 and authorization success is 200.
 */
package com.fpt.libconnectspeaker.data.model.app.remote

object VoiceStatus {
    const val VOICE_STATUS_UNINITIALIZED = 400

    const val VOICE_STATUS_AUTHORIZATION_SUCCESS = 200

    const val VOICE_STATUS_ERROR_AUTHORIZATION_FAILED = 401

    const val VOICE_STATUS_ERROR_SERVER_ERROR = 503
}

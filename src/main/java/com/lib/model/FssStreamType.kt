package com.lib.model

/**
 * The stream of a camera that FssSDK.startStream plays; typeId is the stream number passed to the
 * camera SDK.
 */
enum class FssStreamType(val typeId: Int) {
    STREAM_SECONDARY(1)
}

/*
 * Collects shared log tags, permission and Bluetooth request codes, and a token as companion
 * members.
 */
package com.fpt.libconnectspeaker.common.extension

class Constant {
    companion object {
        const val TAG = "SpeakerApp"
        const val TAG_NETWORK = "SETUP_NETWORK"

        const val MY_PERMISSIONS_REQUEST_LOCATION = 99
        const val MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 66
        const val MY_REQUEST_ENABLE_BLUETOOTH = 90

        /**
         * This is a var rather than a const, so any caller can reassign it at runtime.
         */
        var TOKEN =  ""
    }
}

/*
 * Defines the integer command codes carried in OrderModel's code field, as companion constants
 * read as OrderCodes.NAME.
 */
package com.fpt.libconnectspeaker.data.model.app.remote

class OrderCodes {
    companion object {
        /**
         * The negative codes -1 to -3 sit apart from the command ranges, and OrderModel defaults
         * to INVALID_ORDER.
         */
        const val INVALID_ORDER = -1

        const val ORDER_SUCCESS = -2

        const val ORDER_PING = -3

        /**
         * Read commands are numbered 1 through 9.
         */
        const val READ_BLE_MAC = 1

        const val READ_WIFI_MAC = 2

        const val READ_DEVICE_ID = 3

        const val READ_META_DATA = 4

        const val READ_WIFI_STATUS = 5

        const val READ_AVS_METADATA = 6

        const val READ_AVS_STATUS = 7

        const val READ_FVS_STATUS = 8

        const val READ_FPT_DATA = 9

        /**
         * Write commands start at 100, and WRITE_ACTIVE_ASSISTANT jumps to 120, leaving 110 to 119
         * unused.
         */
        const val WRITE_AUTHORIZE_CODE = 100

        const val WRITE_REDIRECT_URL = 101

        const val WRITE_WIFI_CONFIG = 102

        const val WRITE_FVS_AUTHOR = 103

        const val WRITE_AVS_AUTHOR = 104

        const val WRITE_FVS_HAS_AUTHOR = 105

        const val WRITE_FPT_DATA = 106

        const val WRITE_ROGO_DATA = 107

        const val WRITE_SPEAKER_ID = 108

        const val WRITE_ROGO_CODE = 109

        const val WRITE_ACTIVE_ASSISTANT = 120

        /**
         * Remove commands run from 201 to 205.
         */
        const val REMOVE_AVS = 201

        const val REMOVE_FVS = 202

        const val REMOVE_WIFI_ALL = 203

        const val REMOVE_WIFI_WITH_NAME = 204

        const val REMOVE_SPEAKER = 205

    }
}

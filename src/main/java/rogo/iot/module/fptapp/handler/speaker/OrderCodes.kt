/*
 * Integer constants grouped as result statuses, read orders, write orders, Wi-Fi connection states
 * and Wi-Fi onboarding outcomes. Several groups reuse the same numbers, so a value can only be
 * read correctly when its group is known.
 */
package rogo.iot.module.fptapp.handler.speaker

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class OrderCodes {
    /**
     * Source-retention marker for Int types that carry these codes; the compiler discards it, so
     * it adds no runtime checking.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE)
    annotation class OrderCodesType

    companion object {
        /**
         * Result statuses run from -1 to 3 and share the numbers 1 to 3 with the read orders
         * below.
         */
        const val INVALID_ORDER: Int = -1
        const val NOT_CONNECT: Int = 0
        const val FAIL: Int = 1
        const val SUCCESS: Int = 2
        const val WRONG_DATA: Int = 3
        /**
         * Read orders run from 1 to 8, while write orders start at 100, so a read and a write
         * never share a number.
         */
        const val READ_BLE_MAC: Int = 1
        const val READ_WIFI_MAC: Int = 2
        const val READ_DEVICE_ID: Int = 3
        const val READ_META_DATA: Int = 4
        const val READ_WIFI_STATUS: Int = 5
        const val READ_AVS_METADATA: Int = 6
        const val READ_AVS_STATUS: Int = 7
        const val READ_FVS_STATUS: Int = 8
        const val WRITE_AUTHORIZE_CODE: Int = 100

        /**
         * Status of the device's Wi-Fi connection
         */
        const val WIFI_STATUS_DISCONNECTED: Int = 0
        const val WIFI_STATUS_CONNECTED: Int = 1

        const val WRITE_REDIRECT_URL: Int = 101
        const val WRITE_WIFI_CONFIG: Int = 102

        const val WRITE_FVS_AUTHOR: Int = 103
        const val WRITE_AVS_AUTHOR: Int = 104

        const val WRITE_FVS_HAS_AUTHOR: Int = 105
        const val WRITE_FPT_DATA: Int = 106
        const val WRITE_ROGO_DATA: Int = 107
        /**
         * These negative codes lie outside both order ranges.
         */
        const val ORDER_SUCCESS: Int = -2
        const val ORDER_PING: Int = -3
        /**
         * Onboarding outcomes: 10 is success, and 11 to 16 name failure causes, with 16 for any
         * unmatched cause.
         */
        const val WIFI_ONBOARDING_SUCCESS: Int = 10

        /**
         * Wi-Fi onboarding failure results
         */
        const val WIFI_ONBOARDING_FAILED_AP_NOT_FOUND: Int = 11
        const val WIFI_ONBOARDING_FAILED_AUTH_FAILURE: Int = 12
        const val WIFI_ONBOARDING_FAILED_WRONG_PASSWORD: Int = 13
        const val WIFI_ONBOARDING_FAILED_ASSOC_REJECT: Int = 14
        const val WIFI_ONBOARDING_FAILED_DHCP_FAILURE: Int = 15
        const val WIFI_ONBOARDING_FAILED_UNKNOWN: Int = 16
    }
}

/*
 * A companion-only facade that turns named speaker operations into numbered orders for the
 * connected GATT client. Almost every public method delegates to the private request. request
 * checks the connection, builds an OrderModel from the code and an optional value, and routes it
 * to readWifiStatus, writeWifiConfig or, for all other codes, writeCommand as JSON. Each method
 * returns the Boolean from that call, or false when the client is disconnected.
 */
package com.fpt.libconnectspeaker.service.bluetooth

import android.util.Log
import com.fpt.libconnectspeaker.data.model.app.remote.OrderCodes
import com.fpt.libconnectspeaker.data.model.app.remote.OrderModel

class GattClientUtils {
    companion object {
        const val TAG = "GattClientUtils"
        /**
         * When isRead is false, the READ_WIFI_STATUS order is written as JSON to the Wi-Fi config
         * characteristic directly, which skips request's connection check and its logging.
         */
        fun requestWifiInfo(isRead: Boolean): Boolean {
            return if (isRead) request(OrderCodes.READ_WIFI_STATUS) else
                GattClient.getInstance().writeWifiConfig(
                    OrderModel(OrderCodes.READ_WIFI_STATUS).toJson()
                )
        }

        fun requestWifiOnboarding(ssid: String, pw: String): Boolean {
            // Credentials are formatted as "ssid=Home,pw=abc" for ssid Home and password abc, and
            // request sends this string as is rather than as JSON.
            return request(OrderCodes.WRITE_WIFI_CONFIG, "ssid=${ssid},pw=${pw}")

        }

        fun requestMetadata(): Boolean {
            return request(OrderCodes.READ_META_DATA)
        }

        fun requestWriteAuthorCode(code: String): Boolean {
            return request(OrderCodes.WRITE_AUTHORIZE_CODE, code)

        }

        fun requestWriteRedirectUrl(url: String): Boolean {
            return request(OrderCodes.WRITE_REDIRECT_URL, url)

        }

        fun requestKeepAlive(): Boolean {
            return request(OrderCodes.ORDER_PING)
        }

        fun writeFVSAuthor(value: String): Boolean {
            return request(OrderCodes.WRITE_FVS_AUTHOR, value)
        }

        fun writeAVSAuthor(value: String): Boolean {
            return request(OrderCodes.WRITE_AVS_AUTHOR, value)
        }

        fun writeFVSHasAuthorize(value: String): Boolean {
            return request(OrderCodes.WRITE_FVS_HAS_AUTHOR, value)
        }

        fun writeFptValue(value: String): Boolean {
            return request(OrderCodes.WRITE_FPT_DATA, value)
        }

        fun writeROGOValue(value: String): Boolean {
            return request(OrderCodes.WRITE_ROGO_DATA, value)
        }

        fun readAVSMetaData(): Boolean {
            return request(OrderCodes.READ_AVS_METADATA)
        }

        fun readAVSStatus(): Boolean {
            return request(OrderCodes.READ_AVS_STATUS)
        }

        fun readFVSStatus(): Boolean {
            return request(OrderCodes.READ_FVS_STATUS)
        }

        fun removeAssistantFVS(): Boolean {
            return request(OrderCodes.REMOVE_FVS)
        }

        fun removeAssistantAVS(): Boolean {
            return request(OrderCodes.REMOVE_AVS)
        }

        fun setWakeUpPressButton(code : Int): Boolean {
            // Sends raw command code 120 as a JSON order, with code as its decimal string, so 3
            // becomes value "3".
            return request(120, value = code.toString())
        }

        fun clearAllWiFi(): Boolean {
            return request(OrderCodes.REMOVE_WIFI_ALL)
        }

        fun clearWiFiWithName(ssid: String): Boolean {
            // A blank ssid, such as "" or spaces only, removes every saved network instead of one
            // named network.
            return if (ssid.isBlank()) clearAllWiFi() else
            request(OrderCodes.REMOVE_WIFI_WITH_NAME, ssid)
        }

        fun writeSpeakerId(id : String) : Boolean {
            return request(OrderCodes.WRITE_SPEAKER_ID, value = id)
        }

        fun writeRogoCode(code : String) : Boolean {
            return request(OrderCodes.WRITE_ROGO_CODE, value = code)
        }

        fun removeSpeaker() : Boolean {
            return request(OrderCodes.REMOVE_SPEAKER)
        }

        fun readFptData() : Boolean {
            return request(OrderCodes.READ_FPT_DATA)
        }

        // Command 5 reads the Wi-Fi status characteristic, 102 writes raw credentials
        // to the Wi-Fi config characteristic, everything else goes out as JSON.
        private fun request(cmd: Int, value: String? = null) : Boolean {
            // Every request fails fast with false while disconnected, so nothing is queued for
            // later.
            if (!GattClient.getInstance().isConnected())
            {
                Log.d(TAG, "Gatt Client Not Connect $cmd")
                return false
            }
            Log.d(TAG, "request cmd $cmd")
            val model = OrderModel(cmd)
            // A null or blank value leaves model.value at OrderModel's default, so such orders
            // carry only the command.
            if (!value.isNullOrBlank()) {
                model.value = value
            }
            // true reflects only the return value of the GattClient call, not a reply from the
            // device.
            val isSuccess = when (cmd) {
                OrderCodes.READ_WIFI_STATUS -> {
                    GattClient.getInstance().readWifiStatus()
                }
                OrderCodes.WRITE_WIFI_CONFIG -> {
                    // Here the raw value is passed, possibly null, and the JSON model is not used.
                    GattClient.getInstance().writeWifiConfig(value)
                }
                else -> {
                    GattClient.getInstance().writeCommand(model.toJson())
                }
            }

            Log.d(TAG, "request :: Success =  ${if (isSuccess) "Success" else "Fail" }")
            return isSuccess
        }

    }
}

package com.fpt.libconnectspeaker.service.bluetooth

import android.util.Log
import com.fpt.libconnectspeaker.data.model.app.remote.OrderModel

class GattClientUtils {
    companion object {
        const val TAG = "GattClientUtils"
        /**
         * With isRead the status characteristic is read; otherwise OrderModel(5) is written as
         * JSON to the Wi-Fi config characteristic.
         */
        fun requestWifiInfo(isRead: Boolean): Boolean {
            return if (isRead) request(5) else
                GattClient.getInstance().writeWifiConfig(
                    OrderModel(5).toJson()
                )
        }

        /**
         * Sent as one plain string, for example ssid "Home" and pw "abc123" give
         * "ssid=Home,pw=abc123".
         */
        fun requestWifiOnboarding(ssid: String, pw: String): Boolean {
            return request(102, "ssid=${ssid},pw=${pw}")

        }

        fun requestMetadata(): Boolean {
            return request(4)
        }

        fun requestWriteAuthorCode(code: String): Boolean {
            return request(100, code)

        }

        fun requestWriteRedirectUrl(url: String): Boolean {
            return request(101, url)

        }

        /**
         * GattClientService also sends this whenever auto scan finds the link already up.
         */
        fun requestKeepAlive(): Boolean {
            return request(-3)
        }

        fun writeFVSAuthor(value: String): Boolean {
            return request(103, value)
        }

        fun writeAVSAuthor(value: String): Boolean {
            return request(104, value)
        }

        fun writeFVSHasAuthorize(value: String): Boolean {
            return request(105, value)
        }

        fun writeFptValue(value: String): Boolean {
            return request(106, value)
        }

        fun writeROGOValue(value: String): Boolean {
            return request(107, value)
        }

        fun readAVSMetaData(): Boolean {
            return request(6)
        }

        fun readAVSStatus(): Boolean {
            return request(7)
        }

        fun readFVSStatus(): Boolean {
            return request(8)
        }

        fun removeAssistantFVS(): Boolean {
            return request(202)
        }

        fun removeAssistantAVS(): Boolean {
            return request(201)
        }

        /**
         * The code goes out as its decimal string, for example 3 becomes "3".
         */
        fun setWakeUpPressButton(code : Int): Boolean {
            return request(120, value = code.toString())
        }

        fun clearAllWiFi(): Boolean {
            return request(203)
        }

        fun clearWiFiWithName(ssid: String): Boolean {
            // A blank ssid falls back to command 203 and clears every stored network.
            return if (ssid.isBlank()) clearAllWiFi() else
            request(204, ssid)
        }

        fun writeSpeakerId(id : String) : Boolean {
            return request(108, value = id)
        }

        fun writeRogoCode(code : String) : Boolean {
            return request(109, value = code)
        }

        fun removeSpeaker() : Boolean {
            return request(205)
        }

        fun readFptData() : Boolean {
            return request(9)
        }

        // Command 5 reads the Wi-Fi status characteristic, 102 writes raw credentials
        // to the Wi-Fi config characteristic, everything else goes out as JSON.
        private fun request(cmd: Int, value: String? = null) : Boolean {
            // Every request returns false without sending anything while the client is not
            // connected.
            if (!GattClient.getInstance().isConnected())
            {
                Log.d(TAG, "Gatt Client Not Connect $cmd")
                return false
            }
            Log.d(TAG, "request cmd $cmd")
            val model = OrderModel(cmd)
            // A null or blank value leaves the model without a value, so the command goes out
            // bare.
            if (!value.isNullOrBlank()) {
                model.value = value
            }
            // The result is whatever the GattClient call returned; command 102 sends the raw
            // value, not the model.
            val isSuccess = when (cmd) {
                5 -> {
                    GattClient.getInstance().readWifiStatus()
                }
                102 -> {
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

/*
 * Parses and labels comma-separated key=value Wi-Fi strings and classifies Android scan results by
 * security type. parseWifiStatus extracts only the status number, while parseWifiInfo fills a
 * WifiInfo supplied by the caller in place. getOnboardingErrorString maps onboarding codes 10 to
 * 16 to text. The status, security and onboarding constants form the shared vocabulary for these
 * results.
 */
package com.fpt.libconnectspeaker.service.bluetooth

import android.net.wifi.ScanResult
import android.text.format.Formatter
import android.util.Log

class WifiHelper {
    class WifiInfo(
        var status: Int = 0,
        var ssid: String? = null
    )
    companion object {

        const val KEY_ARG_SSID = "ssid"
        const val KEY_ARG_SECURITY = "security"

        const val WIFI_ONBOARDING_FAILED_AUTH_FAILURE = 12
        const val WIFI_ONBOARDING_FAILED_DHCP_FAILURE = 15
        const val WIFI_ONBOARDING_FAILED_AP_NOT_FOUND = 11
        const val WIFI_ONBOARDING_FAILED_ASSOC_REJECT = 14
        const val WIFI_ONBOARDING_FAILED_WRONG_PASSWORD = 13
        const val WIFI_ONBOARDING_FAILED_UNKNOWN = 16
        const val WIFI_ONBOARDING_SUCCESS = 10

        const val WIFI_STATUS_CONNECTED = 1
        const val WIFI_STATUS_DISCONNECTED = 0

        const val SECURITY_NONE = 0
        const val SECURITY_WEP = 1
        const val SECURITY_PSK = 2
        const val SECURITY_EAP = 3


        /**
         * Returns the first status= field as an Int, so "ssid=Home,status=1" gives 1. Null, blank
         * or status-free input gives -1, and a non-numeric status throws NumberFormatException.
         */
        fun parseWifiStatus(value : String?) : Int {
            if (!value.isNullOrBlank()) {
                val argList = value.split(",")
                argList.forEach {
                    if (it.startsWith("status=")) {
                        val status = it.substring("status=".length)
                        return status.toInt()
                    }
                }
            }
            return -1
        }

        /**
         * Updates wifiInfo in place. Fields missing from value keep their earlier contents, and a
         * repeated key overwrites the earlier one.
         */
        fun parseWifiInfo(value : String?, wifiInfo : WifiInfo?) {
            if (value.isNullOrBlank() || wifiInfo == null)
                return
            val argList = value.split(",")
            var status = 0
            argList.forEach {
                when {
                    it.startsWith("status=") -> {
                        status = it.substring("status=".length).toInt()
                        wifiInfo.status = status
                    }
                    it.startsWith("ssid=") -> {
                        // Quotes are stripped, so ssid="Home" is stored as Home.
                        wifiInfo.ssid = it.substring("ssid=".length).replace("\"","")
                    }
                    it.startsWith("ip=") -> {
                        val ip = it.substring("ip=".length)
                        // ip must be a decimal Int read low byte first, so 16885952 logs
                        // 192.168.1.1. The address is only logged, not stored.
                        val address = Formatter.formatIpAddress(ip.toInt())
                        Log.d("WifiHelper", "IpAddress $address")
                    }
                }
            }
        }

        fun getSecurity(result: ScanResult): Int {
            val cap = result.capabilities
            // Checks run in the order WEP, PSK, EAP, so capabilities containing both PSK and EAP
            // count as PSK, and anything else counts as SECURITY_NONE.
            return when {
                cap.contains("WEP") -> {
                    return SECURITY_WEP
                }
                cap.contains("PSK") -> {
                    SECURITY_PSK
                }
                cap.contains("EAP") -> {
                    SECURITY_EAP
                }
                else -> {
                    return SECURITY_NONE
                }
            }
        }

        /**
         * Codes outside 10 to 16, including the Wi-Fi status values 0 and 1, map to "invalid".
         */
        fun getOnboardingErrorString(status: Int): String {
            return when (status) {
                WIFI_ONBOARDING_SUCCESS -> "Success Connect"
                WIFI_ONBOARDING_FAILED_AP_NOT_FOUND -> "AP not found"
                WIFI_ONBOARDING_FAILED_AUTH_FAILURE -> "Authorization failed"
                WIFI_ONBOARDING_FAILED_ASSOC_REJECT -> "association rejected"
                WIFI_ONBOARDING_FAILED_WRONG_PASSWORD -> "wrong password"
                WIFI_ONBOARDING_FAILED_DHCP_FAILURE -> "DHCP failed"
                WIFI_ONBOARDING_FAILED_UNKNOWN -> "unknown error"
                else -> "invalid"
            }
        }

    }
}

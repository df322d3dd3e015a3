package com.fpt.libconnectspeaker.service.bluetooth

/**
 * Receives Wi-Fi status changes and status with network name; either value may be null.
 */
interface WifiListener {
    fun onWifiStatusChanged(status : Int?)
    fun onWifiInfo(status: Int?, wifiName: String?)
}

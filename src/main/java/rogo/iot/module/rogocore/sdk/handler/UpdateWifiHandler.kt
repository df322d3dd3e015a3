/*
 * Contract for scanning Wi-Fi networks and submitting new credentials, with a WileConfigHandler
 * attached first.
 */
package rogo.iot.module.rogocore.sdk.handler

import rogo.iot.module.rogocore.app.wile.WileConfigHandler

interface UpdateWifiHandler {
    fun attachHandler(wileConfigHandler: WileConfigHandler)
    fun scanWifi()
    fun configNewWifiInfo(ssid: String, password: String, isConfirm: Boolean)
}

/*
 * Holds one device record parsed from JSON and builds the app's Device model from it. Several
 * fields accept a camel-case or a snake-case key, so two reply shapes fill one object.
 * mapToAppDevice copies fields across and maps assistants item by item.
 */
package com.fpt.libconnectspeaker.data.model.response.device

import com.fpt.libconnectspeaker.data.model.app.Device
import com.fpt.libconnectspeaker.data.model.response.assistant.UserAssistantsRes
import com.google.gson.annotations.SerializedName

class DeviceRes {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("placeId")
    var placeId: String? = null

    @SerializedName("device_name")
    var deviceName: String? = null

    @SerializedName("fptPlayId")
    var fptPlayId: String? = null

    @SerializedName("dsn")
    var deviceSerialName: String? = null

    /**
     * Gson reads either key; if a reply carries both, the one parsed last wins.
     */
    @SerializedName(value = "ETHMac", alternate = ["eth_mac"])
    var ethMac: String? = null

    //mac wifi
    @SerializedName(value = "WifiMac", alternate = ["wifi_mac"])
    var wifiMac: String? = null

    //mac bluetooth
    @SerializedName(value = "BtMac", alternate = ["bt_mac"])
    var bleMac: String? = null

    @SerializedName(value = "createdDate", alternate = ["time_created"])
    var createdDate: String? = null

    @SerializedName(value = "isDisabled", alternate = ["is_disabled"])
    var isDisabled: Int? = 0

    /**
     * Set from isDisabled at construction, so it starts at 0 and keeps 0 when the reply lacks both
     * keys; later changes to isDisabled do not reach it.
     */
    @SerializedName(value = "isConnectedWifi", alternate = ["is_connected_wifi"])
    var isConnectedWifi: Int? = isDisabled

    @SerializedName("note")
    var note: String? = null

    @SerializedName("deviceAssistants")
    var assistants: List<UserAssistantsRes>? = null

    fun mapToAppDevice(): com.fpt.libconnectspeaker.data.model.app.Device {
        val deviceAppDomain = com.fpt.libconnectspeaker.data.model.app.Device()
        // Kotlin's toString on a null id gives the text "null", so the app Device always receives
        // a non-null string.
        deviceAppDomain.id = id.toString()
        deviceAppDomain.fptPlayId = fptPlayId
        deviceAppDomain.placeId = placeId
        deviceAppDomain.deviceSerialName = deviceSerialName
        deviceAppDomain.ethMac = ethMac
        deviceAppDomain.wifiMac = wifiMac
        deviceAppDomain.createdDate = createdDate
        deviceAppDomain.isDisabled = isDisabled
        deviceAppDomain.bleMac = bleMac
        deviceAppDomain.isConnectedWifi = isConnectedWifi
        deviceAppDomain.assistants = assistants?.map { it.mapToAppassistant() }?.toMutableList()
        deviceAppDomain.deviceName = deviceName
        return deviceAppDomain
    }
}

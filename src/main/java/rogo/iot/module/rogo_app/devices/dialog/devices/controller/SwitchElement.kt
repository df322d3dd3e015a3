/*
 * Pairs a switch element's numeric id with its element info.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

data class SwitchElement(
    val elementId: Int,
    val elementInfo: IoTElementInfo
)

/*
 * Row for FptCameraAdapter; the adapter's checkbox writes isSelected in place.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam.adapter

import rogo.iot.module.rogocore.sdk.entity.IoTDevice

data class FptItemCam(
    val id: String,
    var isSelected: Int = FptCameraAdapter.UNSELECTED,
    val device: IoTDevice,
)

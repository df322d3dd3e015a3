/*
 * Resolves a model ID or a device type to an Android string or drawable resource ID. Model lookups
 * try the ProductResource constant of that exact name first, then the first
 * ProductModelResource.models entry with an equal modelId, and finally a fixed default. Type
 * lookups are plain when tables ending in a catch-all.
 */
package rogo.iot.module.resource

import rogo.iot.module.rogocore.basesdk.define.IoTProductId

object ProductResourceHelper {
    fun getResLabel(modelId: String): Int {
        // valueOf throws IllegalArgumentException for a name with no constant, including an empty
        // string. The catch turns that into the list search, and none_str if that also fails.
        return try {
            ProductResource.valueOf(modelId).label
        } catch (e: Exception) {
            ProductModelResource.models.find { it.modelId == modelId }?.label ?: R.string.none_str
        }
    }

    fun getResImage(modelId: String): Int {
        return try {
            ProductResource.valueOf(modelId).imgRes
        } catch (e: Exception) {
            ProductModelResource.models.find { it.modelId == modelId }?.imgRes
                ?: R.drawable.ic_switch_1_h
        }
    }

    fun getResImage(ioTProductId: String, deviceType: Int): Int {
        // For these two IR product IDs the image comes from deviceType, so one product ID can show
        // different pictures.
        if (ioTProductId == IoTProductId.RGIR00110001.name || ioTProductId == IoTProductId.RGIR00120001.name)
            return getDeviceImgByType(deviceType)
        return getResImage(ioTProductId)
    }

    fun getDeviceLabelByType(deviceType: Int): Int {
        return when (deviceType) {
            2 -> R.string.light_device
            3 -> R.string.switch_device
            4 -> R.string.plug_device
            5 -> R.string.curtains_device
            6 -> R.string.doorlock_device
            10 -> R.string.fpt_play_box
            11 -> R.string.usb_dongle_zigbee_device
            13 -> R.string.camera_device
            16 -> R.string.air_conditioner
            17 -> R.string.tv
            18 -> R.string.fan
            19 -> R.string.motor_control_device
            32 -> R.string.smokesensor_device
            33 -> R.string.motion_device
            99 -> R.string.controller
            100 -> R.string.gate
            1002 -> R.string.other_control_device
            1003 -> R.string.device_ir
            else -> R.string.sensor
        }
    }

    fun getDeviceImgByType(deviceType: Int): Int {
        return when (deviceType) {
            // Unknown or unset type: no image
            -1, 0 -> -1
            2 ->
                R.drawable.img_ceilling_light
            3 ->
                R.drawable.series_switch
            4 ->
                R.drawable.model_dqskzb01000101
            5, 100 ->
                R.drawable.ic_curtain_general
            6 -> R.drawable.model_yale_smartlock
            10 -> R.drawable.series_playbox
            11 -> R.drawable.model_usb_general
            12, 16 -> R.drawable.ic_ac_general
            13 -> R.drawable.model_camera
            17 -> R.drawable.ic_tv_general
            18 -> R.drawable.ic_fan_general
            99 -> R.drawable.ic_rg_ir_controller
            else -> R.drawable.ic_switch_scene_aqara_2
        }
    }
}

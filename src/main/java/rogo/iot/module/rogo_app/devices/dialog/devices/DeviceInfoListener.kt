package rogo.iot.module.rogo_app.devices.dialog.devices

import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * Actions a device info dialog hands to its host; each reports the device acted on.
 */
interface DeviceInfoListener {

    fun onChangeSensitive(device: IoTDevice)

    fun onUpdateGroup(device: IoTDevice)

    fun onUnlink(device :  IoTDevice)

    fun onNavBack(device: IoTDevice)

    fun onDelete(device: IoTDevice)

    fun onEditLabel(device: IoTDevice)

    fun onGotNewFirmware(device: IoTDevice)

    /**
     * Sends the device its certificate again after a failed firmware update; onUpdated then
     * shows the failure.
     */
    fun onUpdateHttpCert(device: IoTDevice, onUpdated: () -> Unit)

    /**
     * onAuthenticated gets ok plus an error code.
     */
    fun biometricAuthenticate(title: Int, subTitle: Int, negativeText: Int, onAuthenticated: (ok: Boolean, errCode: Int) -> Unit)
}

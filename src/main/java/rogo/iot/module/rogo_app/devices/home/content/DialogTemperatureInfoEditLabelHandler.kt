/*
 * Pushes the temperature info dialog onto the storage's dialog stack before passing the device to
 * the storage's label-editing step.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.rogocore.sdk.entity.IoTDevice

internal class DialogTemperatureInfoEditLabelHandler(private val storage: DialogDeviceControllerStorage) : (IoTDevice) -> Unit {
    override fun invoke(it: IoTDevice) {
        storage.addDialogToStack(storage.dialogTemperatureInfo)
        storage.onEditDeviceLabel(it)
    }
}

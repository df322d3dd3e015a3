/*
 * Moves a device fixed at construction into the group it is invoked with. It shows the
 * changing-group loading dialog, starts the storage's group update, and hands a successful result
 * to UpdateGroupSuccessHandler.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

internal class UpdateGroupHandler(private val storage: DialogDeviceControllerStorage, private val dev: IoTDevice) : (IoTGroup) -> Unit {
    override fun invoke(gr: IoTGroup) {
        ILogR.D("onUpdate group")
        storage.dialogLoading.show(storage.lifecycle, R.string.please_wait, R.string.changing_group_mess)
        storage.updateDeviceGroup(dev, gr).onSuccess(UpdateGroupSuccessHandler(storage))
    }
}

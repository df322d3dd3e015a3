/*
 * Handles the result of a delete request for device id by also removing that device's children. It
 * reads every local device whose rootUuid equals id and passes them to the handler's one-by-one
 * delete, while a failed request goes straight to the caller.
 */
package jalvelix

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

internal class DeleteChildrenCallback(
    private val id: String?,
    private val handler: SmartDeviceHandler,
    private val callback: RequestCallback<Boolean?>
) :
    RequestCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // The result is a RogoDevice, or null when the device was not in the local table.
        result as RogoDevice?
        val devices: List<IoTDevice> =
            DatabaseHolder.getDatabase().getItems<RogoDevice, IoTDevice>(
                RogoDevice::class.java,
                IoTDevice::class.java,
                "rootUuid",
                id
            )
                .filterNotNull()
        // The walk starts at index 0 and reports to the caller only after the last child has been
        // handled.
        handler.deleteFrom(devices, 0, BooleanCallbackAdapter(callback))
    }

    override fun onFailure(code: Int, message: String) {
        callback.onFailure(code, message)
    }
}

/*
 * Turns the cloud result of a linked-device update into a boolean status: true on success, and
 * false on failure after logging the code and message under the handler's tag.
 */
package jalvelix

import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus

internal class LinkedDevicesCallback(
    private val status: SuccessStatus,
    private val handler: SmartDeviceHandler
) : SuccessCallback<RogoDevice?> {
    override fun onSuccess(result: RogoDevice?) {
        result as RogoDevice
        status.onStatus(true)
    }

    override fun onFailure(code: Int, message: String) {
        ILogR.D(this.handler.logTag, "setLinkedDevices: ", code, message)
        status.onStatus(false)
    }
}

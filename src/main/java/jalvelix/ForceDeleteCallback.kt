package jalvelix

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

internal class ForceDeleteCallback(private val callback: RequestCallback<IoTDevice?>) :
    RequestCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // The result is a RogoDevice, or null when the device was not in the local table.
        result as RogoDevice?
        // The deleted device is not passed on; callers get null on success.
        callback.onSuccess(null)
    }

    override fun onFailure(code: Int, message: String) {
        callback.onFailure(code, message)
    }
}

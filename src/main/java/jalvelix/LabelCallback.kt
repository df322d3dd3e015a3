/*
 * Passes the device from a label update on to the caller; the cast needs a non-null result, so
 * null throws.
 */
package jalvelix

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class LabelCallback(private val callback: RequestCallback<IoTDevice?>) : SuccessCallback<RogoDevice?> {
    override fun onSuccess(result: RogoDevice?) {
        result as RogoDevice
        callback.onSuccess(result)
    }

    override fun onFailure(code: Int, message: String) {
        callback.onFailure(code, message)
    }
}

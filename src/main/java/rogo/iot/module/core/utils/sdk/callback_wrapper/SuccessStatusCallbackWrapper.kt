/*
 * Collects success and failure handlers through chained setters and exposes two SDK callback
 * objects that forward to the same stored handlers, so one wrapper serves either kind of SDK call.
 * Both handlers default to no-ops, so events with no registered handler are ignored.
 */
package rogo.iot.module.core.utils.sdk.callback_wrapper

import rogo.iot.module.rogocore.sdk.callback.SuccessCallback
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * SuccessStatusCallback Wrapper
 */
class SuccessStatusCallbackWrapper {
    private var onSuccess: () -> Unit = {}
    private var onFailure: (statusCode: Int, errorMessage: String?) -> Unit = { _: Int, _: String? -> }

    fun onFailure(func: (statusCode: Int, errorMessage: String?) -> Unit): SuccessStatusCallbackWrapper {
        this.onFailure = func
        return this
    }

    fun onSuccess(func: () -> Unit): SuccessStatusCallbackWrapper {
        this.onSuccess = func
        return this
    }

    /**
     * Handlers are read when an event arrives, not when this object is built, so setters called
     * after the callback is handed over still take effect.
     */
    internal val callback: SuccessStatusCallback = object : SuccessStatusCallback {
        override fun onFailure(code: Int, message: String?) {
            onFailure.invoke(code, message)
        }

        override fun onSuccess() {
            onSuccess.invoke()
        }
    }

    /**
     * The same handlers for SDK calls that report the added device; the device is not passed on.
     */
    internal val deviceCallback: SuccessCallback<IoTDevice> = object : SuccessCallback<IoTDevice> {
        override fun onFailure(code: Int, message: String?) {
            onFailure.invoke(code, message)
        }

        override fun onSuccess(data: IoTDevice?) {
            onSuccess.invoke()
        }
    }
}

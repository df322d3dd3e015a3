/*
 * Starts adding a device through the SDK's gateway handler and returns a wrapper on which the
 * caller chains handlers for the verify code, countdown, success, failure and cancellation. The
 * handler is fetched once per helper instance, and cancel is sent to that same handler. Because
 * the wrapper's callback is registered before any handlers are chained, each handler is looked up
 * only when its event arrives.
 */
package rogo.iot.module.core.utils.sdk.config

import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.handler.ConfigGatewayHandler

class ConfigGatewayHelper {
    private val handler: ConfigGatewayHandler = SmartSdk.configGatewayHandler()

    /**
     * Thêm thiết bị vào gateway
     */
    fun addPlayDevice(): RequestAddPlayDeviceCallbackWrapper {
        val builder = RequestAddPlayDeviceCallbackWrapper()
        // The SDK receives the callback before the caller has chained any handlers, so events that
        // arrive before then reach the defaults.
        handler.addGatewayDevice(builder.callback)
        return builder
    }

    /**
     * Huỷ quá trình thêm thiết bị vào gateway
     */
    fun cancel() {
        handler.cancel()
    }

    class RequestAddPlayDeviceCallbackWrapper {

        /**
         * The verify-code, countdown and success handlers are nullable and skipped while unset,
         * while failure and cancellation default to no-ops.
         */
        private var onVerifyCodeGenerated: ((verifyCode: String?) -> Unit)? = null
        private var onTimeCountDown: ((timeInSecond: Int) -> Unit)? = null
        private var onSuccess: ((device: IoTDevice?) -> Unit)? = null
        private var onFailure: (statusCode: Int, errorMessage: String?) -> Unit =
            { _: Int, _: String? -> }
        private var onCancelled: () -> Unit = {}

        fun onVerifyCodeGenerated(func: (verifyCode: String?) -> Unit): RequestAddPlayDeviceCallbackWrapper {
            this.onVerifyCodeGenerated = func
            return this
        }

        fun onTimeCountDown(func: (timeInSecond: Int) -> Unit): RequestAddPlayDeviceCallbackWrapper {
            this.onTimeCountDown = func
            return this
        }

        fun onSuccess(func: (device: IoTDevice?) -> Unit): RequestAddPlayDeviceCallbackWrapper {
            this.onSuccess = func
            return this
        }

        fun onFailure(func: (statusCode: Int, errorMessage: String?) -> Unit): RequestAddPlayDeviceCallbackWrapper {
            this.onFailure = func
            return this
        }

        /**
         * Stores the handler that the SDK's onCancelled event runs.
         */
        fun onCanceled(func: () -> Unit): RequestAddPlayDeviceCallbackWrapper {
            this.onCancelled = func
            return this
        }

        val callback = object : RequestAddGatewayCallback {
            override fun onVerifyCodeGenerated(verifyCode: String?) {
                onVerifyCodeGenerated?.invoke(verifyCode)
            }

            override fun onTimeCountDown(timeInSecond: Int) {
                onTimeCountDown?.invoke(timeInSecond)
            }

            override fun onSuccess(device: IoTDevice?) {
                onSuccess?.invoke(device)
            }

            override fun onFailure(statusCode: Int, errorMessage: String?) {
                onFailure.invoke(statusCode, errorMessage)
            }

            override fun onCancelled() {
                onCancelled.invoke()
            }
        }
    }
}

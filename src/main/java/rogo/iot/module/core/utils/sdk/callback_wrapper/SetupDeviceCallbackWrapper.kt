/*
 * Lets callers chain setup-progress, success, identify and failure handlers, then gives the SDK
 * the inner callback object, which forwards each SDK event to whatever handler is stored at that
 * moment. A progress report of exactly 20 also fires the identify handler. A failure that arrives
 * before any failure handler is set is retried once, 500 ms later, on the main dispatcher.
 */
package rogo.iot.module.core.utils.sdk.callback_wrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceCallback

/**
 * SetupDeviceCallback Wrapper
 */
class SetupDeviceCallbackWrapper {
    private var onProgress: (mac: String, progress: Int, message: String) -> Unit =
        { _: String, _: Int, _: String -> }
    private var onSuccess: () -> Unit = {}
    private var onIdentify: () -> Unit = {}
    /**
     * Nullable, unlike the other handlers, so onSetupFailure can tell whether a failure handler
     * has been registered yet.
     */
    private var onFailure: ((statusCode: Int, errorMessage: String) -> Unit)? = null

    fun onProgress(func: (mac: String, progress: Int, message: String) -> Unit): SetupDeviceCallbackWrapper {
        this.onProgress = func
        return this
    }

    fun onFailure(func: (statusCode: Int, errorMessage: String) -> Unit): SetupDeviceCallbackWrapper {
        this.onFailure = func
        return this
    }

    fun onSuccess(func: () -> Unit): SetupDeviceCallbackWrapper {
        this.onSuccess = func
        return this
    }

    fun onIdentify(func: () -> Unit): SetupDeviceCallbackWrapper {
        this.onIdentify = func
        return this
    }

    internal val callback = object : SetupDeviceCallback {
        override fun onProgress(mac: String, progress: Int, message: String) {
            ILogR.D("onProgress", progress, message)
            onProgress.invoke(mac, progress, message)
            // Identify fires after the progress handler and only on an exact 20, so reports of 19
            // and then 21 never trigger it.
            if (progress == 20)
                onIdentify.invoke()
        }

        override fun onSuccess() {
            onSuccess.invoke()
        }

        override fun onSetupFailure(code: Int, mess: String) {
            if (onFailure != null) {
                onFailure?.invoke(code, mess)
            } else {
                // "onFailure" có thể chưa được gán, nên chờ một chút rồi gọi lại.
                CoroutineScope(Dispatchers.Main).launch {
                    // There is only one retry: if the handler is still null after 500 ms, the
                    // failure is dropped.
                    delay(500)
                    onFailure?.invoke(code, mess)
                }
            }
        }
    }
}

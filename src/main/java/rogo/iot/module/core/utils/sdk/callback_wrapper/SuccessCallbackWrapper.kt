/*
 * Adapts a SuccessCallback to Kotlin lambdas. Callers chain onSuccess and onFailure to set
 * handlers, and getCallback gives module code the fixed listener object. That listener reads the
 * lambda fields only when an event arrives, so handlers set after the callback is handed out still
 * run. Handlers that are never set do nothing.
 */
package rogo.iot.module.core.utils.sdk.callback_wrapper

import rogo.iot.module.rogocore.sdk.callback.SuccessCallback

class SuccessCallbackWrapper<T> {
    private val callback = object : SuccessCallback<T> {
        override fun onFailure(code: Int, message: String?) {
            onFailure.invoke(code, message)
        }

        override fun onSuccess(item: T) {
            onSuccess.invoke(item)
        }
    }

    private var onSuccess : (T) -> Unit = {}

    private var onFailure : (Int, String?) -> Unit = { _, _ -> }

    internal fun getCallback() = callback

    fun onFailure(func : (Int, String?) -> Unit) : SuccessCallbackWrapper<T> {
        onFailure = func
        return this
    }

    fun onSuccess(func : (T) -> Unit) : SuccessCallbackWrapper<T> {
        onSuccess = func
        return this
    }
}

/*
 * Adapts the SDK's generic RequestCallback<T> to chainable handlers and buffers a result that
 * arrives before its handler. The default handlers store the latest result as Success or Failure.
 * Registering a handler swaps in the caller's function and then delivers and clears any stored
 * result. After that, results go straight to the handler and nothing more is stored.
 */
package rogo.iot.module.core.utils.sdk.callback_wrapper

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback

class RequestCallbackWrapper<T> {
    data class Success<T>(val value: T)
    data class Failure(val code: Int, val message: String?)

    // Until a handler is registered, results are kept and delivered on registration
    private var onSuccess: (T) -> Unit = {
        successData = Success(it)
    }

    private var onFailure: (Int, String?) -> Unit = { code, message ->
        failureData = Failure(code, message)
    }

    /**
     * A second success before registration overwrites the first, so only the latest is delivered.
     */
    private var successData: Success<T>? = null

    private var failureData: Failure? = null

    internal val requestCallback = object : RequestCallback<T> {
        override fun onSuccess(success: T) {
            onSuccess.invoke(success)
        }

        // Unlike the auth wrapper, a null message is passed on as null.
        override fun onFailure(code: Int, message: String?) {
            onFailure.invoke(code, message)
        }
    }

    fun onSuccess(func: (T) -> Unit): RequestCallbackWrapper<T> {
        onSuccess = func
        successData?.let {
            func(it.value)
            // Cleared so that registering again does not deliver the same value twice.
            successData = null
        }
        return this
    }

    fun onFailure(func: (Int, String?) -> Unit): RequestCallbackWrapper<T> {
        onFailure = func
        failureData?.let {
            func(it.code, it.message)
            failureData = null
        }
        return this
    }
}

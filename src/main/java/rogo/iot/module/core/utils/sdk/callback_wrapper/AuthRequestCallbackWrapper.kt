/*
 * Bridges the SDK's AuthRequestCallback to chainable handlers. The SDK calls the internal
 * callback, which runs whichever handler is registered now and records the first success or
 * failure. Registering a handler later replays the recorded result, so a result that arrives early
 * is not lost.
 */
package rogo.iot.module.core.utils.sdk.callback_wrapper

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback

class AuthRequestCallbackWrapper {
    private var onSuccess: (Boolean) -> Unit = {}
    private var onFailure: (Int, String) -> Unit = {_, _ ->}

    // First result, replayed to handlers registered after it arrived
    private var success: Boolean? = null
    private var failureCode: Int? = null
    private var failureMess: String? = null

    internal val callback = object : AuthRequestCallback {
        override fun onSuccess() {
            // Handlers always receive true, because the SDK callback carries no value.
            onSuccess.invoke(true)
            if (success == null) {
                success = true
            }
        }

        override fun onFailure(code: Int, message: String?) {
            // A null message reaches handlers as an empty string.
            onFailure.invoke(code, message ?: "")
            // Only the first failure is kept for replay, while later ones still reach the live
            // handler.
            if (failureCode == null) {
                failureCode = code
                failureMess = message
            }
        }
    }

    fun onSuccess(func: (Boolean) -> Unit): AuthRequestCallbackWrapper {
        onSuccess = func
        // The stored result is never cleared, so each new registration replays it again.
        success?.let(func)
        return this
    }

    fun onFailure(func: (Int, String) -> Unit): AuthRequestCallbackWrapper {
        onFailure = func
        failureCode?.let { code ->
            func(code, failureMess ?: "")
        }
        return this
    }
}

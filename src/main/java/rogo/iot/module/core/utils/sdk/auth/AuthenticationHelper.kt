/*
 * Wraps SmartSdk authentication calls so that each one returns an AuthRequestCallbackWrapper that
 * callers chain handlers onto. Every wrapping method makes a new wrapper, passes its internal
 * callback to SmartSdk, and returns the wrapper at once. Results arrive later through that
 * callback. A result that comes before handlers are chained is replayed when they are registered.
 */
package rogo.iot.module.core.utils.sdk.auth

import java.util.HashMap

import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.utils.sdk.callback_wrapper.AuthRequestCallbackWrapper
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod
import rogo.iot.module.rogocore.sdk.SmartSdk

object AuthenticationHelper {
    fun signIn(
        method: IAuthSignInMethod?,
        partner: Partner = Partner.RG
    ): AuthRequestCallbackWrapper {
        val wrapper = AuthRequestCallbackWrapper()
        // The SDK gets partner.partnerId, and callers that omit the partner get Partner.RG.
        SmartSdk.signIn(method, partner.partnerId, wrapper.callback)
        return wrapper
    }

    fun signUp(method: IAuthSignUpMethod?): AuthRequestCallbackWrapper {
        val wrapper = AuthRequestCallbackWrapper()
        // Sign-up takes no partner argument and always sends the literal "RG".
        SmartSdk.signUp(method, "RG", wrapper.callback)
        return wrapper
    }

    fun signOut(): AuthRequestCallbackWrapper {
        val wrapper = AuthRequestCallbackWrapper()
        SmartSdk.signOut(wrapper.callback)
        return wrapper
    }

    fun forgot(method: IAuthForgotMethod?): AuthRequestCallbackWrapper {
        val wrapper = AuthRequestCallbackWrapper()
        SmartSdk.forgot(method, wrapper.callback)
        return wrapper
    }

    fun signInWithSharingCodeUser(code: String): AuthRequestCallbackWrapper {
        val wrapper = AuthRequestCallbackWrapper()
        SmartSdk.signInWithSharingCodeUser(code, wrapper.callback)
        return wrapper
    }

    /**
     * Returns the SDK's map directly, with no wrapper, and it may be null.
     */
    fun getUserInformation(): HashMap<String, String>? {
        return SmartSdk.getUserInformation()
    }
}

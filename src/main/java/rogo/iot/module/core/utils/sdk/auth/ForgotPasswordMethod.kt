/*
 * Sealed set of forgot-password inputs for AuthenticationHelper.forgot, with only an email
 * variant.
 */
package rogo.iot.module.core.utils.sdk.auth

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod

sealed class ForgotPasswordMethod : IAuthForgotMethod {
    class ForgotEmailPassword(var email: String) : ForgotPasswordMethod()
}

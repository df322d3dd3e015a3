/*
 * A closed set of IAuthSignUpMethod variants. The one subclass keeps email and password as mutable
 * properties.
 */
package rogo.iot.module.core.utils.sdk.auth

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod

/**
 * Sign-up inputs passed to SmartSdk.signUp.
 */
sealed class SignUpMethod : IAuthSignUpMethod {
    class SignUpWithEmail(var email: String, var password: String) : SignUpMethod()
}

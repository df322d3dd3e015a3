/*
 * Sealed set of sign-in inputs handed to AuthenticationHelper.signIn, each subclass implementing
 * IAuthSignInMethod. The subclasses only carry mutable data. The SDK receives the chosen object as
 * is, so which subclass is passed selects the sign-in path.
 */
package rogo.iot.module.core.utils.sdk.auth

import android.app.Activity

import com.google.firebase.auth.AuthCredential

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod

sealed class SignInMethod : IAuthSignInMethod {
    class SignInWithCredential(var credential: AuthCredential) : SignInMethod()
    class SignInWithPhone(
        var activity: Activity,
        var phoneNumber: String,
        var seconds: Int
    ) : SignInMethod()

    /**
     * Sending an SMS code also goes through signIn, because it is modelled as a sign-in method.
     */
    class VerifySmsMethod(var code: String) : SignInMethod()
    class SignInWithEmail(var email: String, var password: String) : SignInMethod()
    class SignInWithCode(var code: String) : SignInMethod()
    class SignInWithToken(var token: String) : SignInMethod()
}

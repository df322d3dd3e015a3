/*
 * Implements the app's authentication handler on top of Firebase Authentication. It maps each
 * sign-in, sign-up and password-reset request type to the matching FirebaseAuth task, then turns
 * the task outcome into an AuthRequestCallback or token callback. All work goes through one lazily
 * created FirebaseAuth instance, so signed-in state lives in Firebase, and isAuthenticated and
 * getUserInformation read it back from currentUser. Phone sign-in takes two calls: a
 * SignInWithPhone request starts verification and stores the verification id, then a later
 * VerifySmsMethod request turns the SMS code into a credential. Failures use code 1 for a
 * cancelled task, 2 for a failed task and 3 for phone verification events.
 */
package rogo.iot.module.rogo_app.authentication

import com.google.firebase.FirebaseException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rogo.iot.module.core.utils.sdk.auth.ForgotPasswordMethod
import rogo.iot.module.core.utils.sdk.auth.SignInMethod
import rogo.iot.module.core.utils.sdk.auth.SignUpMethod
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultMethod
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultTokenMethod
import rogo.iot.module.rogocore.sdk.handler.AuthHandler

class RogoLifeAuthentication : AuthHandler() {

    private val TAG = "FirebaseHomeAuth"

    override fun getAuthApiKey(): String {
        // Reads the API key from the options of the FirebaseApp behind mFirebaseAuth, so calling
        // this alone creates the lazy FirebaseAuth instance.
        return mFirebaseAuth.app.options.apiKey
    }

    override fun getRogoApiKey(): String {
        return "default"
    }

    override fun getAppKey(): String {
        return ""
    }

    override fun getAppSecretKey(): String {
        return ""
    }

    override fun getUserId(): String? {
        return ""
    }

    /**
     * Replaces any current Firebase session with the user of the custom login token, then fetches
     * that user's ID token and hands it to onToken. A cancelled sign-in reports code 1, and a
     * failed sign-in or failed token fetch reports code 2.
     */
    override fun getAccessTokenByLoginToken(loginToken: String, requestCallback: GetTokenFromLoginTokenCallback?) {
        // Signing out first means the token fetched below belongs to the login-token user rather
        // than to whoever was signed in before.
        if (mFirebaseAuth.currentUser != null) {
            mFirebaseAuth.signOut()
        }
        mFirebaseAuth.signInWithCustomToken(loginToken)
            .addOnSuccessListener {
                mFirebaseAuth.getAccessToken(true)
                    .addOnSuccessListener {
                        if (it is GetTokenResult) {
                            requestCallback?.onToken(it.token)
                        } else {
                            ILogR.D(TAG, "signInWithCustomToken failure")
                        }
                    }
                    .addOnFailureListener {
                        requestCallback?.onFailure(2, "get token failure")
                    }
            }
            .addOnCanceledListener {
                requestCallback?.onFailure(1, "signin with token canceled")
            }
            .addOnFailureListener {
                requestCallback?.onFailure(2, "signin with token failure")
            }
    }

    /**
     * Returns an empty map when nobody is signed in. Otherwise it holds the three keys email, name
     * and phone, and a value is null when the Firebase user lacks that field.
     */
    override fun getUserInformation(): HashMap<String, String?> {
        var info = HashMap<String, String?>()
        mFirebaseAuth.currentUser?.apply {
            info["email"] = this.email
            info["name"] = this.displayName
            info["phone"] = this.phoneNumber
        }
        return info
    }

    /**
     * Verification id from the latest onCodeSent; the VerifySmsMethod branch needs it to build a
     * phone credential and clears it once used.
     */
    private var mVerificationId: String? = null
    private var mResendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Shared by the SignInWithPhone and VerifySmsMethod branches of signIn and by the verification
     * callbacks; it is set only when a phone verification starts.
     */
    private var isSignIng = false
    /**
     * Created on first use from the default FirebaseApp, so Firebase must be initialised before
     * any member of this class touches it.
     */
    val mFirebaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    override fun getAccessToken(appId: String?, callback: GetTokenCallback?) {
        // Passing true makes Firebase refresh the ID token instead of returning a cached one. The
        // token is reported together with the value of getRogoApiKey.
        mFirebaseAuth.getAccessToken(true).addOnSuccessListener {
            if (it is GetTokenResult) {
                callback?.onAccessToken(getRogoApiKey(), it.token)
            } else {
                ILogR.D(TAG, "getAccessToken failure")
            }
        }.addOnFailureListener {
            callback?.onGetTokenFailure(2, "getAccessToken failure")
        }
    }

    override fun isAuthenticated(): Boolean {
        return mFirebaseAuth.currentUser != null
    }

    /**
     * Picks the Firebase call by the runtime type of method and reports through successCallback
     * from task listeners or a coroutine, so results arrive after this call returns. A null method
     * or any type not matched below gets no callback.
     */
    override fun signIn(
        method: IAuthSignInMethod?,
        successCallback: AuthRequestCallback
    ) {
        ILogR.D(TAG, "start sign in")
        if (method is SignInMethod.SignInWithCredential) {
            mFirebaseAuth.signInWithCredential(method.credential)
                .addOnSuccessListener {
                    successCallback.onSuccess()
                }
                .addOnCanceledListener {
                    successCallback.onFailure(1, "Sign in with canceled")
                }
                .addOnFailureListener {
                    successCallback.onFailure(2, "Sign in google failure")
                }
        } else if (method is SignInMethod.SignInWithToken || method is SignInDefaultMethod || method is SignInDefaultTokenMethod) {
            // A sharing code's sign-in and SmartSdk.signInWithCustomToken carry a custom token too.
            val token = when (method) {
                is SignInMethod.SignInWithToken -> method.token
                is SignInDefaultMethod -> method.signInToken
                else -> (method as SignInDefaultTokenMethod).token
            }
            // The else branch of the token selection above can cast to SignInDefaultTokenMethod
            // because the enclosing condition leaves only that type.
            mFirebaseAuth.signInWithCustomToken(token)
                .addOnSuccessListener {
                    successCallback.onSuccess()
                }
                .addOnCanceledListener {
                    successCallback.onFailure(1, "Sign in with token canceled")
                }
                .addOnFailureListener {
                    successCallback.onFailure(2, "Sign in with token failure")
                }

        }
        else if (method is SignInMethod.SignInWithEmail) {
            ILogR.D(TAG, "SignInWithEmail call to firebase")
            mFirebaseAuth.signInWithEmailAndPassword(method.email, method.password)
                .addOnSuccessListener {
                    successCallback.onSuccess()
                }
                .addOnCanceledListener {
                    successCallback.onFailure(1, "Sign in email canceled")
                }
                .addOnFailureListener {
                    // Unlike the other sign-in branches, this failure message includes the
                    // exception text.
                    successCallback.onFailure(2, "Sign in email failure $it")
                }
        } else if (method is SignInMethod.SignInWithPhone) {
            // While a phone verification is pending, a second SignInWithPhone request is ignored
            // and gets no callback. The flag is cleared by automatic completion, by a failed
            // verification or by a VerifySmsMethod attempt.
            if (!isSignIng) {
                isSignIng = true
                val phoneAuth = PhoneAuthProvider.getInstance()
                // method.seconds sets the verification timeout and method.activity hosts the
                // verification flow.
                phoneAuth.verifyPhoneNumber(
                    method.phoneNumber,
                    method.seconds,
                    TimeUnit.SECONDS,
                    method.activity,
                    object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                        // Runs when Firebase verifies the number without the user typing a code.
                        // The sign-in finishes here, and a later VerifySmsMethod finds isSignIng
                        // false.
                        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                            isSignIng = false
                            mFirebaseAuth.signInWithCredential(credential)
                                .addOnSuccessListener {
                                    successCallback.onSuccess()
                                }
                                .addOnCanceledListener {
                                    successCallback.onFailure(1, "Sign in with phone canceled")
                                }
                                .addOnFailureListener {
                                    successCallback.onFailure(2, "Sign in with phone failure")
                                }
                        }

                        override fun onVerificationFailed(p0: FirebaseException) {
                            isSignIng = false
                            successCallback.onFailure(3, p0.toString())
                        }

                        override fun onCodeSent(
                            p0: String,
                            p1: PhoneAuthProvider.ForceResendingToken
                        ) {
                            super.onCodeSent(p0, p1)
                            // The caller learns that an SMS was sent through onFailure with code 3
                            // and the verification id as the message. onVerificationFailed uses
                            // the same code with the exception text. isSignIng stays true so a
                            // VerifySmsMethod call can follow.
                            successCallback.onFailure(3, p0)
                            mVerificationId = p0
                            mResendToken = p1
                        }
                    }
                )
            }
        } else if (method is SignInMethod.VerifySmsMethod) {
            // Both conditions must hold: onCodeSent has stored an id, and the phone flow is still
            // pending. For example, after automatic completion isSignIng is false, so an SMS code
            // submitted afterwards falls to the else branch.
            if (mVerificationId != null && isSignIng) {
                val credential = PhoneAuthProvider.getCredential(mVerificationId!!, method.code)
                // The id and the flag are cleared before the result is known, so a wrong code
                // cannot be resubmitted against the same verification. The caller has to start a
                // new SignInWithPhone request.
                mVerificationId = null
                isSignIng = false
                mFirebaseAuth.signInWithCredential(credential)
                    .addOnSuccessListener {
                        successCallback.onSuccess()
                    }
                    .addOnCanceledListener {
                        successCallback.onFailure(1, "Verify Sms cancelled")
                    }
                    .addOnFailureListener {
                        successCallback.onFailure(2, "Verify Sms failure")
                    }
            } else {
                // Without a pending verification the failure is still reported asynchronously,
                // 1000 ms later on the main dispatcher, rather than inside this call.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    successCallback.onFailure(2, "Verify Sms failure")
                }
            }
        }
    }

    override fun signIn(
        method: IAuthSignInMethod?,
        rogoAppKey: String?,
        rogoAppSecret: String?,
        successCallback: AuthRequestCallback?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Only SignUpWithEmail is handled, and on success Firebase also signs the new user in. Any
     * other method type, including null, gets no callback.
     */
    override fun signUp(
        method: IAuthSignUpMethod?,
        successCallback: AuthRequestCallback
    ) {
        if (method is SignUpMethod.SignUpWithEmail) {
            mFirebaseAuth.createUserWithEmailAndPassword(method.email, method.password)
                .addOnSuccessListener {
                    successCallback.onSuccess()
                }
                .addOnCanceledListener {
                    successCallback.onFailure(1, "signup canceled")
                }
                .addOnFailureListener {
                    successCallback.onFailure(2, "signup failure")
                }
        }
    }

    override fun forgot(
        method: IAuthForgotMethod?,
        successCallback: AuthRequestCallback
    ) {
        // Only ForgotEmailPassword is handled; any other method type, including null, gets no
        // callback.
        if (method is ForgotPasswordMethod.ForgotEmailPassword) {
            mFirebaseAuth.sendPasswordResetEmail(method.email)
                .addOnSuccessListener {
                    successCallback.onSuccess()
                }
                .addOnCanceledListener {
                    successCallback.onFailure(1, "forgot password canceled")
                }
                .addOnFailureListener {
                    successCallback.onFailure(2, "forgot password failure ")
                }
        }
    }

    override fun signOut(successCallback: AuthRequestCallback?) {
        mFirebaseAuth.signOut()
        // Deletes this app instance's Firebase Cloud Messaging registration token. The returned
        // task is not awaited, so onSuccess below can run before the deletion finishes.
        FirebaseMessaging.getInstance().deleteToken()
        successCallback?.onSuccess()
    }

    override fun initIfNeeded() {
    }
}

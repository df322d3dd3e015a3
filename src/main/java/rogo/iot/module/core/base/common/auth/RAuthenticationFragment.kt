/*
 * Runs one authentication action, picked by an integer mode in the fragment arguments, and routes
 * its outcome to a shared view model. initControls reads the mode and starts sign in, sign up,
 * password reset or Google sign-in, each through AuthenticationHelper. Every path ends in the
 * onSuccess or onFailure lambda, which reads authMode again to choose the view model. So authMode
 * must be set before any result arrives. Subclasses supply the method objects and the next screen,
 * while a failure pops the back stack.
 */
package rogo.iot.module.core.base.common.auth

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider
import rogo.iot.module.core.base.common.auth.forgot_password.RForgotPasswordViewModel
import rogo.iot.module.core.base.common.auth.otp.ROTPSignInViewModel
import rogo.iot.module.core.base.common.auth.sign_in.RSignInViewModel
import rogo.iot.module.core.base.common.auth.sign_up.RSignUpViewModel
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.sdk.auth.SignInMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod

abstract class RAuthenticationFragment<T : ViewDataBinding>(val lId: Int) : BaseFragment<T>(lId) {

    /**
     * A value of -1 matches no mode, so initControls starts nothing, and any callback would only
     * navigate.
     */
    var authMode = -1

    /**
     * These are activity-scoped, so other fragments in the same activity share the instance and
     * can observe the result this fragment reports.
     */
    private val signInViewModel: RSignInViewModel by activityViewModels()
    private val signupViewModel: RSignUpViewModel by activityViewModels()
    private val forgotPasswordViewModel: RForgotPasswordViewModel by activityViewModels()
    private val otpSignInViewModel: ROTPSignInViewModel by activityViewModels()

    /**
     * This is a property initializer because the Activity Result API requires registration before
     * the fragment reaches STARTED, and registering later would throw.
     */
    private val startSignInWithGoogleForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException when the Google account could not be obtained, and
                // the catch below reports that as code 2.
                val account = task.getResult(ApiException::class.java)
                // Got an ID token from Google. Use it to authenticate
                // with Firebase.
                val credential = GoogleAuthProvider.getCredential(account?.idToken, null)
                // In GOOGLE_SIGN_IN mode, onSuccess updates no view model but still calls
                // navToNextScreen.
                AuthenticationHelper.signIn(SignInMethod.SignInWithCredential(credential))
                    .onSuccess(onSuccess)
                    .onFailure(onFailure)
            } catch (e: Exception) {
                onFailure(2, "Sign in with google failure")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // Any result code other than OK or CANCELED falls through both branches, so neither
            // callback runs and the fragment stays open.
            onFailure(result.resultCode, "Sign in with google was cancelled")
        }
    }

    /**
     * On Failure
     */
    protected val onFailure: (Int, String) -> Unit = { code: Int, message: String ->
        when (authMode) {
            AuthMode.EMAIL_SIGN_IN.code -> signInViewModel.onFailure(code, message)
            AuthMode.PHONE_SIGN_IN.code -> otpSignInViewModel.onFailure(code, message)
            // Google failures go to the sign-in view model, the same as email sign-in, so the
            // sign-in screen sees them.
            AuthMode.GOOGLE_SIGN_IN.code -> signInViewModel.onFailure(code, message)
            AuthMode.EMAIL_SIGN_UP.code -> signupViewModel.onFailure(code, message)
            AuthMode.EMAIL_FORGOT_PASSWORD.code -> forgotPasswordViewModel.onFailure(code, message)
            // A failed token sign-in notifies no view model, and the fragment only pops the back
            // stack.
            AuthMode.TOKEN_SIGN_IN.code -> Unit
        }
        navController.popBackStack()
    }

    /**
     * On Success
     */
    protected val onSuccess = { data: Boolean ->
        when (authMode) {
            AuthMode.EMAIL_SIGN_IN.code -> signInViewModel.onSuccess(data)
            AuthMode.PHONE_SIGN_IN.code -> otpSignInViewModel.onSuccess(data)
            AuthMode.GOOGLE_SIGN_IN.code -> Unit
            AuthMode.EMAIL_SIGN_UP.code -> signupViewModel.onSuccess(data)
            AuthMode.EMAIL_FORGOT_PASSWORD.code -> forgotPasswordViewModel.onSuccess(data)
            AuthMode.TOKEN_SIGN_IN.code -> Unit
        }
        navToNextScreen()
    }

    /**
     * Nav to screen when success
     */
    abstract fun navToNextScreen()

    /**
     * Get method to sign in
     */
    abstract fun getSignInMethod(): IAuthSignInMethod?

    /**
     * Get method to sign up
     */
    abstract fun getSignUpMethod(): IAuthSignUpMethod?

    /**
     * Get method to forgot password
     */
    abstract fun getForgotPasswordMethod(): IAuthForgotMethod?

    /**
     * Sign in
     */
    private fun signIn() {
        // Email, phone and token modes all share this path, so the subclass's getSignInMethod
        // decides which credentials are used.
        AuthenticationHelper.signIn(getSignInMethod())
            .onSuccess(onSuccess)
            .onFailure(onFailure)
    }

    /**
     * Sign up
     */
    private fun signUp() {
        AuthenticationHelper.signUp(getSignUpMethod())
            .onSuccess(onSuccess)
            .onFailure(onFailure)
    }

    private fun signInWithGoogle() {
        // Requesting an ID token for the web client ID makes account.idToken available, and the
        // result callback turns it into a credential for AuthenticationHelper.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(rogo.iot.module.core.R.string.default_web_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        val signInIntent = googleSignInClient.signInIntent
        startSignInWithGoogleForResult.launch(signInIntent)
    }

    private fun signInWithCredential(authCredential: AuthCredential) {
        AuthenticationHelper.signIn(SignInMethod.SignInWithCredential(authCredential))
            .onFailure(onFailure)
            .onSuccess(onSuccess)
    }

    /**
     * Forgot Password
     */
    private fun forgotPassword() {
        AuthenticationHelper.forgot(getForgotPasswordMethod())
            .onSuccess(onSuccess)
            .onFailure(onFailure)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        // If there are no arguments or the key is absent, the mode becomes -1 and the when below
        // does nothing.
        authMode = arguments?.getInt(AUTH_MODE) ?: -1
        when (authMode) {
            AuthMode.EMAIL_SIGN_IN.code -> signIn()
            AuthMode.PHONE_SIGN_IN.code -> signIn()
            AuthMode.TOKEN_SIGN_IN.code -> signIn()
            AuthMode.GOOGLE_SIGN_IN.code -> signInWithGoogle()
            AuthMode.EMAIL_SIGN_UP.code -> signUp()
            AuthMode.EMAIL_FORGOT_PASSWORD.code -> forgotPassword()
        }
    }

    companion object {
        /**
         * This is the bundle key that callers must set to an AuthMode code before navigating here.
         */
        const val AUTH_MODE = "authMode"
    }
}

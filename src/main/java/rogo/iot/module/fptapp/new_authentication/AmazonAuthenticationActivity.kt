/*
 * Lets a user sign in to Login with Amazon, sign out, and log the returned profile. initControls
 * creates a RequestContext and registers a listener; the login button starts authorization with
 * profile and postal-code scopes, and a successful result leads to fetchUserProfile. onStart also
 * asks for an existing token with the same scopes, so an earlier sign-in reaches the profile fetch
 * without a tap. A fetched profile sets loggingState to true and swaps the buttons, and sign-out
 * sets it back. requestContext is lateinit, so initControls must run before onResume or any click
 * uses it.
 */
package rogo.iot.module.fptapp.new_authentication

import android.os.Bundle
import android.widget.Toast
import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.Listener
import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.authorization.ProfileScope
import com.amazon.identity.auth.device.api.authorization.Scope
import com.amazon.identity.auth.device.api.authorization.User
import com.amazon.identity.auth.device.api.workflow.RequestContext
import com.google.gson.Gson
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.utils.show
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.ActivityAmazonAuthenticationBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class AmazonAuthenticationActivity :
    BaseActivity<ActivityAmazonAuthenticationBinding>(R.layout.activity_amazon_authentication) {

    private lateinit var requestContext: RequestContext
    private val TAG = "AmazonAuthenticationActivity"
    /**
     * True only after a profile fetch succeeds and false again after sign-out succeeds; back-press
     * reads it to decide whether to sign out first.
     */
    private var loggingState = false

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        requestContext = RequestContext.create(this)

        // Authorize results arrive through this context; onResume forwards to it so the pending
        // result reaches this listener.
        requestContext.registerListener(object : AuthorizeListener() {
            override fun onSuccess(result: AuthorizeResult?) {
                // The authorize result holds no profile, so a separate User.fetch is made.
                fetchUserProfile()
            }

            override fun onError(error: AuthError?) {
                ILogR.E(TAG, "AuthorizeListener error: ", error?.localizedMessage ?: "null")
            }

            override fun onCancel(cancellation: AuthCancellation?) {
                ILogR.D(TAG, "AuthorizeListener cancel: ", cancellation?.description ?: "null")
            }
        })
    }

    override fun initEvents() {
        super.initEvents()

        binding.loginWithAmazon.setOnClickListener {
            AuthorizationManager.authorize(
                AuthorizeRequest.Builder(requestContext)
                    .addScopes(ProfileScope.profile(), ProfileScope.postalCode())
                    .build()
            )
        }

        binding.logout.setOnClickListener {
            logoutLwA(false)
        }
    }

    /**
     * When signed in, finishing waits for the sign-out callback, so a failed sign-out leaves the
     * activity open.
     */
    override fun onBackPressed() {
        if (loggingState)
            logoutLwA(true)
        else
            finish()
    }

    override fun onStart() {
        super.onStart()
        fetchUserData()
    }

    private fun fetchUserData() {
        // The same two scopes as the login request, so the token lookup matches the stored grant.
        val scopes: Array<Scope> = arrayOf(ProfileScope.profile(),ProfileScope.postalCode())
        try {
            AuthorizationManager.getToken(this, scopes, object : Listener<AuthorizeResult, AuthError> {
                override fun onSuccess(result: AuthorizeResult?) {
                    // A null token leaves the screen unchanged and only logs an error.
                    if (result?.accessToken != null) {
                        fetchUserProfile()
                    }
                    else{
                        ILogR.E(TAG, "fetchUserData error: ", "accessToken is null")
                    }
                }

                override fun onError(authError: AuthError?) {
                    ILogR.E(TAG, "fetchUserData error: ", authError?.localizedMessage ?: "null")
                }
            })
        }
        catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
            binding.loginWithAmazon.isEnabled = false
        }
    }

    private fun fetchUserProfile() {
        User.fetch(this, object : Listener<User, AuthError> {
            override fun onSuccess(user: User) {
                ILogR.D(TAG, "fetchUserProfile: ", "user = ${Gson().toJson(user)}")
                val name = user.userName
                val email = user.userEmail
                val idSeller = user.userId
                val postalCode = user.userPostalCode
                // View updates are posted to the UI thread because the callback thread is not the
                // caller's.
                runOnUiThread {
                    updateLoginState(true)
                    updateProfileData(name, email, idSeller, postalCode)
                }
            }

            // Fetch errors are dropped, so loggingState and the buttons stay as they were.
            override fun onError(authError: AuthError?) {

            }
        })
    }

    /**
     * Only logs; a null argument is formatted as "null", for example "Your email is null".
     */
    private fun updateProfileData(name: String?, email: String?, account: String?, zipCode: String?) {
        ILogR.D(TAG, "Profile Response: ", String.format("Welcome, %s!\n", name) + String.format("Your email is %s\n", email) + String.format("Your ID is %s\n", account) + String.format("Your zipCode is %s\n", zipCode))
    }

    private fun logoutLwA(isBackPress: Boolean) {
        AuthorizationManager.signOut(applicationContext, object : Listener<Void, AuthError> {
            override fun onSuccess(response: Void?) {
                runOnUiThread {
                    updateLoginState(false)
                    if (isBackPress) finish()
                }
                ILogR.D(TAG, "logout amazon: ", "success")
            }

            override fun onError(authError: AuthError?) {
                ILogR.E(TAG, "logout amazon: ", "Error clearing authorization state.", authError)
            }
        })
    }

    /**
     * The login button gets the state and the logout button its negation, so the two always
     * receive opposite values.
     */
    private fun updateLoginState(loggingState: Boolean) {
        this.loggingState = loggingState

        binding.loginWithAmazon.show(loggingState)
        binding.logout.show(!loggingState)
    }

    override fun onResume() {
        super.onResume()
        requestContext.onResume()
    }
}

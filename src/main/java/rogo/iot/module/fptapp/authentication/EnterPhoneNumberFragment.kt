package rogo.iot.module.fptapp.authentication

import android.os.Bundle
import rogo.iot.module.core.base.common.auth.otp.REnterPhoneNumberFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.sdk.auth.SignInMethod
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.FragmentLoginBinding
import rogo.iot.module.rogo_app.authentication.DialogPrivacyPolicy
import rogo.iot.module.rogo_app.data.source.local.pref.AppPref
import rogo.iot.module.rogo_app.utils.activeLeftButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess

open class EnterPhoneNumberFragment : REnterPhoneNumberFragment<FragmentLoginBinding>(R.layout.fragment_login) {
    private val appPref: AppPref by lazy {
        AppPref.getInstance(requireContext())
    }
    private val loadingDialog: DialogLoading by lazy {
        DialogLoading(requireContext())
    }


    /**
     * A false result only hides the loading dialog; the success dialog and navigation happen only
     * for true.
     */
    override val onSuccess: (Boolean) -> Unit = {
        onLoading(false)
        if (it) {
            requireContext().showDialogSuccess(
                titleRes = rogo.iot.module.resource.R.string.sign_in_successful,
                lifecycle = lifecycle
            ) {
                Config.initiationNavigation.toLocationFragment(R.id.loginFragment)
            }
        }
    }

    /**
     * The error code is ignored; a null description gives the failure dialog an empty body.
     */
    override val onFailure: (Int, String?) -> Unit = { _: Int, errorDesc: String? ->
        onLoading(false)
        requireContext().showDialogFailure(
            titleRes = rogo.iot.module.resource.R.string.error,
            messStr = errorDesc ?: "",
            lifecycle = lifecycle
        )
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
    }
    private var count = 0

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnBanner.setPreventDoubleClick{
                count++
                if (count == 7) {
                    Config.initiationNavigation.safeNav(rogo.iot.module.fptapp.navigation.FragmentLoginWithCode)
                }
            }
            btnSignIn.setPreventDoubleClick {
                val phone = edtPhoneNumber.text.toString()
                if (isPhoneNumberValid(phone)) {
                    // Step 1: if the number was entered with the first 0, the front number must be removed.
                    val phoneSigning =
                        if (phone[0].equals('0', ignoreCase = true))
                            // isPhoneNumberValid guarantees a non-empty string, so phone[0]
                            // exists. "0912345678" becomes "912345678".
                            phone.substring(1, phone.length)
                        else
                            phone

                    // Step 2: the trimmed password must have at least 6 characters
                    val password = edtPassword.text.toString()
                    // Length is measured on the trimmed text, but the password is passed on
                    // untrimmed.
                    if (password.trim().isNotEmpty() && password.trim().length >= 6) {
                        // Step 3: the user is notified about the app agreement if this is the first login
                        val isCheckPolicy = try {
                            // The key is the number without its leading 0, the same key startLogin
                            // writes after a successful sign-in. A failed read counts as true, so
                            // the agreement is shown.
                            appPref.getBooleanManual(phoneSigning) // true while the app agreement still has to be shown
                        } catch (e: Exception) {
                            true
                        }

                        if (!isCheckPolicy) { // Access to the main page if accepted previously
                            // startLogin adds the "+84" prefix itself, so it gets the stripped
                            // number, not the raw input.
                            startLogin(phone = phoneSigning, password = password)
                        } else {
                            // Appearing the app's agreement
                            DialogPrivacyPolicy(requireContext()) {
                                // Sign-in starts only from the dialog's callback, after the
                                // agreement is accepted.
                                startLogin(phone = phoneSigning, password = password)
                            }.show(lifecycle)
                        }
                    } else {
                        // Show invalid account error
                        onFailure(
                            3,
                            getString(rogo.iot.module.resource.R.string.email_or_password_is_not_valid)
                        )
                    }
                } else {
                    // Show notification about the phone number is invalid
                    onFailure(
                        2,
                        getString(rogo.iot.module.resource.R.string.phone_number_is_not_valid)
                    )
                }
            }
            btnRegister.setPreventDoubleClick {
                // Step 1: Check input phone number
                val phone = edtPhoneNumber.text.toString()
                if (isPhoneNumberValid(phone)) {
                    // Step 2: If the phone number was entered with the first number 0, the front number must be removed.
                    val phoneSigning =
                        if (phone[0].equals('0', ignoreCase = true))
                            phone.substring(1, phone.length)
                        else
                            phone

                    // Step 3: Navigate to registration page with data (phone number)
                    Config.initiationNavigation.toEnterOTPCode(R.id.loginFragment, "+84$phoneSigning")
                } else {
                    // Show notification about phone account as invalid
                    onFailure(2, getString(rogo.iot.module.resource.R.string.phone_number_is_not_valid))
                }
            }
            btnForgotPass.setPreventDoubleClick {
                val phone = edtPhoneNumber.text.toString()
                if (isPhoneNumberValid(phone)) {
                    // Step 1: If the phone number was entered with the first number 0, the front number must be removed.
                    val phoneSigning =
                        if (phone[0].equals('0', ignoreCase = true))
                            phone.substring(1, phone.length)
                        else
                            phone

                    // Step 2: Navigate to the page to change the password with data (phone number).
                    Config.initiationNavigation.toEnterOTPCode(R.id.loginFragment, "+84$phoneSigning")
                } else {
                    // Show notification about phone account as invalid
                    onFailure(2, getString(rogo.iot.module.resource.R.string.phone_number_is_not_valid))
                }
            }

            // Switch the left icon between its active and normal form while the user types.
            edtPhoneNumber.activeLeftButtonWhenType(
                activeIcon = rogo.iot.module.resource.R.drawable.ic_mobile_active,
                normalIcon = rogo.iot.module.resource.R.drawable.ic_mobile_normal,
                activeColor = R.color.fpt
            )
            edtPassword.activeLeftButtonWhenType(
                activeIcon = rogo.iot.module.resource.R.drawable.ic_password_active,
                normalIcon = rogo.iot.module.resource.R.drawable.ic_password_normal,
                activeColor = R.color.fpt
            )
    }
    }

    private fun isPhoneNumberValid(phone: String): Boolean {
        // Only the length is checked: 10 or 11 characters.
        return (phone.isNotEmpty() && (phone.length == 10 || phone.length == 11))
    }

    override fun navToNextScreen() {

    }


    override fun onLoading(isLoading: Boolean) {
        // Pairs with onSuccess and onFailure, which call onLoading(false) to dismiss.
        if (isLoading) loadingDialog.show(lifecycle, title = rogo.iot.module.resource.R.string.loading, rogo.iot.module.resource.R.string.verifying)
        else loadingDialog.onDismissAndRemoveRes()
    }

    /**
     * Returning true routes back presses to onBackPressed below.
     */
    override fun isCustomBackPressed(): Boolean = true

    override fun onBackPressed() {
        // Back closes the whole activity instead of returning to an earlier screen.
        requireActivity().finish()
    }

    private fun startLogin(phone: String, password: String) {
        // The loading dialog is shown directly, not through onLoading.
        loadingDialog.show(lifecycle, rogo.iot.module.resource.R.string.please_wait)
        AuthenticationHelper.signIn(
            method = SignInMethod.SignInWithEmail(
                email = "+84$phone@accounts.example",
                password = password
            ),
            Config.partner
        )
            .onSuccess {
                try {
                    // Storing false under this number skips the agreement dialog on later logins;
                    // a failed write only means it is shown again.
                    appPref.put(phone, false)
                } catch (e: Exception) {
                }
                loadingDialog.onDismissAndRemoveRes()
                // onSuccess calls onLoading(false), so the dialog is dismissed a second time here.
                onSuccess.invoke(it)
            }
            .onFailure(onFailure)
    }
}

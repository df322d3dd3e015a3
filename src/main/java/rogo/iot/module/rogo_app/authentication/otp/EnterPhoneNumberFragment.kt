/*
 * Handles sign-in by phone number. The verify button builds the full number from the country code
 * text plus the typed digits, dropping one leading 0, and passes it to signInWithPhoneNumber.
 * Results come back through the overridden onLoading, onSuccess and onFailure members. Failure
 * code 3 goes to navToNextScreen, which rebuilds the number with the same rule and opens the OTP
 * entry screen. On success, a dialog is shown, and closing it asks RogoInitiationActivity to start
 * the next activity.
 */
package rogo.iot.module.rogo_app.authentication.otp

import android.os.Bundle
import rogo.iot.module.core.base.common.auth.otp.REnterPhoneNumberFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentEnterPhoneNumberBinding

class EnterPhoneNumberFragment :
    REnterPhoneNumberFragment<FragmentEnterPhoneNumberBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_phone_number) {

    /**
     * This is lazy so the dialog is only built on the first onLoading call, when requireContext()
     * can succeed. The same instance is then used for both showing and dismissing.
     */
    private val loadingDialog by lazy { DialogLoading(requireContext()) }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        with(binding) {
            btnNavBack.root.apply {
                // The back button is shown only when checkOnTop() returns true; otherwise it is
                // hidden.
                if (checkOnTop()) {
                    show()
                } else {
                    gone()
                }
            }
        }

    }

    override fun initEvents() {
        super.initEvents()
        with(binding) {
            btnNavBack.root.setPreventDoubleClick {
                Config.initiationNavigation.popBackStack()
            }
            btnVerify.setPreventDoubleClick {
                binding.edtPhoneNumber.text.toString().let {
                    // Only emptiness is checked, so a non-empty string is guaranteed below and
                    // it[0] always has a character to read.
                    if (isPhoneNumberValid(it)) {
                        // Drop the leading trunk prefix before adding the country code
                        if (it[0].equals('0', ignoreCase = true)) {
                            it.substring(1, it.length)
                        } else {
                            it
                        }.let { p ->
                            val number = binding.txtCountryCode.text.toString() + p
                            // For example, with txtCountryCode "+84", the input "0912345678" gives
                            // "+84912345678", and "912345678" gives the same result.
                            signInWithPhoneNumber(number)
                        }
                    } else {
                        // Code 2 falls into the else branch of onFailure, so this message is shown
                        // in a failure dialog.
                        onFailure(
                            2,
                            getString(R.string.phone_number_is_not_valid)
                        )
                    }
                }
            }

            edtPhoneNumber.setOnFocusChangeListener { view, b ->
                if (b) {
                    llPhoneNumber.setBackgroundResource(
                        R.drawable.bg_custom_input_active
                    )
                } else {
                    llPhoneNumber.setBackgroundResource(
                        R.drawable.bg_custom_input_active
                    )
                }
            }
        }


    }

    override fun navToNextScreen() {
        binding.edtPhoneNumber.text.toString().let {
            // This uses the same leading-0 rule as the verify button, so the OTP screen gets the
            // same number that was submitted.
            if (it[0].equals('0', ignoreCase = true)) {
                it.substring(1, it.length)
            } else {
                it
            }.let { p ->
                val number = binding.txtCountryCode.text.toString() + p
                // The id of this fragment is passed as the origin, together with the full number.
                Config.initiationNavigation.toEnterOTPCode(
                    rogo.iot.module.rogo_app.R.id.enterPhoneNumberFragment,
                    number
                )
            }
        }
    }

    override val onSuccess: (Boolean) -> Unit = { isSuccess ->
        if (isSuccess) {
            requireContext().showDialogSuccess(
                R.string.sign_in_successful,
                messRes = R.string.start_using_application,
                lifecycle = lifecycle,
            ) {
                (requireActivity() as RogoInitiationActivity).startNextActivity()
            }
        }
    }
    override val onFailure: (Int, String?) -> Unit = { code, error ->
        when (code) {
            // Code 3 sends the user to OTP entry instead of showing an error dialog.
            3 -> {
                navToNextScreen()
            }

            else -> {
                // When the message is null, no dialog is shown.
                error?.let { message ->
                    requireContext().showDialogFailure(
                        R.string.verifying,
                        messStr = message,
                        lifecycle = lifecycle
                    )
                }
            }
        }
    }

    private fun isPhoneNumberValid(phone: String): Boolean {
        return phone.isNotEmpty()
    }

    override fun onLoading(isLoading: Boolean) {
        // A true value shows the dialog with the loading and verifying texts; a false value
        // dismisses it.
        if (isLoading) {
            loadingDialog.show(
                lifecycle = lifecycle, R.string.loading,
                R.string.verifying
            )
        } else {
            loadingDialog.onDismissAndRemoveRes()
        }
    }
}

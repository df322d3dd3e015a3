/*
 * Reads a phone number, removes one leading zero and prefixes the country-code label text, then
 * passes the result to the inherited signInWithPhoneNumber. The overridden members set the
 * outcomes: onSuccess with true shows a success dialog whose action starts the next activity, and
 * onFailure with code 3 moves to the OTP screen. Other failures with a message show an error
 * dialog. navToNextScreen rebuilds the normalized number from the field's current text and hands
 * it to the OTP destination. onLoading shows or dismisses one lazily built loading dialog, and the
 * class is open, so subclasses may reuse this flow.
 */
package rogo.iot.module.rogo_app.authentication.v1.otp

import android.os.Bundle
import rogo.iot.module.core.base.common.auth.otp.REnterPhoneNumberFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app_ui.databinding.FragmentEnterPhoneNumberBinding
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess

@Deprecated("V1 will replace in feature")
open class EnterPhoneNumberV1Fragment :
    REnterPhoneNumberFragment<FragmentEnterPhoneNumberBinding>(rogo.iot.module.rogo_app.R.layout.fragment_enter_phone_number) {

    /**
     * Lazy, so requireContext runs only on first use, after attachment.
     */
    private val loadingDialog by lazy {
        DialogLoading(requireContext())
    }

    /**
     * The success dialog's callback starts the next activity; the cast needs a
     * RogoInitiationActivity host.
     */
    override val onSuccess: (Boolean) -> Unit = {
        if (it) {
            requireContext().showDialogSuccess(
                R.string.sign_in_successful,
                lifecycle = lifecycle,
                messRes = R.string.start_using_application
            ) {
                (requireActivity() as RogoInitiationActivity).startNextActivity()
            }
        }
    }

    /**
     * Code 3 goes to the OTP entry screen. Any other code with a null message is ignored silently.
     */
    override val onFailure: (Int, String?) -> Unit = { code, msg ->
        if (code == 3) {
            navToNextScreen()
        } else if (msg != null) {
            requireContext().showDialogFailure(
                R.string.verifying,
                msg, lifecycle = lifecycle
            )
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.apply {
            // The back button appears only when checkOnTop returns true.
            if (checkOnTop()) {
                btnNavBack.root.show()
            } else {
                btnNavBack.root.gone()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnNavBack.root.setPreventDoubleClick {
                Config.initiationNavigation.popBackStack()
            }

            btnVerify.setPreventDoubleClick {
                // Trimming removes outer spaces, so only inner spaces fail the validity check.
                val phoneNumber = edtPhoneNumber.text.toString().trim()
                if (isPhoneNumberValid(phoneNumber)) {
                    // Drop the leading zero before prefixing the country code
                    val phoneNumStd =
                        if (phoneNumber[0].equals('0',ignoreCase = true)) {
                            // Example: "0912" becomes "912".
                            phoneNumber.substring(1, phoneNumber.lastIndex + 1)
                        } else {
                            phoneNumber
                        }
                    // The country-code label text is prefixed directly, so a label "+1" and input
                    // "0912" give "+1912".
                    signInWithPhoneNumber(txtCountryCode.text.toString() + phoneNumStd)
                } else {
                    // Code 2 with a message falls into onFailure's error-dialog branch.
                    onFailure(2,getString(R.string.phone_number_is_not_valid))
                }
            }

            edtPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    llPhoneNumber.setBackgroundResource(R.drawable.bg_custom_input_active)
                } else {
                    llPhoneNumber.setBackgroundResource(R.drawable.bg_custom_input)
                }
            }
        }
    }

    /**
     * Checks only that the number is non-empty and has no space: "091 234" fails, while letters
     * pass.
     */
    private fun isPhoneNumberValid(phone: String): Boolean {
        return phone.isNotEmpty() && !phone.contains(' ')
    }

    override fun navToNextScreen() {
        var phoneNumber = binding.edtPhoneNumber.text.toString().trim()
        // Repeats the leading-zero removal from the verify button, so the OTP screen gets the same
        // form as the sign-in call.
        phoneNumber =
            if (phoneNumber[0].equals('0',ignoreCase = true)) {
                phoneNumber.substring(1, phoneNumber.lastIndex + 1)
            } else {
                phoneNumber
            }
        // The fragment id is passed as the current destination so the navigation helper can move
        // from this screen.
        Config.initiationNavigation.toEnterOTPCode(
            currentDestination = rogo.iot.module.rogo_app.R.id.enterPhoneNumberFragment,
            phoneNumber = binding.txtCountryCode.text.toString() + phoneNumber
        )
    }

    /**
     * One dialog instance serves every loading cycle.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(lifecycle, R.string.loading, R.string.verifying)
        } else {
            loadingDialog.onDismissAndRemoveRes()
        }
    }
}

/*
 * Runs the OTP entry screen for a phone number taken from the fragment arguments. The screen has
 * six single-character inputs. The verify button joins them into one code and passes it to
 * verifyPhoneNumber only when none is empty; otherwise it calls onFailure with code 2. The base
 * class reports progress and results back through onLoading, onSuccess and onFailure. These show
 * or dismiss a lazily built loading dialog, ask the hosting RogoInitiationActivity to start its
 * next activity when the result is true, or show a failure dialog.
 */
package rogo.iot.module.rogo_app.authentication.otp

import android.os.Bundle
import rogo.iot.module.core.base.common.auth.otp.REnterOTPCodeFragment
import rogo.iot.module.core.base.common.auth.otp.setOTPCodeWatcher
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app_ui.databinding.FragmentEnterOTPCodeBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class EnterOTPCodeFragment :
    REnterOTPCodeFragment<FragmentEnterOTPCodeBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_o_t_p_code) {
    companion object {
        const val PHONE_NUM_ATTR = "phone_number"
    }

    private var phoneNum: String = ""
    private var verificationID: String = ""

    /**
     * The dialog is built lazily on the first onLoading call, because requireContext throws if the
     * fragment is not yet attached.
     */
    private val loadingDialog: DialogLoading by lazy {
        DialogLoading(requireContext())
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        phoneNum = arguments?.getString(PHONE_NUM_ATTR) ?: ""

        ILogR.D("COMMON_TAG", verificationID)
        // The phone number is appended after a single space. A missing argument leaves just the
        // message followed by a trailing space.
        binding.txtOtpMess.text =
            getString(R.string.enter_otp_code_mess) + " " + phoneNum
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnVerify.setPreventDoubleClick() {
                // join code
                val code =
                    "" + edtNum1.text + edtNum2.text + edtNum3.text + edtNum4.text + edtNum5.text + edtNum6.text
                // The check only requires each field to be non-empty; it does not test for digits.
                if (checkOTP()) {
                    verifyPhoneNumber(code)
                } else {
                    // The code 2 is discarded by this fragment's onFailure, which shows only the
                    // message.
                    onFailure(
                        2,
                        getString(R.string.otp_code_is_not_valid)
                    )
                }
            }

            btnNavBack.root.setPreventDoubleClick() {
                navController.popBackStack()
            }

            setChangeBackgroundWhenFocus(
                listOf(edtNum1, edtNum2, edtNum3, edtNum4, edtNum5, edtNum6),
                activeBg = R.drawable.bg_custom_input_active,
                normalBg = R.drawable.bg_custom_input
            )

            setOTPCodeWatcher(listOf(edtNum1, edtNum2, edtNum3, edtNum4, edtNum5, edtNum6))
        }

    }

    /**
     * A false result is ignored, so the user stays on this screen.
     */
    override val onSuccess: (Boolean) -> Unit = { isSuccess ->
        if (isSuccess) navToNextScreen()
    }

    override val onFailure: (Int, String) -> Unit = { _, message ->
        requireContext().showDialogFailure(
            titleRes = R.string.sign_in_failure,
            messStr = "$message",
            lifecycle = lifecycle
        )
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than RogoInitiationActivity.
     */
    override fun navToNextScreen() {
        (requireActivity() as RogoInitiationActivity).startNextActivity()
    }

    internal fun checkOTP(): Boolean {
        return !binding.edtNum1.text.isNullOrEmpty()
                && !binding.edtNum2.text.isNullOrEmpty()
                && !binding.edtNum3.text.isNullOrEmpty()
                && !binding.edtNum4.text.isNullOrEmpty()
                && !binding.edtNum5.text.isNullOrEmpty()
                && !binding.edtNum6.text.isNullOrEmpty()
    }

    /**
     * Both branches reuse the same lazy dialog instance, so the hide branch creates the dialog if
     * it has not been shown before.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(lifecycle, R.string.loading, R.string.verifying)
        } else {
            loadingDialog.onDismissAndRemoveRes()
        }
    }
}

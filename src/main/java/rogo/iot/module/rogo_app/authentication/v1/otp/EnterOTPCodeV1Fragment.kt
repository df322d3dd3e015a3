/*
 * Collects a code typed into six separate boxes and passes it to the inherited verifyPhoneNumber.
 * The phone number shown in the prompt comes from the fragment arguments under PHONE_NUM_ATTR. The
 * overridden onSuccess, onFailure and onLoading members set the reactions: success with true
 * starts the next activity, failure shows an error dialog, and loading shows or dismisses one
 * lazily built dialog. The verify button calls verifyPhoneNumber only when every box is filled;
 * otherwise it reports code 2 through the same onFailure path.
 */
package rogo.iot.module.rogo_app.authentication.v1.otp

import android.os.Bundle
import rogo.iot.module.core.base.common.auth.otp.REnterOTPCodeFragment
import rogo.iot.module.core.base.common.auth.otp.setOTPCodeWatcher
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app_ui.databinding.FragmentEnterOTPCodeBinding
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR

@Deprecated("V1 will replace in feature")
class EnterOTPCodeV1Fragment :
    REnterOTPCodeFragment<FragmentEnterOTPCodeBinding>(rogo.iot.module.rogo_app.R.layout.fragment_enter_o_t_p_code) {
    /**
     * Used only for the prompt text; it stays empty when the arguments carry no number.
     */
    private var phoneNum = ""
    private var verificationID = ""

    /**
     * Lazy, so requireContext runs on first use, after the fragment is attached, not when it is
     * constructed.
     */
    private val loadingDialog by lazy {
        DialogLoading(requireContext())
    }

    /**
     * A false value is ignored, so the user stays on this screen.
     */
    override val onSuccess: (Boolean) -> Unit = {
        if (it) {
            navToNextScreen()
        }
    }

    override val onFailure: (Int, String?) -> Unit = { code, msg ->
        requireContext().showDialogFailure(R.string.sign_in_failure, msg.toString(), lifecycle = lifecycle)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // A missing argument leaves an empty number, and the prompt then ends with a bare space.
        phoneNum = arguments?.getString(PHONE_NUM_ATTR) ?: ""

        ILogR.D("COMMON_TAG", verificationID)

        binding.txtOtpMess.text = getString(R.string.enter_otp_code_mess) + " $phoneNum"
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnVerify.setPreventDoubleClick {
                // The code is built in box order, so boxes holding "1","2","3","4","5","6" give
                // "123456".
                val otpCode =
                    "${edtNum1.text}${edtNum2.text}${edtNum3.text}${edtNum4.text}${edtNum5.text}${edtNum6.text}"
                // The code is built before this check, but it is sent only when all six boxes are
                // non-empty.
                if (checkOTP()) {
                    verifyPhoneNumber(otpCode)
                } else {
                    // Sends the local validation failure through onFailure, so it shows the same
                    // dialog as other failures.
                    onFailure(2, getString(R.string.otp_code_is_not_valid))
                }
            }

            btnNavBack.root.setPreventDoubleClick {
                navController.popBackStack()
            }

            setChangeBackgroundWhenFocus(
                listOf(edtNum1, edtNum2, edtNum3, edtNum4, edtNum5, edtNum6),
                R.drawable.bg_custom_input_active,
                R.drawable.bg_custom_input
            )

            // The same six boxes, in the same order, are passed as for the focus backgrounds.
            setOTPCodeWatcher(listOf(edtNum1, edtNum2, edtNum3, edtNum4, edtNum5, edtNum6))
        }

    }

    /**
     * The cast throws unless the host activity is a RogoInitiationActivity.
     */
    override fun navToNextScreen() {
        (requireActivity() as RogoInitiationActivity).startNextActivity()
    }

    /**
     * Checks only that each box is non-empty, not that the entry is a digit.
     */
    fun checkOTP(): Boolean {
        binding.apply {
            return listOf(
                edtNum1.text, edtNum2.text, edtNum3.text, edtNum4.text, edtNum5.text, edtNum6.text
            ).all { !it.isNullOrEmpty() }
        }
    }

    /**
     * The same dialog instance is reused on every call; false dismisses it through
     * onDismissAndRemoveRes.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(lifecycle, R.string.loading, R.string.verifying)
        } else {
            loadingDialog.onDismissAndRemoveRes()
        }
    }

    companion object {
        const val PHONE_NUM_ATTR = "phone_number"
    }
}

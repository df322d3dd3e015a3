/*
 * Verifies a six-box OTP code in the forgot-password flow and, on success, moves to the location
 * screen. initControls reads the "email" and "pass" arguments: it shows the email in the prompt
 * and keeps the password for the request. initEvents links the six boxes with the OTP watcher and
 * the focus backgrounds. On verify, it joins the boxes into one code, checks that none is empty,
 * then sends the code and the stored password through SmartSdk.verifyEmail while a loading dialog
 * is shown. Local and remote failures both end in the same onFailure dialog, which says the OTP is
 * not valid.
 */
package rogo.iot.module.rogo_app.authentication.verify

import android.os.Bundle
import android.widget.EditText
import androidx.annotation.DrawableRes
import rogo.iot.module.core.base.common.auth.otp.setOTPCodeWatcher
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.changeBackgroundWhenFocus
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.FragmentVerifyOtpBinding
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.auth.VerifyDefaultForgotPasswordMethod
import rogo.iot.module.resource.R as ResourceR

class VerifyForgotPwdFragment :
    BaseFragment<FragmentVerifyOtpBinding>(R.layout.fragment_verify_otp) {

    /**
     * Built on first use, so requireContext runs only when verifying, and the fragment must be
     * attached at that point.
     */
    private val dialogLoading: DialogLoading by lazy {
        DialogLoading(requireContext())
    }
    /**
     * Filled from the "pass" argument in initControls and sent with the code; stays empty if the
     * argument is missing.
     */
    private var password: String = ""

    override fun initEvents() {
        super.initEvents()

        binding.btnVerify.setPreventDoubleClick {
            // Joins the boxes in order, e.g. boxes holding 1,2,3,4,5,6 give "123456"; an empty box
            // adds nothing to the string.
            val code =
                "${binding.edtNum1.text}${binding.edtNum2.text}${binding.edtNum3.text}${binding.edtNum4.text}${binding.edtNum5.text}${binding.edtNum6.text}"

            if (checkOTP()) {
                dialogLoading.show(lifecycle, ResourceR.string.loading, ResourceR.string.verifying)
                SmartSdk.verifyEmail(
                    VerifyDefaultForgotPasswordMethod(
                        code,
                        password
                    ), object : AuthRequestCallback {
                        override fun onSuccess() {
                            // The loading dialog is dismissed in both callbacks before navigating
                            // or showing the failure dialog.
                            dialogLoading.onDismissAndRemoveRes()
                            Config.initiationNavigation.toLocationFragment(R.id.authenticationFragment)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            dialogLoading.onDismissAndRemoveRes()
                            ILogR.D("VerifyForgotPwdFragment ", "onFailure: ", code, msg)
                            // Qualified because inside the anonymous callback a bare onFailure
                            // would refer to the callback's own method instead of this lambda. The
                            // server's code and message are only logged, and the user sees the
                            // generic invalid-OTP text.
                            this@VerifyForgotPwdFragment.onFailure(
                                2,
                                getString(ResourceR.string.otp_code_is_not_valid)
                            )
                        }

                    })
            } else onFailure(2, getString(ResourceR.string.otp_code_is_not_valid))

        }
        with(binding) {
            val editTextFields = listOf(
                edtNum1,
                edtNum2,
                edtNum3,
                edtNum4,
                edtNum5,
                edtNum6
            )

            setOTPCodeWatcher(editTextFields)

            setChangeBackgroundWhenFocus(
                editTextFields,
                ResourceR.drawable.bg_custom_input_active,
                ResourceR.drawable.bg_custom_input
            )
        }

    }

    /**
     * The code argument is ignored. A null msg would be shown as the text "null", though the
     * callers here always pass a string resource.
     */
    val onFailure: (code: Int, msg: String?) -> Unit = { _, msg ->
        requireContext().showDialogFailure(
            ResourceR.string.verify_failure,
            msg.toString(),
            lifecycle = lifecycle
        )
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // phone holds the "email" argument, or an empty string when it is absent.
        val phone = arguments?.getString("email") ?: ""
        password = arguments?.getString("pass") ?: ""
        ILogR.D("VerifyForgotPwdFragment ", phone)
        val messageEnterMail = getString(ResourceR.string.enter_otp_code_mess) + phone
        binding.txtOtpMess.text = messageEnterMail
    }

    private fun setChangeBackgroundWhenFocus(
        listInput: List<EditText>,
        @DrawableRes bgActive: Int,
        @DrawableRes bgNormal: Int
    ) {
        listInput.forEach {
            it.changeBackgroundWhenFocus(bgActive, bgNormal)
        }
    }

    /**
     * Only checks that each of the six boxes has some text; it does not look at length or at
     * whether the text is digits.
     */
    private fun checkOTP(): Boolean {
        if (binding.edtNum1.text.isNullOrEmpty() || binding.edtNum2.text.isNullOrEmpty()
            || binding.edtNum3.text.isNullOrEmpty() || binding.edtNum4.text.isNullOrEmpty()
            || binding.edtNum5.text.isNullOrEmpty() || binding.edtNum6.text.isNullOrEmpty()
        ) return false
        return true
    }


}

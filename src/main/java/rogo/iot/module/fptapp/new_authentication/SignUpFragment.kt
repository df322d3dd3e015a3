/*
 * Drives a three-step phone flow that either registers an account or resets a password: the phone
 * entry, the four-box OTP entry and the password entry are the three layouts that StepView
 * switches between. The "otp_type" argument decides the branch the finish button takes.
 * btnVerifyOtp serves both to verify and to resend, chosen by its current label, which
 * countDownTimer switches to the resend text when time runs out. Each validation failure goes
 * through onFailure, which hides the loading dialog and shows an error dialog. Back presses step
 * backward through StepView before leaving the screen.
 */
package rogo.iot.module.fptapp.new_authentication

import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import rogo.iot.module.core.base.common.auth.otp.setOTPCodeWatcher
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.FptAuthViewModel
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.FragmentSignUpBinding
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure

class SignUpFragment : BaseFragment<FragmentSignUpBinding>(R.layout.fragment_sign_up) {

    companion object {
        /**
         * Full OTP wait in milliseconds; it is the timer's total length and the value onFinish
         * restores.
         */
        private const val OTP_CONNECT_TIME_OUT = 30_000L
        /**
         * Only REGISTER is compared against typeOtp; any other value, including FORGOT or an empty
         * string, leads to the reset branch.
         */
        const val REGISTER = "register"
        const val FORGOT = "reset_password"
    }

    /**
     * Holds the remaining milliseconds written by onTick; the timer's length is fixed when it is
     * built, so changing this later does not change how long the countdown runs.
     */
    var otpConnectTimeOut = OTP_CONNECT_TIME_OUT

    private val authViewModel by viewModels<FptAuthViewModel>()

    /**
     * Filled from the "otp_type" argument in initControls, and stays empty if that argument is
     * missing.
     */
    var typeOtp = ""
    private var verify_token = ""
    var phoneNumber = ""
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val loadingDialog by lazy {
        DialogLoading(requireContext())
    }

    private val stepView by lazy {
        StepView(requireContext())
    }

    override fun initEvents() {
        super.initEvents()
        binding.btnSignUp.setPreventDoubleClick {
            val phone = binding.edtPhoneNumber.text.toString()
            // The error is cleared with an empty string before the code is requested.
            if (isPhoneNumberValid(phone)) {
                binding.edtPhoneNumber.error = ""
                onGetOtp(phone, typeOtp)
            } else {
                binding.edtPhoneNumber.error = getString(rogo.iot.module.resource.R.string.phone_number_is_not_valid)
            }
        }

        binding.btnVerifyOtp.setPreventDoubleClick {
            // The label sets the mode: the continue text means verify the code, while the resend
            // text set by onFinish means restart the countdown and request a new code.
            if (binding.btnVerifyOtp.text.toString().contentEquals(getString(rogo.iot.module.resource.R.string.continue_mess))) {
                verifyOTP()
            } else {
                countDownTimer.start()
                onReGetOtp(phoneNumber, typeOtp)
            }
        }

        binding.btnFinish.setPreventDoubleClick {
            // Registration runs signUp; every other type runs onResetPass.
            if (typeOtp == REGISTER) {
                signUp()

            } else {
                onResetPass()
            }
        }

        binding.btnBack.onClickListener {
            onBackPressed()
        }

        setOTPCodeWatcher(
            listOf(
                binding.edtNum1,
                binding.edtNum2,
                binding.edtNum3,
                binding.edtNum4
            )
        )

    }

    override fun onBackPressed() {
        // The fragment leaves only when prevStep returns false.
        if (!stepView.prevStep())
            super.onBackPressed()
    }

    override fun onDestroyView() {
        // Stops the timer so its callbacks, which write to binding, do not run after the view is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        arguments?.let {
            typeOtp = it.getString("otp_type", "")
        }
        // List order gives the step order: phone, OTP, password.
        stepView.setStep(
            listOf(
                StepView.Step(binding.llSignUp),
                StepView.Step(binding.llSignUpOtp),
                StepView.Step(binding.llSignUpPassword)
            )
        )
        binding.txtOtpPhoneNumber.text = phoneNumber
    }

    // Shows the remaining seconds until the OTP can be requested again
    private val countDownTimer = object : CountDownTimer(otpConnectTimeOut, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            otpConnectTimeOut = millisUntilFinished
            // Integer division rounds down, so 12,400 ms left shows "12s".
            binding.txtOtpTimeOut.text = String.format("%ds", otpConnectTimeOut / 1000)
        }

        override fun onFinish() {
            binding.btnVerifyOtp.text = getString(R.string.re_send_otp)
            otpConnectTimeOut = OTP_CONNECT_TIME_OUT
        }

    }

    /**
     * The Int code is ignored; a null message shows as an empty string.
     */
    private val onFailure: (Int, String?) -> Unit = { _, mess ->
        onLoading(false)
        requireContext().showDialogFailure(
            rogo.iot.module.resource.R.string.error,
            mess ?: "",
            lifecycle = lifecycle
        )
    }

    private fun onResetPass() {
        val pass = binding.edtPassword.text.toString()
        val reinpuPass = binding.edtConfirmPassword.text.toString()
        // The match check runs before the length check, so a mismatch reports its own message
        // first.
        if (!pass.trim().contentEquals(reinpuPass.trim())) {
            onFailure(3, "Nhập lại mật khẩu không khớp.")
            return
        }
        if (!isPasswordValid(reinpuPass)) {
            onFailure(3, getString(rogo.iot.module.resource.R.string.password_not_valid_please_retry))
            return
        }


    }

    private fun signUp() {
        val pass = binding.edtPassword.text.toString()
        val reinpuPass = binding.edtConfirmPassword.text.toString()
        // All three must hold; "abcdefg" (7 chars) typed twice passes, while "abcdef" (6 chars)
        // fails.
        if (isPasswordValid(pass) && isPasswordValid(reinpuPass) && pass.contentEquals(reinpuPass)) {
            onLoading(true)
        } else {
            onFailure(3, getString(rogo.iot.module.resource.R.string.password_not_valid_please_retry))
        }
    }

    fun verifyOTP() {
        // The leading "" makes the concatenation of the four box texts build a String.
        val verifyOTPCode =
            "" + binding.edtNum1.text + binding.edtNum2.text + binding.edtNum3.text + binding.edtNum4.text

        val phoneNumber = binding.edtPhoneNumber.text.toString()
        // Passes when all four boxes are non-empty; the digits themselves are not checked.
        if (isOTPValid()) {
            onLoading(true)


        } else {
            onFailure(2, getString(rogo.iot.module.resource.R.string.otp_code_is_not_valid))
        }
    }

    fun onGetOtp(phone: String, otpType: String) {
        onLoading(true)
    }

    fun onReGetOtp(phone: String, otpType: String) {
        onLoading(true)
        // Sets the label back to continue so the next tap verifies instead of resending.
        binding.btnVerifyOtp.text = getString(rogo.iot.module.resource.R.string.continue_mess)
    }

    private fun isOTPValid(): Boolean {
        if (binding.edtNum1.text.toString().isEmpty() || binding.edtNum2.text.toString()
                .isEmpty() || binding.edtNum3.text.toString()
                .isEmpty() || binding.edtNum4.text.toString().isEmpty()
        ) return false
        return true
    }

    fun isPhoneNumberValid(phone: String): Boolean {
        // Only length is checked: 10 or 11 characters passes and anything else fails, whatever the
        // characters are.
        return phone.length > 0
                &&
                phone.length == 10 ||
                phone.length == 11
    }

    private fun isPasswordValid(password: String): Boolean {
        // Strictly longer than 6 characters.
        return password.length > 6
    }

    private fun onLoading(isShown: Boolean) {
        if (isShown) loadingDialog.show(
            lifecycle, rogo.iot.module.resource.R.string.loading, rogo.iot.module.resource.R.string.verifying
        ) else loadingDialog.onDismissAndRemoveRes()
    }
}

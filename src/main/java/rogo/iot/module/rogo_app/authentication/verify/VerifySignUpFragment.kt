/*
 * Collects a one-time code typed into six separate fields and sends the joined code to
 * SmartSdk.verifyEmail while a loading dialog is shown. On success the dialog closes and the
 * initiation navigation moves to initiationLocationDestination. An SDK failure or an empty field
 * shows a sign-up failure dialog with the invalid-code text. initControls shows the email passed
 * in the arguments.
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
import rogo.iot.module.rogo_app.common.navigation.initiationLocationDestination
import rogo.iot.module.rogo_app.databinding.FragmentVerifyOtpBinding
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.auth.VerifyDefaultEmailPhoneMethod
import rogo.iot.module.resource.R as ResR

class VerifySignUpFragment : BaseFragment<FragmentVerifyOtpBinding>(R.layout.fragment_verify_otp) {
    private val dialogLoading by lazy {
        DialogLoading(requireContext())
    }

    /**
     * The id parameter is not used by the body; only the message reaches the dialog, converted
     * with toString.
     */
    val onFailure = { id: Int, mess: String? ->
        requireContext().showDialogFailure(ResR.string.sign_up_failure, mess.toString(), lifecycle = lifecycle)
    }

    override fun initEvents() {
        super.initEvents()
        with(binding) {
            btnVerify.setPreventDoubleClick {
                // The code is joined before validation, so digits 1 to 6 give "123456"; empty
                // fields would give a shorter string, which is why checkOTP gates the SDK call.
                val otp = "${edtNum1.text}${edtNum2.text}${edtNum3.text}${edtNum4.text}${edtNum5.text}${edtNum6.text}"
                if (checkOTP()) {
                    dialogLoading.show(lifecycle, ResR.string.please_wait)
                    SmartSdk.verifyEmail(VerifyDefaultEmailPhoneMethod(otp), object : AuthRequestCallback {
                        override fun onSuccess() {
                            // Both callbacks dismiss the loading dialog first, so it closes
                            // whether verification succeeds or fails.
                            dialogLoading.onDismissAndRemoveRes()
                            Config.initiationNavigation.safeNav(initiationLocationDestination)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            dialogLoading.onDismissAndRemoveRes()
                            // The qualified name is needed because the bare onFailure here means
                            // this callback's own method; the SDK's msg is replaced by the fixed
                            // invalid-code text.
                            this@VerifySignUpFragment.onFailure(2, getString(ResR.string.otp_code_is_not_valid))
                        }
                    })
                } else {
                    onFailure(2, getString(ResR.string.otp_code_is_not_valid))
                }
            }
            btnNavBack.setPreventDoubleClick {
                // popBack
                Config.initiationNavigation.popBackStack()
            }

            // Fields are listed in digit order, and the same list feeds both the OTP watcher and
            // the focus backgrounds.
            val list = listOf(edtNum1, edtNum2, edtNum3, edtNum4, edtNum5, edtNum6)
            setOTPCodeWatcher(list)
            list.setChangeBackgroundWhenFocus(ResR.drawable.bg_custom_input_active, ResR.drawable.bg_custom_input)
        }
    }

    /**
     * Returns true only when all six fields hold some text; it does not check that each holds
     * exactly one digit.
     */
    private fun checkOTP(): Boolean {
        with(binding) {
            return !(edtNum1.text.isNullOrEmpty()
                    || edtNum2.text.isNullOrEmpty()
                    || edtNum3.text.isNullOrEmpty()
                    || edtNum4.text.isNullOrEmpty()
                    || edtNum5.text.isNullOrEmpty()
                    || edtNum6.text.isNullOrEmpty())
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // Missing arguments or a missing "email" key give an empty string, so the message then
        // ends with ": ".
        val email = arguments?.getString("email") ?: ""
        binding.txtOtpMess.text = "${getString(ResR.string.enter_otp_code_mess)}: $email"
    }

    /**
     * Passes resActive and resNormal unchanged to changeBackgroundWhenFocus for every field in the
     * list.
     */
    private fun List<EditText>.setChangeBackgroundWhenFocus(@DrawableRes resActive: Int, @DrawableRes resNormal: Int) =
        this.forEach {
            it.changeBackgroundWhenFocus(resActive, resNormal)
        }
}

/*
 * Signs a user in with a phone number and a one-time code. Setup reads the phone number from the
 * arguments, shows it and asks the partner service to send a code. Verify swaps the four typed
 * digits for a login token, then for an access token, which is kept in tokenId. The password
 * dialog then sets a password with that token, and success leads to the next screen. Every failure
 * in the chain goes through the shared onFailure lambda, which hides the loading dialog and shows
 * an error.
 */
package rogo.iot.module.fptapp.authentication

import android.os.Bundle
import kotlin.text.replace
import rogo.iot.module.core.base.common.auth.otp.REnterOTPCodeFragment
import rogo.iot.module.core.base.common.auth.otp.setOTPCodeWatcher
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.authentication.dialog.DialogCreateUserPassword
import rogo.iot.module.fptapp.databinding.FragmentEnterOtpBinding
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.resource.R as ResourceR

class EnterOTPCodeFragment :
    REnterOTPCodeFragment<FragmentEnterOtpBinding>(R.layout.fragment_enter_otp) {

    companion object {
        /**
         * Argument key for the phone number; initControls strips any curly braces from the stored
         * value before using it.
         */
        const val PHONE_NUM_ATTR = "phone_number"
    }

    private var phoneNum = ""
    private var verificationID = ""
    /**
     * Empty until getAccessTokenByCustomToken returns a non-null token; the password dialog
     * callback reads it at that point, not when the dialog is created.
     */
    private var tokenId: String = ""

    /**
     * Loading dialog.
     *
     */
    private val loadingDialog: DialogLoading by lazy { DialogLoading( requireContext() ) }

    /**
     * Dialog create a secure password.
     *
     */
    private val dialogCreateUserPassword: DialogCreateUserPassword by lazy { DialogCreateUserPassword( requireContext() ){
        // Runs with the password entered in the dialog and the tokenId current at that moment.
        completeSigninBySetPwd(tokenId, it)
    } }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        // Get the phone number.
        phoneNum = arguments?.getString(PHONE_NUM_ATTR)?.replace("{", "")?.replace("}", "")?:""

        // Log the verification ID.
        ILogR.D("COMMON_TAG", verificationID)
        // The phone number follows the localized message after one space.
        binding.txtOtpMess.text = "${getString(ResourceR.string.enter_otp_code_mess)} $phoneNum"

        //Request OTP partner
        onLoading(true)
        // Success only hides the loading dialog; the OTP is checked later through
        // getLoginTokenForPartner.
        SmartSdk.requestOtpPartner(phoneNum, Config.partner.partnerId, object :
            SuccessStatusCallback {
            override fun onSuccess() {
                onLoading(false)
            }

            override fun onFailure(errorCode: Int, message: String) {
                // The qualified call reaches the fragment's onFailure lambda rather than this
                // callback's own onFailure.
                this@EnterOTPCodeFragment.onFailure(errorCode, message)
            }
        })
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {

            // Event button verify.
            btnVerify.setPreventDoubleClick {
                // Joins the four fields in order, e.g. "1","2","3","4" gives "1234"; an empty
                // field adds nothing, which is why checkOTP runs first.
                val OTPCode = "" + edtNum1.text + edtNum2.text + edtNum3.text + edtNum4.text
                // If any field is empty, no request is sent and a failure with code 2 is shown
                // instead.
                if(checkOTP()){
                    ILogR.D("EnterOTPFrag ", OTPCode)
                    onLoading(true)
                    // First exchange: phone number and code for a login token, which is passed
                    // unchanged, even null, to the access-token request.
                    SmartSdk.getLoginTokenForPartner(
                        phoneNum,
                        OTPCode,
                        Config.partner.partnerId,
                        object : RequestCallback<String?> {
                            override fun onSuccess(t: String?) {
                                onLoading(false)
                                SmartSdk.getAccessTokenByCustomToken(t, object : GetTokenFromLoginTokenCallback {
                                    override fun onToken(token: String?) {
                                        onLoading(false)
                                        ILogR.D("EnterOTPFrag getAccessTokenByCustomToken", token)
                                        // On a null token the loading dialog is already hidden,
                                        // but no password dialog and no error are shown.
                                        if (token != null) {
                                            tokenId = token
                                            dialogCreateUserPassword.show(lifecycle)

                                        }
                                    }

                                    override fun onFailure(errorCode: Int, msg: String) {
                                        this@EnterOTPCodeFragment.onFailure(errorCode, msg)
                                    }

                                })
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String) {
                                this@EnterOTPCodeFragment.onFailure(errorCode, errorMessage)
                            }

                        })
                }  else onFailure(
                    2,
                    getString(ResourceR.string.otp_code_is_not_valid)
                )
            }

            // Event button navigate back
            btnNavBack.root.setPreventDoubleClick {
                Config.initiationNavigation.popBackStack()
            }

            // Change Background edit when focus change
            setChangeBackgroundWhenFocus(
                listOf(edtNum1, edtNum2, edtNum3, edtNum4),
                ResourceR.drawable.bg_custom_input_active,
                ResourceR.drawable.bg_custom_input
            )

            // Set onTextChangedListener.
            setOTPCodeWatcher(listOf(edtNum1, edtNum2, edtNum3, edtNum4))
        }
    }

    override fun navToNextScreen() {
        Config.initiationNavigation.toLocationFragment(R.id.enterOTPCodeFragment)
    }

    /**
     * Only checks that each field has text; it does not check that the text is a digit.
     */
    private fun checkOTP(): Boolean {
        binding.apply {
            return !edtNum1.text.isNullOrEmpty()
                    && !edtNum2.text.isNullOrEmpty()
                    && !edtNum3.text.isNullOrEmpty()
                    && !edtNum4.text.isNullOrEmpty()
        }
    }

    /**
     * Moves on only when true; false leaves the user on this screen.
     */
    override val onSuccess: (Boolean) -> Unit = {
        if(it){
            navToNextScreen()
        }
    }

    /**
     * The error code is ignored; only the message reaches the dialog.
     */
    override val onFailure: (Int, String) -> Unit = { _, message ->
        onLoading( false )
        requireContext().showDialogFailure(
            R.string.authentication_failure,
            message.toString(),
            lifecycle = lifecycle
        )
    }

    /**
     * Shared by all requests, so each success or failure path must call it with false to close the
     * dialog.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) loadingDialog.show(
            lifecycle,
            ResourceR.string.please_wait,
            ResourceR.string.verifying
        ) else loadingDialog.onDismissAndRemoveRes()
    }

    private fun completeSigninBySetPwd(token: String, pwd: String) {
        // The trim removes leading and trailing spaces and control characters only for this length
        // check; "  abc12 " trims to 5 characters and is dropped without a message. The untrimmed
        // password is what gets sent.
        if(pwd.trim { it <= ' ' }.length >= 6) {
            onLoading(true)
            SmartSdk.updatePwd(token, pwd, "default", object: RequestCallback<Boolean> {
                override fun onSuccess(success: Boolean) {
                    onLoading(false)
                    // A false result hides loading but neither navigates nor reports an error.
                    if(success){
                        this@EnterOTPCodeFragment.onSuccess(success)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    this@EnterOTPCodeFragment.onFailure(errorCode, msg)
                }
            })

        }
    }
}

/*
 * Base fragment for the OTP entry screen. Subclasses supply the callbacks, and verifyPhoneNumber
 * sends the code through AuthenticationHelper with onLoading(true) before the request and
 * onLoading(false) after it.
 */
package rogo.iot.module.core.base.common.auth.otp

import android.widget.EditText
import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.changeBackgroundWhenFocus
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.sdk.auth.SignInMethod

abstract class REnterOTPCodeFragment<T : ViewDataBinding>(val lId: Int) :
    BaseFragment<T>(lId) {

    fun setChangeBackgroundWhenFocus(
        list: List<EditText>,
        activeBg: Int,
        normalBg: Int
    ) {
        // Gives every field in list the same active and normal backgrounds.
        list.forEach { et ->
            et.changeBackgroundWhenFocus(activeBg, normalBg)
        }
    }

    abstract fun navToNextScreen()
    abstract val onSuccess: (Boolean) -> Unit
    abstract val onFailure: (Int, String) -> Unit
    abstract fun onLoading(isLoading: Boolean)

    fun verifyPhoneNumber(otpCode: String) {
        onLoading(true)
        AuthenticationHelper.signIn(SignInMethod.VerifySmsMethod(otpCode))
            .onFailure { code, message ->
                onFailure(code, message)
                // Loading is turned off only after the failure callback, so the subclass handles
                // the error while the loading state is still on.
                onLoading(false)
            }
            .onSuccess {
                onSuccess(it)
                onLoading(false)
            }
    }
}

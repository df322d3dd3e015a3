/*
 * Base fragment for the phone-number screen. signInWithPhoneNumber starts a phone sign-in through
 * AuthenticationHelper and passes the result to onSuccess or onFailure, with loading on during the
 * request.
 */
package rogo.iot.module.core.base.common.auth.otp

import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.sdk.auth.SignInMethod

abstract class REnterPhoneNumberFragment<T : ViewDataBinding>(
    val lId: Int
) : BaseFragment<T>(lId) {

    abstract fun navToNextScreen()
    abstract val onSuccess: (Boolean) -> Unit
    abstract val onFailure: (Int, String) -> Unit
    abstract fun onLoading(isLoading: Boolean)

    protected fun signInWithPhoneNumber(phoneNum: String) {
        onLoading(true)
        // requireActivity throws if the fragment is not attached, so call this only while it is
        // attached.
        AuthenticationHelper.signIn(SignInMethod.SignInWithPhone(requireActivity(), phoneNum, 60))
            .onSuccess {
                onSuccess(it)
                onLoading(false)
            }
            .onFailure { code, message ->
                onFailure(code, message)
                onLoading(false)
            }
    }
}

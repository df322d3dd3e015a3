/*
 * Base forgot-password fragment that observes the activity-scoped RForgotPasswordViewModel and
 * forwards each state to callbacks the subclass supplies. Failures are cleared after handling, but
 * Success states stay stored in the LiveData.
 */
package rogo.iot.module.core.base.common.auth.forgot_password

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import rogo.iot.module.core.base.common.auth.AuthenticationState
import rogo.iot.module.core.base.core.BaseFragment

abstract class RForgotPasswordFragment<T : ViewDataBinding>(val lId: Int) : BaseFragment<T>(lId) {

    /**
     * activityViewModels shares one instance with other fragments of the same activity, so states
     * set there reach this screen.
     */
    private val authViewModel: RForgotPasswordViewModel by activityViewModels()

    abstract val onSuccess: (isSuccess: Boolean) -> Unit
    abstract val onFailure: (code: Int, message: String?) -> Unit

    abstract fun navToNextScreen()

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        authViewModel.authStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AuthenticationState.Success -> {
                    onSuccess(state.isSuccess)
                }
                is AuthenticationState.Failure -> {
                    onFailure(state.code, state.message)
                    // Because the state is reset to null, a recreated view that re-observes gets
                    // null and takes the else branch, so the failure is not repeated.
                    authViewModel.clearState()
                }
                else -> Unit
            }
        }
    }

}

/*
 * Base for sign-up screens: it observes the activity-scoped RSignUpViewModel and passes each
 * success or failure state to the subclass callbacks.
 */
package rogo.iot.module.core.base.common.auth.sign_up

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import rogo.iot.module.core.base.common.auth.AuthenticationState
import rogo.iot.module.core.base.core.BaseFragment

abstract class RSignUpFragment<T : ViewDataBinding>(val lId: Int) : BaseFragment<T>(lId) {
    abstract val onSuccess: (Boolean) -> Unit
    abstract val onFailure: (Int, String) -> Unit
    private val authViewModel: RSignUpViewModel by activityViewModels()

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // A failure is cleared right after it is reported, so a recreated view does not receive it
        // again. A success stays in the view model and reaches every new observer. A null state
        // matches neither branch.
        authViewModel.authStateLiveData.observe(viewLifecycleOwner) {
            if (it is AuthenticationState.Success) {
                onSuccess.invoke(it.isSuccess)
            } else if (it is AuthenticationState.Failure) {
                onFailure.invoke(it.code, it.message ?: "")
                authViewModel.clearState()
            }
        }
    }

    abstract fun navToNextScreen()
}

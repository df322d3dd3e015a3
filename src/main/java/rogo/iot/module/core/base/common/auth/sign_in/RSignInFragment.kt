/*
 * Base sign-in fragment that observes an activity-scoped RSignInViewModel and passes each state it
 * receives to the subclass callbacks.
 */
package rogo.iot.module.core.base.common.auth.sign_in

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import rogo.iot.module.core.base.common.auth.AuthenticationState
import rogo.iot.module.core.base.core.BaseFragment

abstract class RSignInFragment<T : ViewDataBinding>(val lId: Int) :
    BaseFragment<T>(lId) {

    /**
     * Because the view model uses the activity's store, all fragments of one activity share a
     * single instance and its auth state.
     */
    private val authViewModelDelegate = createViewModelLazy(
        RSignInViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val authViewModel get() = authViewModelDelegate.value

    abstract fun navToNextScreen()

    abstract val onSuccess: (Boolean) -> Unit
    abstract val onFailure: (Int, String) -> Unit

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        observerData()
    }

    private fun observerData() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        authViewModel.authStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is AuthenticationState.Success -> {
                    onSuccess(it.isSuccess)
                }

                is AuthenticationState.Failure -> {
                    onFailure(it.code, it.message ?: "")
                    // A failure is cleared after it is handled, so a new observer does not receive
                    // it again. A success stays in place.
                    authViewModel.clearState()
                }

                else -> {}
            }
        }
    }
}

/*
 * Holds the latest sign-up outcome. onSuccess and onFailure replace it, and clearState resets it
 * to null.
 */
package rogo.iot.module.core.base.common.auth.sign_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogo.iot.module.core.base.common.auth.AuthenticationState

class RSignUpViewModel @Inject constructor() : ViewModel() {

    private var _authStateLiveData = MutableLiveData<AuthenticationState?>()
    val authStateLiveData: LiveData<AuthenticationState?>
        get() = _authStateLiveData

    fun onSuccess(isSuccess: Boolean) {
        // Setting value must happen on the main thread and overwrites any earlier state.
        _authStateLiveData.value = AuthenticationState.Success(isSuccess)
    }

    fun onFailure(code: Int, message: String) {
        _authStateLiveData.value = AuthenticationState.Failure(code, message)
    }

    fun clearState() {
        // RSignUpFragment ignores null, so clearing stops a stale failure from being delivered
        // again.
        _authStateLiveData.value = null
    }
}

/*
 * Holds the OTP sign-in result as LiveData. onSuccess and onFailure publish a new state, and
 * clearState resets it to null.
 */
package rogo.iot.module.core.base.common.auth.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogo.iot.module.core.base.common.auth.AuthenticationState

class ROTPSignInViewModel @Inject constructor() : ViewModel() {
    private var _authStateLiveData = MutableLiveData<AuthenticationState>()
    val authStateLiveData: LiveData<AuthenticationState> = _authStateLiveData

    fun onSuccess(isSuccess: Boolean) {
        // Setting a LiveData value directly must happen on the main thread, and this holds for
        // each setter here.
        _authStateLiveData.value = AuthenticationState.Success(isSuccess)
    }

    fun onFailure(code: Int, message: String) {
        _authStateLiveData.value = AuthenticationState.Failure(code, message)
    }

    fun clearState() {
        _authStateLiveData.value = null
    }
}

/*
 * Holds the forgot-password result as LiveData. Callers set Success or Failure, and clearState
 * resets it to null.
 */
package rogo.iot.module.core.base.common.auth.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import rogo.iot.module.core.base.common.auth.AuthenticationState

class RForgotPasswordViewModel @Inject constructor() : ViewModel() {

    private val _authStateLiveData = MutableLiveData<AuthenticationState?>()
    val authStateLiveData: LiveData<AuthenticationState?> = _authStateLiveData

    fun onSuccess(isSuccess: Boolean) {
        // Assigning value must happen on the main thread and notifies active observers at once.
        _authStateLiveData.value = AuthenticationState.Success(isSuccess)
    }

    fun onFailure(code: Int, message: String?) {
        _authStateLiveData.value = AuthenticationState.Failure(code, message)
    }

    fun clearState() {
        // Null is the empty state that the fragment's observer ignores.
        _authStateLiveData.value = null
    }
}

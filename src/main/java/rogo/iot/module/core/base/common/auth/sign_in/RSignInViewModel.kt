/*
 * Holds the sign-in result as LiveData for RSignInFragment. Failures are published from a
 * coroutine on the main dispatcher, while success and clearing set the value directly.
 */
package rogo.iot.module.core.base.common.auth.sign_in

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.common.auth.AuthenticationState

class RSignInViewModel @Inject constructor() : ViewModel() {
    private var _authStateLiveData = MutableLiveData<AuthenticationState>()
    val authStateLiveData: LiveData<AuthenticationState> = _authStateLiveData

    fun onSuccess(isSuccess: Boolean) {
        _authStateLiveData.value = AuthenticationState.Success(isSuccess)
    }

    fun onFailure(code: Int, message: String) {
        // The failure state is set on the main dispatcher
        viewModelScope.launch(Dispatchers.Main) {
            _authStateLiveData.value = AuthenticationState.Failure(code, message)
        }
    }

    fun clearState() {
        _authStateLiveData.value = null
    }
}

/*
 * Closed result type: Success carries a flag, and Failure carries an error code and an optional
 * message.
 */
package rogo.iot.module.core.base.common.auth

sealed class AuthenticationState {
    data class Success(val isSuccess: Boolean) : AuthenticationState()
    data class Failure(val code: Int, val message: String?) : AuthenticationState()
}

/*
 * Holds user name, email, password and token, each defaulting to empty strings.
 */
package rogo.iot.module.rogo_app.common.navigation

import androidx.annotation.Keep

@Keep
data class AuthenArg(
    val userName: String = "",
    val email: String = "",
    val pass: String = "",
    val token: String = ""
) {
}

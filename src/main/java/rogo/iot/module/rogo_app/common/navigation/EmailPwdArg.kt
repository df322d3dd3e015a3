/*
 * Holds an email and password pair; both are required, with no defaults.
 */
package rogo.iot.module.rogo_app.common.navigation

import androidx.annotation.Keep

@Keep
data class EmailPwdArg(val email: String, val pass: String) {

}

/*
 * Pairs an auth mode, defaulting to -1, with a required JSON string.
 */
package rogo.iot.module.rogo_app.common.navigation

import androidx.annotation.Keep

@Keep
data class AuthenJson(
    val authMode: Int = -1,
    val authJson: String
) {
}

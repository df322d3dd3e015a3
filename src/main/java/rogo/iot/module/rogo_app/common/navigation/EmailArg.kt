package rogo.iot.module.rogo_app.common.navigation

import androidx.annotation.Keep

/**
 * The email handed to the sign-in and forgot-password screens; they read it under "email".
 */
@Keep
data class EmailArg(val email: String)

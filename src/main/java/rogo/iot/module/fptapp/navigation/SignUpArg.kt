/*
 * Argument passed to the sign-up destination, holding the OTP type string.
 */
package rogo.iot.module.fptapp.navigation

class SignUpArg(val otp_type: String)

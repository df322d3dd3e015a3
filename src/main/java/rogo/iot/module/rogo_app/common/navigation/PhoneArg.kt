/*
 * Wraps a phone number so it can travel as a navigation argument.
 */
package rogo.iot.module.rogo_app.common.navigation

data class PhoneArg(val phone_number: String)

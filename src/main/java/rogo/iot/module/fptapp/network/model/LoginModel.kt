/*
 * Login body with phone and password; country_code defaults to VN when omitted.
 */
package rogo.iot.module.fptapp.network.model

data class LoginModel(
    var phone: String,
    var password: String,
    var country_code: String = "VN"
)

/*
 * Holds an API error's numeric code and message, both with non-null defaults.
 */
package rogo.iot.module.fptapp.network.response

data class ErrorResponse (
    var error_code: Int  = 0,
    var message:String = ""
) {
}

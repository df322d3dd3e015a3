/*
 * Error details for a failed call; all fields have defaults, so ErrorResponse() means UNKNOWN.
 */
package com.fpt.libconnectspeaker.data.model.response.base

data class ErrorResponse(
    val code: ErrorCode = ErrorCode.UNKNOWN,
    val error: String = "",
    val message: String = ""
){
    override fun toString(): String {
        return "$code - $error: $message"
    }
}

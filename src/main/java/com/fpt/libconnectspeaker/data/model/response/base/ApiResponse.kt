/*
 * Result of an API call: Success holds the body and Failure an ErrorResponse, so callers can
 * branch on the type or on isSuccessful.
 */
package com.fpt.libconnectspeaker.data.model.response.base

sealed class ApiResponse<T>(
    val isSuccessful: Boolean,
    val response: T?,
    val errorResponse: ErrorResponse?
) {
    data class Success<T>(val responseData: T) :
        ApiResponse<T>(
            isSuccessful = true,
            response = responseData,
            errorResponse = null
        )

    data class Failure<T>(val errorData: ErrorResponse) :
        ApiResponse<T>(
            isSuccessful = false,
            response = null,
            errorResponse = errorData
        )
}

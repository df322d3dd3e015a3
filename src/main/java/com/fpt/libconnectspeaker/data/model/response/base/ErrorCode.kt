/*
 * Categories of API failure carried by ErrorResponse; UNKNOWN is its default.
 */
package com.fpt.libconnectspeaker.data.model.response.base

enum class ErrorCode{
    UNAUTHORIZED,
    NOT_FOUND,
    NO_NETWORK,
    BAD_RESPONSE,
    UNKNOWN,
    BAD_GATEWAY,
    BAD_REQUEST
}

/*
 * Generic envelope that pairs a typed payload with error, status, time and action fields, matched
 * by property name.
 */
package rogo.iot.module.fptapp.network.response

data class RootResult<T> (
    var data: T,
    var errorCode: Int,
    var message: String,
    var statusCode: Int,
    var time: String,
    var action: String,
)

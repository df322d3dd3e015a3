/*
 * Open base for API responses: nullable statusCode, non-null message and time.
 */
package rogo.iot.module.fptapp.network.model

open class CommonResponse(
    val statusCode: Int?,
    val message: String,
    val time: String
)

/*
 * Assistant-list response: inherited status, message and time, plus AssistantData payload.
 */
package rogo.iot.module.fptapp.network.model

class AssistantResponse(
    statusCode: Int?,
    message: String,
    time: String,
    val data: AssistantData
) : CommonResponse(statusCode, message, time)

/*
 * Maps an error code to a localized message: 10, 11 and 20 each get their own string, and every
 * other code gets the generic retry message.
 */
package rogo.iot.module.rogo_app.utils

import android.content.Context

import rogo.iot.module.resource.R

fun getErrorMsgByCode(code: Int, context: Context):String {
    return when (code) {
        10 -> context.getString(R.string.device_not_found)
        11 -> context.getString(R.string.group_not_found)
        20 -> context.getString(R.string.connection_timeout)
        else -> context.getString(R.string.something_went_wrong_please_retry)
    }
}

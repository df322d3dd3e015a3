/*
 * Numeric code and message that DataState subclasses can carry alongside their data.
 */
package rogo.iot.module.rogo_app.data.base

data class Status(val code: Int, val message: String)

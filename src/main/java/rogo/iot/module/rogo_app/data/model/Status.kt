/*
 * Code and message pair; both have defaults, so Status() builds without arguments.
 */
package rogo.iot.module.rogo_app.data.model

data class Status(val code: Int = -1, val message: String = "")

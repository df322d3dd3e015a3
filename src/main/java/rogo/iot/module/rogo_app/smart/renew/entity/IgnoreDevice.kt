/*
 * Value type pairing a device id with a set of element numbers, compared by both.
 */
package rogo.iot.module.rogo_app.smart.renew.entity

data class IgnoreDevice(
    val devId: String,
    val elms : Set<Int>
)

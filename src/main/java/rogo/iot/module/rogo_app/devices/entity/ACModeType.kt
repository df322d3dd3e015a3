/*
 * Tells an ACCommand whether it is a header row or a command row.
 */
package rogo.iot.module.rogo_app.devices.entity

enum class ACModeType {
    HEADER,
    COMMAND
}

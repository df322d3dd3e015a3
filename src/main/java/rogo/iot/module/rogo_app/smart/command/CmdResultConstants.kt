/*
 * Keys and codes for whether a command was deleted, updated or created.
 */
package rogo.iot.module.rogo_app.smart.command

internal object CmdResultConstants {
    const val IS_UPDATE = "IS_UPDATE_CMD"
    const val CMD_STATE = "CMD_STATE"
    const val CMD_STATE_DELETE = 1
    const val CMD_STATE_UPDATE = 2
    const val CMD_STATE_CREATE = 3
}

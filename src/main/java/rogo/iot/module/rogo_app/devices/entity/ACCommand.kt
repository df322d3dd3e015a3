/*
 * Holds one AC row: a HEADER or COMMAND kind, a mode, an optional keyed IrRawCmd and a count.
 */
package rogo.iot.module.rogo_app.devices.entity

import kotlin.Pair

data class ACCommand(
    val type: ACModeType,
    val modeType: Int,
    val value: Pair<Int, IrRawCmd>? = null,
    val count: Int? = 0
)

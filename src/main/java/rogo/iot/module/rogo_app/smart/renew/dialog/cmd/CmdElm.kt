/*
 * Holds the row data for one element: its id, optional info and command, and selection flag.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

internal class CmdElm(
    val elmId: Int,
    val elementInfo: IoTElementInfo?,
    val elmsCmd: DeviceValue?,
    val isSelected: Boolean = false
)

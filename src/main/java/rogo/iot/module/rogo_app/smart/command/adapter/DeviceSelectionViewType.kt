/*
 * Integer view-type codes for device rows; code order differs from declaration order.
 */
package rogo.iot.module.rogo_app.smart.command.adapter

internal enum class DeviceSelectionViewType(val code: Int) {
    NORMAL(0),
    SWITCH_1(2),
    SWITCH_2(3),
    SWITCH_4(5),
    SWITCH_3(4),
    SWITCH_6(6),
    DIMMER_SCENE(7)
}

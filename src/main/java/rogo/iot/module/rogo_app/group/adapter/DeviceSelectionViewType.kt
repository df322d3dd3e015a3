/*
 * Maps each device-selection row layout to the integer view type code used by RecyclerView.
 */
package rogo.iot.module.rogo_app.group.adapter

enum class DeviceSelectionViewType(val code: Int) {
    NORMAL(0),
    SWITCH_1(2),
    SWITCH_2(3),
    SWITCH_4(5),
    SWITCH_3(4),
    SWITCH_6(6)
}

/*
 * Lists eleven trigger kinds. TriggerSelectionItem.ruleSelections references only four of them.
 */
package rogo.iot.module.rogo_app.smart.entity

@Deprecated(message = "Will be replace by new UI soon!!!")
enum class TriggerSelectionType {
    DEVICE_STATE,
    SWITCH_SCENE,
    DIMMER_SCENE,
    DOOR_SENSOR,
    DOOR_SENSOR_WALL_MOUNT,
    MOTION_SENSOR,
    MOTION_LUX_SENSOR,
    AC,
    SMOKE_SENSOR,
    DOOR_LOCK,
    OCCUPANCY_SENSOR
}

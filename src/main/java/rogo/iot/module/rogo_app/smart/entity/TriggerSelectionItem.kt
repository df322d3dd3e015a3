/*
 * Describes one trigger-picker option as icon, title and description resource ids plus the
 * TriggerSelectionType it selects.
 */
package rogo.iot.module.rogo_app.smart.entity

import rogo.iot.module.resource.R

@Deprecated(message = "Will be replace by new UI soon!!!")
class TriggerSelectionItem(val iconRes: Int,val titleRes: Int,val desc:Int, val type: TriggerSelectionType) {

    companion object {
        /**
         * Built once in the companion, this list holds four options, in order: device state,
         * switch scene, door sensor and motion sensor.
         */
        val ruleSelections = listOf(
            TriggerSelectionItem( R.drawable.ic_action_cmd_on_off, R.string.device_state, R.string.switch_and_socket, TriggerSelectionType.DEVICE_STATE),
            TriggerSelectionItem( R.drawable.auto_switch_scene, R.string.button_switch_scene, R.string.switch_scene, TriggerSelectionType.SWITCH_SCENE),
            TriggerSelectionItem( R.drawable.ic_event_door_open, R.string.open_or_close_door, R.string.door_sensor, TriggerSelectionType.DOOR_SENSOR),
            TriggerSelectionItem( R.drawable.ic_event_motion_on, R.string.motion_detected, R.string.motion_sensor, TriggerSelectionType.MOTION_SENSOR)
        )
    }

}

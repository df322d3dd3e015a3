/*
 * Lists the automation trigger events offered for a device. getEvents chooses Type values from the
 * device type and its feature attributes. The private of then maps each Type to its title, icon
 * and description resources and builds a new object. getEventType resolves a single Type through
 * the same mapping. No state is shared between calls, so each list gets its own selection flags.
 */
package rogo.iot.module.rogo_app.smart.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.define.IoTAttribute

/**
 * One event a device can start an automation with: its state type, the icon, title and
 * description shown for it, and whether it may be picked together with other events.
 * isSelected is the pick state of the event list, so getEvents hands out new objects every call.
 */
@Deprecated("Will be replace by new UI soon!!!")
class AutomationEventType(
    val stateType: Type,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val desc: Int,
    val allowMultiSelect: Boolean = false,
    var isSelected: Boolean = false
) {

    /**
     * feature is the attribute the trigger value starts with; value is the state that follows it,
     * null for events that match any state (condition 1) or carry a measured value.
     */
    enum class Type(val feature: Int, val value: Int?) {
        /**
         * In ON and OFF, value 1 is on and 0 is off. Each BOTH_ or ALL_ entry keeps the same
         * feature with a null value.
         */
        ON(IoTAttribute.ONOFF, 1),
        OFF(IoTAttribute.ONOFF, 0),
        BOTH_ON_OFF(IoTAttribute.ONOFF, null),
        /**
         * In the lock pair the numbering runs the other way from ON/OFF: LOCK is 0 and UNLOCK is
         * 1.
         */
        LOCK(IoTAttribute.LOCK_UNLOCK, 0),
        UNLOCK(IoTAttribute.LOCK_UNLOCK, 1),
        BOTH_LOCK_UN_LOCK(IoTAttribute.LOCK_UNLOCK, null),
        OPEN(IoTAttribute.OPEN_CLOSE_EVT, 1),
        CLOSE(IoTAttribute.OPEN_CLOSE_EVT, 0),
        BOTH_OPEN_CLOSE(IoTAttribute.OPEN_CLOSE_EVT, null),
        WALL_MOUNT(IoTAttribute.WALL_MOUNTED_EVT, 1),
        WALL_NOT_MOUNT(IoTAttribute.WALL_MOUNTED_EVT, 0),
        BOTH_MOUNT_UNMOUNT(IoTAttribute.WALL_MOUNTED_EVT, null),
        /**
         * The press kinds use values 0, 1 and 2 on the same attribute, and ALL_PRESS_EVENT has a
         * null value.
         */
        SINGLE_PRESS(IoTAttribute.BUTTON_PRESS_EVT, 0),
        DOUBLE_PRESS(IoTAttribute.BUTTON_PRESS_EVT, 1),
        LONG_PRESS(IoTAttribute.BUTTON_PRESS_EVT, 2),
        ALL_PRESS_EVENT(IoTAttribute.BUTTON_PRESS_EVT, null),
        ROTATE_DIMMER(IoTAttribute.KNOB_EVT, null),
        MOTION_DETECTED(IoTAttribute.MOTION_EVT, 1),
        MOTION_NOT_DETECTED(IoTAttribute.MOTION_EVT, 0),
        PRESENCE_DETECTED(IoTAttribute.PRESENSCE_EVT, 1),
        PRESENCE_NOT_DETECTED(IoTAttribute.PRESENSCE_EVT, 0),
        /**
         * These three carry a measured value, so their value is null. TEMP_CHANGED uses the
         * TEMP_SET attribute.
         */
        LUX_CHANGED(IoTAttribute.LUX_EVT, null),
        TEMP_CHANGED(IoTAttribute.TEMP_SET, null),
        BATTERY(IoTAttribute.BATTERY, null)
    }

    companion object {

        /**
         * The when has no else branch, so a new Type will not compile until it is mapped here.
         * Every call returns a new instance with isSelected false.
         */
        private fun of(type: Type): AutomationEventType {
            return when (type) {
                Type.ON -> AutomationEventType(type, R.string.turn_on, R.drawable.ic_event_on, R.string.active_when_device_state_is_on)
                Type.OFF -> AutomationEventType(type, R.string.turn_off, R.drawable.ic_event_off, R.string.active_when_device_state_is_off)
                Type.BOTH_ON_OFF -> AutomationEventType(type, R.string.on_or_off, R.drawable.ic_event_onoff, R.string.active_when_device_state_is_on_or_off)
                Type.LOCK -> AutomationEventType(type, R.string.locked, R.drawable.ic_locked, R.string.auto_lock_state_desc)
                Type.UNLOCK -> AutomationEventType(type, R.string.unlocked, R.drawable.ic_un_locked, R.string.auto_unlock_state_desc)
                Type.BOTH_LOCK_UN_LOCK -> AutomationEventType(type, R.string.lock_state, R.drawable.ic_device_doorlock, R.string.active_when_device_state_is_lock_or_unlock)
                Type.OPEN -> AutomationEventType(type, R.string.open, R.drawable.ic_event_door_open, R.string.active_when_door_sensor_is_open)
                Type.CLOSE -> AutomationEventType(type, R.string.close, R.drawable.ic_event_door_close, R.string.active_when_door_sensor_is_close)
                Type.BOTH_OPEN_CLOSE -> AutomationEventType(type, R.string.open_or_close, R.drawable.ic_event_door_openclose, R.string.active_when_door_sensor_is_open_or_close)
                Type.WALL_MOUNT -> AutomationEventType(type, R.string.wall_mount, R.drawable.ic_wallmount, R.string.active_when_door_sensor_is_mount)
                Type.WALL_NOT_MOUNT -> AutomationEventType(type, R.string.wall_not_mount, R.drawable.ic_wallunmount, R.string.active_when_door_sensor_is_unmount)
                // Shares the all_event title with ALL_PRESS_EVENT.
                Type.BOTH_MOUNT_UNMOUNT -> AutomationEventType(type, R.string.all_event, R.drawable.ic_wallmount_both, R.string.active_when_door_sensor_is_mount_or_unmount)
                // Only the three single press kinds set allowMultiSelect; every other event keeps
                // the default false.
                Type.SINGLE_PRESS -> AutomationEventType(type, R.string.single_press, R.drawable.ic_event_btn_single_press, R.string.active_at_single_press, allowMultiSelect = true)
                Type.DOUBLE_PRESS -> AutomationEventType(type, R.string.double_press, R.drawable.ic_event_btn_double_press, R.string.active_at_double_press, allowMultiSelect = true)
                Type.LONG_PRESS -> AutomationEventType(type, R.string.long_press, R.drawable.ic_event_btn_long_press, R.string.active_at_long_press, allowMultiSelect = true)
                Type.ALL_PRESS_EVENT -> AutomationEventType(type, R.string.all_event, R.drawable.ic_device_switch_scene, R.string.active_at_all_event)
                Type.ROTATE_DIMMER -> AutomationEventType(type, R.string.text_dimmer, R.drawable.ic_switch_scene_rd, R.string.active_at_rotate_dimmer)
                Type.MOTION_DETECTED -> AutomationEventType(type, R.string.motion_detected, R.drawable.ic_event_motion_on, R.string.active_when_motion_dectected)
                Type.MOTION_NOT_DETECTED -> AutomationEventType(type, R.string.motion_not_detected, R.drawable.ic_event_motion_off, R.string.active_when_motion_not_dectected)
                Type.PRESENCE_DETECTED -> AutomationEventType(type, R.string.human_detected, R.drawable.ic_event_motion_on, R.string.active_when_human_dectected)
                Type.PRESENCE_NOT_DETECTED -> AutomationEventType(type, R.string.human_not_detected, R.drawable.ic_event_motion_off, R.string.active_when_human_not_dectected)
                Type.LUX_CHANGED -> AutomationEventType(type, R.string.lux_change, R.drawable.ic_event_lux, R.string.active_when_lux_change)
                Type.TEMP_CHANGED -> AutomationEventType(type, R.string.temp_changed, R.drawable.ic_event_temp, R.string.active_when_temp_changed)
                Type.BATTERY -> AutomationEventType(type, R.string.battery, R.drawable.ic_event_battery, R.string.active_when_device_battery_change)
            }
        }

        /**
         * The events a device type offers. Battery is offered only when features holds 9, and
         * the wall-mount events of a door sensor only when it holds 56.
         */
        fun getEvents(devType: Int, vararg features: Int): List<AutomationEventType> {
            // List order is display order, with the combined event first where a device type has
            // one. An unknown devType starts from an empty list.
            val types = when (devType) {
                3, 4 -> mutableListOf(Type.BOTH_ON_OFF, Type.ON, Type.OFF)
                16 -> mutableListOf(Type.BOTH_ON_OFF, Type.ON, Type.OFF, Type.TEMP_CHANGED)
                6 -> mutableListOf(Type.BOTH_LOCK_UN_LOCK, Type.LOCK, Type.UNLOCK)
                // The wall-mount check happens only in this branch. Example: getEvents(31,
                // WALL_MOUNTED_EVT, BATTERY) gives BOTH_OPEN_CLOSE, OPEN, CLOSE,
                // BOTH_MOUNT_UNMOUNT, WALL_MOUNT, WALL_NOT_MOUNT and BATTERY, seven events.
                31 -> mutableListOf(Type.BOTH_OPEN_CLOSE, Type.OPEN, Type.CLOSE).apply {
                    if (features.contains(IoTAttribute.WALL_MOUNTED_EVT)) {
                        addAll(listOf(Type.BOTH_MOUNT_UNMOUNT, Type.WALL_MOUNT, Type.WALL_NOT_MOUNT))
                    }
                }
                21 -> mutableListOf(Type.ALL_PRESS_EVENT, Type.SINGLE_PRESS, Type.DOUBLE_PRESS, Type.LONG_PRESS)
                37 -> mutableListOf(Type.ALL_PRESS_EVENT, Type.SINGLE_PRESS, Type.DOUBLE_PRESS, Type.LONG_PRESS, Type.ROTATE_DIMMER)
                33 -> mutableListOf(Type.MOTION_DETECTED, Type.MOTION_NOT_DETECTED, Type.LUX_CHANGED)
                34 -> mutableListOf(Type.MOTION_DETECTED, Type.MOTION_NOT_DETECTED)
                38 -> mutableListOf(Type.PRESENCE_DETECTED, Type.PRESENCE_NOT_DETECTED, Type.LUX_CHANGED)
                else -> mutableListOf()
            }
            // Applies to every devType and is appended last. An unknown devType with BATTERY in
            // features therefore yields only the battery event.
            if (features.contains(IoTAttribute.BATTERY)) types.add(Type.BATTERY)
            // Builds new objects, so selection flags from an earlier list never carry over.
            return types.map { of(it) }
        }

        /**
         * The event shown for a trigger's state type. Icon, title and description depend on the
         * state type only, so every selection type resolves a state type to the same event.
         */
        fun getEventType(selectionType: TriggerSelectionType, type: Type): AutomationEventType? {
            return of(type)
        }
    }
}

/*
 * Maps an old automation's event type to the drawable resource id used as its icon.
 */
package rogo.iot.module.rogo_app.smart.old.entity

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation

/**
 * Chooses by ioTEventAutoType alone; the automation's other fields do not affect the icon.
 */
fun getOldIoTAutomationIcon(ioTAutomation: IoTAutomation): Int =
    when (ioTAutomation.ioTEventAutoType) {
        IoTAutoEventType.MotionEvent -> R.drawable.auto_motion_event
        IoTAutoEventType.TempEvent -> R.drawable.auto_temp_event
        // Notification and AutoLighting reuse general ic_ drawables, while the other listed types
        // use auto_ drawables.
        IoTAutoEventType.Notification -> R.drawable.ic_notification
        IoTAutoEventType.LuxEvent -> R.drawable.auto_lux_event
        IoTAutoEventType.SmokeEvent -> R.drawable.auto_smoke_event
        IoTAutoEventType.HumidEvent -> R.drawable.auto_humid_event
        IoTAutoEventType.StairSwitch -> R.drawable.auto_stair_switch_event
        IoTAutoEventType.DoorState -> R.drawable.auto_door_state
        IoTAutoEventType.StateChange -> R.drawable.auto_state_event
        IoTAutoEventType.SwitchScene -> R.drawable.auto_switch_scene
        IoTAutoEventType.AutoLighting -> R.drawable.ic_action_cmd_brightness
        else -> R.drawable.auto_temp_event
    }

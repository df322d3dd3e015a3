/*
 * Turns an IoTSmartTrigger, or a SmartTriggerUIItem with its AutomationEventType, into the icon
 * and title shown for it. The trigger's condition decides how its value array is read. Condition 1
 * uses only value[0] and gives generic titles. Condition 2 reads value[0] and value[1] as one
 * code/value pair, and condition 3 reads value as a run of such pairs. getTriggerIcon and the
 * first getTriggerTitle match the same codes, so a new code needs a branch in both.
 */
package rogo.iot.module.rogo_app.smart.utils

import android.content.Context

import androidx.annotation.DrawableRes

import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger

@DrawableRes
fun getTriggerIcon(smartTrigger: IoTSmartTrigger): Int {
    // Any condition other than 1, 2 or 3, and any unmatched code, falls back to the material
    // dialogs error drawable.
    return when (smartTrigger.condition) {
        1 -> {
            when (smartTrigger.value[0]) {
                1 -> R.drawable.ic_action_cmd_on_off
                51 -> R.drawable.ic_event_door_openclose
                60 -> R.drawable.ic_event_btn_single_press
                else -> com.afollestad.materialdialogs.bottomsheets.R.drawable.mtrl_ic_error
            }
        }

        // Codes 1, 51 and 60 read value[1], so value needs at least two entries; under condition 3
        // only the first pair picks the icon.
        2, 3 -> {
            when (smartTrigger.value[0]) {
                1 -> if (smartTrigger.value[1] == 1) R.drawable.ic_event_on else R.drawable.ic_event_off
                49 -> R.drawable.ic_event_temp
                51 -> if (smartTrigger.value[1] == 1) R.drawable.ic_event_door_open else R.drawable.ic_event_door_close
                56 -> R.drawable.ic_notification
                53 -> R.drawable.ic_event_motion_on
                54 -> R.drawable.auto_lux_event
                60 -> when (smartTrigger.value[1]) {
                    0 -> R.drawable.ic_event_btn_single_press
                    1 -> R.drawable.ic_event_btn_double_press
                    2 -> R.drawable.ic_event_btn_long_press
                    else -> R.drawable.ic_event_btn_single_press
                }

                else -> com.afollestad.materialdialogs.bottomsheets.R.drawable.mtrl_ic_error
            }
        }

        else -> com.afollestad.materialdialogs.bottomsheets.R.drawable.mtrl_ic_error

    }
}

fun getTriggerTitle(context: Context, smartTrigger: IoTSmartTrigger): String {
    val getString = { string: Int -> context.getString(string) }
    // Maps one code/value pair to a localized title; unknown codes give an empty string.
    val getTitle = { aid: Int, value: Int ->
        when (aid) {
            1 -> if (value == 1) getString(R.string.on_state) else getString(R.string.off_state)
            49 -> getString(R.string.temp_changed)
            51 -> if (value == 1) getString(R.string.open) else getString(R.string.close)
            56 -> if (value == 1) getString(R.string.wall_mount) else getString(R.string.wall_not_mount)
            53 -> getString(R.string.motion_detected)
            54 -> getString(R.string.lux_change)

            // Any value other than 0, 1 or 2 falls back to the long-press text.
            60 -> when (value) {
                0 -> getString(R.string.single_press)
                1 -> getString(R.string.double_press)
                2 -> getString(R.string.long_press)
                else -> getString(R.string.long_press)
            }

            else -> ""
        }
    }
    return when (smartTrigger.condition) {
        1 -> {
            when (smartTrigger.value[0]) {
                1 -> getString(R.string.both_state)
                51 -> getString(R.string.both_state)
                60 -> getString(R.string.all_event)
                else -> ""
            }
        }

        2 -> {
            getTitle(smartTrigger.value[0], smartTrigger.value[1])
        }

        3 -> {
            // value holds pairs of (aid, value); only the first two pairs are listed
            var event = ""
            var count = 0
            for (i in 0 until smartTrigger.value.size step 2) {
                if (count > 1) {
                    return "$event..."
                }
                event =
                    "$event ${getTitle(smartTrigger.value[i], smartTrigger.value[i + 1]).lowercase()}"
                count++
            }
            event
        }

        else -> ""
    }
}

/**
 * eventTypes must be non-null: one type uses the given automationEventType, several are each
 * resolved through getEventType with selectionTypeByDevice, and an empty list gives "".
 */
fun getTriggerTitle(context: Context, triggerItem: SmartTriggerUIItem, automationEventType: AutomationEventType): String {
    val getString = { string: Int -> context.getString(string) }
    var event = ""
    if (triggerItem.eventTypes!!.size == 1) {
        event = getString(automationEventType.titleRes)
    }

    if (triggerItem.eventTypes!!.size > 1) {
        // Commas follow every entry but the last; e.g. two types give " a, b", while three give "
        // a, b,..." because index 2 returns early.
        for ((index, type) in triggerItem.eventTypes!!.withIndex()) {
            if (index > 1) {
                return "$event..."
            }
            val eventType = AutomationEventType.getEventType(
                triggerItem.selectionTypeByDevice, type
            )
            event = "$event ${getString(eventType!!.titleRes).lowercase()}${if (index == triggerItem.eventTypes!!.size - 1) "" else ","}"
        }
        return event
    }

    return event
}

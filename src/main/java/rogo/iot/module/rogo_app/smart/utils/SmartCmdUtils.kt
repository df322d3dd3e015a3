/*
 * Converts a DeviceValue command into UI pieces. getCmdIcon picks a drawable id for each subtype,
 * and getCmdTypeName builds a localized action label with an optional delay suffix. Both branch on
 * the DeviceValue subtype, share no state and read their strings through the passed Context.
 */
package rogo.iot.module.rogo_app.smart.utils

import android.content.Context

import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R

fun getCmdIcon(value: DeviceValue): Int {
    // The when is used as an expression with no else branch, so every DeviceValue subtype must be
    // listed for this to compile.
    val icon = when (value) {
        is DeviceValue.Power -> {
            if (value.isOn) {
                R.drawable.ic_event_on
            } else {
                R.drawable.ic_event_off
            }
        }

        is DeviceValue.Color -> R.drawable.ic_action_cmd_color
        is DeviceValue.Dim -> R.drawable.ic_action_cmd_brightness
        is DeviceValue.OpenCloseValue -> {
            // Only state 1 shows the open icon; every other state, including 2, shows the close
            // icon.
            if (value.state == 1) {
                R.drawable.ic_action_curtain_open
            } else {
                R.drawable.ic_action_curtain_close
            }
        }

        is DeviceValue.SyncPower -> {
            R.drawable.ic_action_cmd_sync_onoff
        }

        is DeviceValue.Ac -> {
            R.drawable.auto_temp_event
        }

        is DeviceValue.None -> R.drawable.auto_state_event
        is DeviceValue.Undefined -> R.drawable.auto_state_event
    }
    return icon
}

fun getCmdTypeName(context: Context, value: DeviceValue, delay: Int = 0): String {
    fun getRes(res: Int) = context.getString(res)

    // hold counts whole minutes and minute holds the leftover seconds: delay 125 gives hold 2 and
    // minute 5, so the suffix reads "- <delay> 2 <minute> 5 <second>". Zero parts are dropped but
    // their spaces stay, and a delay of 0 or less gives no suffix.
    val hold = delay / 60
    val minute = delay - hold * 60
    var delayDesStr = if (delay > 0) "- " +
            "${getRes(R.string.delay).lowercase()} " +
            "${if (hold > 0) hold.toString() + " " + getRes(R.string.minute) else ""} " +
            "${if (minute > 0) minute.toString() + " " + getRes(R.string.second).lowercase() else ""}"
    else ""
    var cmdType = ""
    when (value) {
        is DeviceValue.Power -> {
            cmdType = if(value.hasReverse()){
                // The reverse delay is split the same way, so reverseDelay 90 gives 1 minute and
                // 30 seconds, and the whole hold phrase is lowercased.
                val reverseHold = value.reverseDelay / 60
                val reverseMinute = value.reverseDelay - reverseHold * 60
                "${getRes(if (value.isOn) R.string.turn_on else R.string.turn_off)} " +
                        "- ${"${getRes(R.string.hold_state)} ${if (reverseHold > 0) reverseHold.toString() + " " + getRes(R.string.minute) else ""} ${if (reverseMinute > 0) reverseMinute.toString() + " " + getRes(R.string.second) else ""}".lowercase()}"
            }else{
                if (value.isOn) getRes(R.string.turn_on)
                else getRes(R.string.turn_off)
            }
        }
        is DeviceValue.Color -> cmdType = getRes(R.string.cmd_type_change_color)
        is DeviceValue.Dim -> cmdType = " ${getRes(R.string.set_brightness_to_mess)} ${
            BrightnessKelvinConst.getBrightness(
                value.b
            )
        }% - Dim ${BrightnessKelvinConst.getKelvinPercent(value.k)}%"

        is DeviceValue.OpenCloseValue -> {
            // States other than 0, 1 and 2 leave cmdType empty, so only the delay text is
            // returned.
            if (value.state == 0) cmdType = getRes(R.string.close)
            if (value.state == 1) cmdType = getRes(R.string.open)
            if (value.state == 2) cmdType = getRes(R.string.stop)
        }

        is DeviceValue.SyncPower -> cmdType = getRes(R.string.sync_on_off)
        is DeviceValue.Ac -> {
            cmdType = getRes(R.string.temp_changed)
        }

        is DeviceValue.None -> cmdType = getRes(R.string.none_str)
        is DeviceValue.Undefined -> cmdType = getRes(R.string.none_str)
    }
    // The delay suffix follows the action text directly, with no separator added here.
    return "$cmdType$delayDesStr"
}

/*
 * Maps a device value to an icon resource and to a readable command label for the UI.
 * getCmdTypeName builds a base label for each kind of value, then appends a delay suffix built
 * from the delay in seconds.
 */
package rogo.iot.module.rogo_app_ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R

/**
 * The when covers every listed value kind. For open/close values only state 1 picks the open icon,
 * and any other state picks the close icon.
 */
@DrawableRes
fun getCmdIcon(value: DeviceValue) =
    when (value) {
        is DeviceValue.Power -> if (value.isOn) {
            R.drawable.ic_event_on
        } else {
            R.drawable.ic_event_off
        }
        is DeviceValue.Color -> R.drawable.ic_action_cmd_color
        is DeviceValue.Dim -> R.drawable.ic_action_cmd_brightness
        is DeviceValue.OpenCloseValue -> if (value.state == 1) R.drawable.ic_action_curtain_open else R.drawable.ic_action_curtain_close
        is DeviceValue.SyncPower -> R.drawable.ic_action_cmd_sync_onoff
        is DeviceValue.Ac -> R.drawable.auto_temp_event
        is DeviceValue.None -> R.drawable.auto_state_event
        is DeviceValue.Undefined -> R.drawable.auto_state_event
    }

fun getCmdTypeName(context: Context, value: DeviceValue, delay: Int = 0): String {
    fun getString(@StringRes strRes: Int) = context.getString(strRes)

    val minute = 60
    // Splits the delay in seconds: 125 gives timeMinute 2 and timeSeconds 5, so the suffix names
    // both. A zero part is left out, and a delay of 0 or below adds nothing.
    val timeMinute: Int = delay / minute
    val timeSeconds: Int = delay - (minute * timeMinute)
    val timeName = if (delay > 0) {
        "-" + " " + getString(R.string.delay).lowercase() + (if (timeMinute > 0) {
            "$timeMinute ${getString(R.string.minute)}"
        } else "") + " " + (if (timeSeconds > 0) {
            "$timeSeconds ${getString(R.string.second)}".lowercase()
        } else "")
    } else {
        ""
    }

    // The delay suffix is appended to whichever base label the branch yields. An open/close state
    // other than 0, 1 or 2 gives an empty base label.
    return when (value) {
        is DeviceValue.Power -> {
            // Without a reverse the label is just turn on or turn off. With one, a hold-state
            // duration from reverseDelay is added, split into minutes and seconds the same way and
            // lowercased.
            if (!value.hasReverse()) {
                getString(
                    if (value.isOn) {
                        R.string.turn_on
                    } else R.string.turn_off
                )
            } else {
                val reverseDelay: Int = value.reverseDelay
                val timeMinute: Int = reverseDelay / minute
                val timeSeconds: Int = reverseDelay - (minute * timeMinute)
                getString(
                    if (value.isOn) R.string.turn_on else R.string.turn_off
                ) +
                    " - " + ("${getString(R.string.hold_state)} " + (if (timeMinute > 0) {
                    "${timeMinute} ${getString(R.string.minute)}"
                } else "") + " " + (if (timeSeconds > 0) {
                    "${timeSeconds} ${getString(R.string.second)}"
                } else "")).lowercase()
            }
        }
        is DeviceValue.OpenCloseValue -> {
            (if (value.state == 0) getString(R.string.close) else "") +
                (if (value.state == 1) getString(R.string.open) else "") +
                (if (value.state == 2) getString(R.string.stop) else "")
        }
        is DeviceValue.Dim -> {
            " " + "${getString(R.string.set_brightness_to_mess)}" + " " + "${BrightnessKelvinConst.getBrightness(value.b)}%" +
                " - " + "Dim ${BrightnessKelvinConst.getKelvinPercent(value.k)}%"
        }
        is DeviceValue.Color -> getString(R.string.cmd_type_change_color)
        is DeviceValue.SyncPower -> getString(R.string.sync_on_off)
        is DeviceValue.Ac -> {
            R.drawable.auto_temp_event
            getString(R.string.temp_changed)
        }
        is DeviceValue.None -> getString(R.string.none_str)
        is DeviceValue.Undefined -> getString(R.string.none_str)
    } + timeName
}

/*
 * Maps a DeviceValue to display data for a smart command: an icon resource through getCmdIcon and
 * a localized description through getCmdTypeName. Both functions switch exhaustively on the
 * DeviceValue subtype. getCmdTypeName builds the action text from string resources and appends an
 * optional delay suffix, splitting seconds into minutes and seconds.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context

import androidx.annotation.StringRes

import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R

fun getCmdIcon(value: DeviceValue): Int {
    return when (value) {
        is DeviceValue.Power -> if (value.isOn) R.drawable.ic_event_on else R.drawable.ic_event_off
        is DeviceValue.Color -> R.drawable.ic_action_cmd_color
        is DeviceValue.Dim -> R.drawable.ic_action_cmd_brightness
        is DeviceValue.OpenCloseValue -> if (value.state == 1) R.drawable.ic_action_curtain_open else R.drawable.ic_action_curtain_close
        is DeviceValue.SyncPower -> R.drawable.ic_action_cmd_sync_onoff
        is DeviceValue.Ac -> R.drawable.auto_temp_event
        is DeviceValue.None -> R.drawable.auto_state_event
        is DeviceValue.Undefined -> R.drawable.auto_state_event
    }
}

fun getCmdTypeName(context: Context, value: DeviceValue, delay: Int = 0): String {
    fun getString(@StringRes resId: Int)
            = context.getString(resId)
    var cmd = ""
    // The delay is in seconds and is split into whole minutes and a remainder; 150 gives hour = 2
    // and second = 30, shown with the minute and second strings.
    val hour = delay / 60
    val second = delay - hour * 60
    var delayTime = ""
    // A zero or negative delay leaves the suffix empty. Otherwise the suffix starts with "- " and
    // the lowercased delay word, and it omits either unit part when that part is zero.
    if (delay > 0)
        delayTime = "- ${getString(R.string.delay).lowercase()}${if (hour > 0) " $hour ${getString(R.string.minute)}" else ""} ${if (second > 0) "$second ${getString(R.string.second)}".lowercase() else ""}"

    when (value) {
        is DeviceValue.Power ->
            if (!value.hasReverse())
                cmd = getString(if (value.isOn) R.string.turn_on else R.string.turn_off)
            else {
                // The reverse delay is split the same way as delay to build the hold-state text.
                val rdelay = value.reverseDelay
                val rhour = rdelay / 60
                val rsecond = rdelay - rhour * 60

                // Only the hold-state part is lowercased
                cmd = "${getString(if (value.isOn) R.string.turn_on else R.string.turn_off)} - " +
                        "${getString(R.string.hold_state)} ${if (rhour > 0) "$rhour ${getString(R.string.minute)}" else ""} ${if (rsecond > 0) "$rsecond ${getString(R.string.second)}" else ""}".lowercase()
            }


        is DeviceValue.OpenCloseValue -> {
            // States other than 0, 1 and 2 leave cmd empty.
            if (value.state == 0)
                cmd = getString(R.string.close)
            if (value.state == 1)
                cmd = getString(R.string.open)
            if (value.state == 2)
                cmd = getString(R.string.stop)
        }

        is DeviceValue.Dim -> cmd = "${getString(R.string.set_brightness_to_mess)} ${BrightnessKelvinConst.getBrightness(value.b)}% - ${getString(R.string.kelvin_brightness)} ${value.k}K"
        is DeviceValue.Color -> cmd = getString(R.string.cmd_type_change_color)
        is DeviceValue.SyncPower -> cmd = getString(R.string.sync_on_off)
        is DeviceValue.Ac -> {
            cmd = R.drawable.auto_temp_event.let {
                getString(R.string.temp_changed)
            }
        }
        is DeviceValue.None -> cmd = getString(R.string.none_str)
        is DeviceValue.Undefined -> cmd = getString(R.string.none_str)
    }

    // The delay suffix is added after the action text, so any command type can carry it.
    return cmd + delayTime
}

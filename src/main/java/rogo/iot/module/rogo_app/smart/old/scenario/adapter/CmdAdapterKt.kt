/*
 * Maps a scenario command value to the drawable used as its icon. It chooses by the value's class
 * and, for on/off and curtain values, also by their state.
 */
@file:JvmName("CmdAdapterKt")

package rogo.iot.module.rogo_app.smart.old.scenario.adapter

import androidx.annotation.DrawableRes

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.deprecated.attribute.IValue
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessKelvin
import rogo.iot.module.rogocore.deprecated.attribute.value.ValHSV
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOnOff
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOpenCloseCtl

@DrawableRes
fun getCmdIcon(value: IValue?): Int {
    return when (value) {
        is ValOnOff -> {
            if (value.isOn) R.drawable.ic_event_on else R.drawable.ic_event_off
        }
        is ValHSV -> {
            R.drawable.ic_action_cmd_color
        }
        is ValBrightnessKelvin -> {
            R.drawable.ic_action_cmd_brightness
        }
        is ValOpenCloseCtl -> {
            // Only open code 1 gets the open icon; 0, 2 and any other code show the close icon.
            if (value.open == 1) R.drawable.ic_action_curtain_open else R.drawable.ic_action_curtain_close
        }
        else -> {
            // Null and unlisted value types fall back to an error icon from the material dialogs
            // resources.
            com.afollestad.materialdialogs.bottomsheets.R.drawable.mtrl_ic_error
        }
    }
}

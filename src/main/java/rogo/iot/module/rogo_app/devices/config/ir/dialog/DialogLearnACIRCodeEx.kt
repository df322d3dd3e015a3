/*
 * Helpers on the AC IR-learning dialog that map an IR code to its display name and fan-mode icon.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.config.ir.getIRCodeName

/**
 * DialogLearnACIRCode extension file
 */

fun DialogLearnACIRCode.getTextFromIrCode(irCode: Int): String {
    return getIRCodeName(irCode, 16)
}

fun DialogLearnACIRCode.getFanImageResource(irCode: Int): Int {
    // Codes 0 to 4 get their own mode icon; any other value, negative included, gets the generic
    // fan icon.
    return when (irCode) {
        0 -> R.drawable.ic_fan_mode_auto
        1 -> R.drawable.ic_fan_mode_low
        2 -> R.drawable.ic_fan_mode_normal
        3 -> R.drawable.ic_fan_mode_high
        4 -> R.drawable.ic_fan_mode_max
        else -> R.drawable.ic_fan_ac
    }
}

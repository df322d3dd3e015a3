/*
 * Turns a smart command's raw integer encoding into display text and icon references. Each command
 * array holds a feature code at index 0 followed by its values. getCmdDescription reads the first
 * command in the map, splits it that way and asks getResource for a string id, an image and extra
 * numbers. getResource is a pure lookup keyed on the feature code, with the value array and an
 * optional device type choosing among variants. Its result array is positional: slot 0 is the
 * string id, slot 1 the image and any later slots carry numbers.
 */
package rogo.iot.module.rogo_app.smart.renew.res

import android.content.Context

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

object CmdRes {
    /**
     * Builds the label from only the first entry of ioTSmartCmd.cmds, so the map must hold at
     * least one entry; a null command yields an empty string.
     */
    fun getCmdDescription(context: Context, ioTSmartCmd: IoTSmartCmd): String {
        var des = ""
        val cmds = ioTSmartCmd.cmds.values
        val item = cmds.toList()[0]?.cmd
        if (item != null) {
            // Index 0 becomes the feature and the rest become its values, so [30, 805, 4000] is
            // passed as feature 30 with values [805, 4000].
            val res = getResource(item[0], item.sliceArray(1 until item.size))
            // With several commands only the first command's text is shown, followed by the count
            // and the lowercased button word; three entries give "<text> 3  <button> " with a
            // double space and a trailing space.
            if (ioTSmartCmd.cmds.size > 1) {
                des =
                    "${context.getString(res[0]) + " " + ioTSmartCmd.cmds.size}  ${context.getString(R.string.button).lowercase()} "
            } else if (ioTSmartCmd.cmds.size == 1) {
                // Only feature 30 gets the extra slots from getResource: [30, 805, 4000] yields
                // "<brightness> 80% - 4000K", because slot 2 is already divided by 10.
                des = if (item[0] == 30) {
                    context.getString(res[0]) + " " + res[2] + "% " + "- " + res[3] + "K"

                } else {
                    context.getString(res[0])
                }
            }
        }
        return des
    }

    /**
     * Returns [string id, image, -1] for every feature except 30, which returns four slots.
     * Unknown codes keep the none_str and bg_common_btn defaults, and devType only affects feature
     * 51.
     */
    fun getResource(feature: Int, values: IntArray, devType: Int = -1): IntArray {
        var res = R.string.none_str// default res none str
        var img = R.drawable.bg_common_btn// default img
        when (feature) {
            54 -> {
                res = R.string.lux_change
                img = R.drawable.auto_lux_event
            }

            55 -> {
                res = R.string.smoke_detected
                img = R.drawable.auto_smoke_event
            }

            56 -> {//wall mount
                // An empty values array selects the both-state text, as in features 1, 3 and 51.
                if (values.isEmpty()) {
                    res = R.string.both_state
                    img = R.drawable.ic_wallmount_both
                } else if (values[0] == 1) {
                    res = R.string.wall_mount
                    img = R.drawable.ic_wallmount
                } else {
                    res = R.string.wall_not_mount
                    img = R.drawable.ic_wallunmount
                }
            }

            1 -> {
                if (values.isEmpty()) {
                    res = R.string.both_state
                    img = R.drawable.ic_action_cmd_on_off
                } else if (values[0] == 1) {
                    res = R.string.on_state
                    img = R.drawable.ic_event_on
                } else {
                    res = R.string.off_state
                    img = R.drawable.ic_event_off
                }
            }

            3 -> {
                if (values.isEmpty()) {
                    res = R.string.both_state
                    img = R.drawable.ic_locked
                } else if (values[0] == 1) {
                    res = R.string.lock_state
                    img = R.drawable.ic_locked
                } else {
                    res = R.string.unlock_state
                    img = R.drawable.ic_locked
                }
            }

            9 -> {
                res = R.string.battery_state
                img = R.drawable.ic_event_battery
            }

            58 -> {
                // This branch has no empty check, so values must hold at least one element. A
                // value of 1 means detected, and any other value means not detected.
                if (values[0] == 1) {
                    res = R.string.human_detected
                    img = R.drawable.ic_event_motion
                } else {
                    res = R.string.human_not_detected
                    img = R.drawable.ic_event_motion_off
                }
            }

            60 -> {//button press: single, double, long
                if (values.isEmpty()) {
                    res = R.string.all_event
                    img = R.drawable.ic_event_btn_single_press
                } else if (values[0] == 0) {
                    res = R.string.single_press
                    img = R.drawable.ic_event_btn_single_press
                } else if (values[0] == 1) {
                    res = R.string.double_press
                    img = R.drawable.ic_event_btn_double_press
                } else {
                    res = R.string.long_press
                    img = R.drawable.ic_event_btn_long_press
                }
            }

            62 -> {//rotation
                res = R.string.rotation
                img = R.drawable.ic_event_btn_long_press
            }

            // devType 31 picks the door drawables, and any other device type uses the open-close
            // and curtain ones.
            51 -> {
                if (values.isEmpty()) {
                    res = R.string.both_state
                    img =
                        if (devType == 31) R.drawable.ic_event_door_openclose else R.drawable.ic_action_cmd_open_close
                } else if (values[0] == 1) {
                    res = R.string.open
                    img =
                        if (devType == 31) R.drawable.ic_event_door_open else R.drawable.ic_action_curtain_open
                } else {
                    res = R.string.close
                    img =
                        if (devType == 31) R.drawable.ic_event_door_close else R.drawable.ic_action_cmd_open_close
                }
            }

            30 -> {
                res = R.string.brightness
                img = R.drawable.ic_action_cmd_brightness
                // Returns early with values[0] / 10 as integer division (805 gives 80) and
                // values[1] unchanged, so values needs at least two elements.
                return intArrayOf(res, img, values[0] / 10, values[1])
            }

            31 -> {
                // the second slot carries the RGB color instead of a drawable
                res = R.string.cmd_type_change_color
                // Packs three channels with the first as the highest byte: [255, 128, 0] gives
                // 255*65536 + 128*256 + 0 = 16744448.
                img = values[0] * 256 * 256 + values[1] * 256 + values[2]
            }

            53 -> {
                // As with feature 58, values needs at least one element; 1 means detected and any
                // other value means not detected.
                if (values[0] == 1) {
                    res = R.string.motion_detected
                    img = R.drawable.ic_event_motion_on
                }else{
                    res = R.string.motion_not_detected
                    img = R.drawable.ic_event_motion_off
                }
            }

            311 -> {
                res = R.string.sync_on_off
                img = R.drawable.ic_action_cmd_sync_onoff
            }
            else -> {
            }
        }
        return intArrayOf(res, img, -1)
    }
}

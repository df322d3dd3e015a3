/*
 * Holds the options offered when editing a command: an icon, a title, an editable description and
 * the option's type. cmdSelections is one shared list holding a single instance per type, each
 * starting with an empty description. A desc written through it is therefore seen by every other
 * reader of the list.
 */
package rogo.iot.module.rogo_app.smart.command.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import rogo.iot.module.resource.R

class CommandSelectionItem(@DrawableRes val iconRes : Int,
                           @StringRes val titleRes: Int, var desc: String,
                           val type: CommandSelectionType) {

    companion object {
        val cmdSelections = listOf(
            CommandSelectionItem(
                R.drawable.ic_action_option_type,
                R.string.control_command,
                "",
                CommandSelectionType.COMMAND_TYPE
            ),
            CommandSelectionItem(
                R.drawable.ic_action_option_target,
                R.string.cmd_target_title,
                "",
                CommandSelectionType.SCENARIO_TARGET
            ),
            CommandSelectionItem(
                R.drawable.ic_action_option_time_delay,
                R.string.cmd_delay_title,
                "",
                CommandSelectionType.DELAY
            ),
            CommandSelectionItem(
                R.drawable.ic_action_option_time_working,
                R.string.cmd_time_working,
                "",
                CommandSelectionType.TIME_WORKING
            ),
        )
    }
}

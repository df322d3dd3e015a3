/*
 * The kinds of option a command editor offers, one for each item in cmdSelections.
 */
package rogo.iot.module.rogo_app.smart.command.entity

enum class CommandSelectionType {
    COMMAND_TYPE,
    SCENARIO_TARGET,
    DELAY,
    TIME_WORKING
}

/*
 * Lists the kinds of smart-command views, each tied to a fixed integer code.
 */
package rogo.iot.module.rogo_app.smart.command.content

enum class SmartViewType(val code: Int) {
    SCENARIO(1),
    SCHEDULE(2),
    AUTOMATION(3),
    HEADER(4)
}

/*
 * Wraps a smart rule for the list UI with its type, commands and triggers, using one subclass per
 * kind of rule. The old variants hold a deprecated scenario, schedule or automation and get a
 * fresh empty IoTSmart with empty command and trigger lists. The new variants pass all four values
 * through unchanged.
 */
package rogo.iot.module.rogo_app.smart.entity

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule

@Deprecated(message = "Will be replace by new UI soon!!!")
sealed class SmartUIItem(
    val type: Int,
    val smart: IoTSmart,
    var cmds: List<SmartCmdUIItem>,
    var triggers: List<SmartTriggerUIItem>
): UIItem() {

    /**
     * cmds and triggers are var, so a holder can swap the lists after construction.
     */
    class ScenarioOld(type: Int, val ioTScenario: IoTScenario): SmartUIItem(type, IoTSmart(), listOf(), listOf())
    class ScheduleOld(type: Int, val ioTScheduleOld: IoTScheduleOld): SmartUIItem(type, IoTSmart(), listOf(), listOf())
    class AutomationOld(type: Int, val ioTAutomation: IoTAutomation): SmartUIItem(type, IoTSmart(), listOf(), listOf())

    class Scenario(type: Int, smart: IoTSmart, cmds: List<SmartCmdUIItem>, triggers: List<SmartTriggerUIItem>): SmartUIItem(type, smart, cmds, triggers)
    /**
     * Schedule is the only variant that also carries IoTSmartSchedule entries.
     */
    class Schedule(type: Int, smart: IoTSmart, cmds: List<SmartCmdUIItem>, triggers: List<SmartTriggerUIItem>, val smartSchedules: List<IoTSmartSchedule>): SmartUIItem(type, smart, cmds, triggers)
    class Automation(type: Int, smart: IoTSmart, cmds: List<SmartCmdUIItem>, triggers: List<SmartTriggerUIItem>): SmartUIItem(type, smart, cmds, triggers)
}

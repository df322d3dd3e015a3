/*
 * Wraps old-style scenarios, schedules and automations, plus section titles, as list items of one
 * sealed type. Each subclass holds its source object or a title resource id and fixes the view
 * type it passes to UIItem.
 */
package rogo.iot.module.rogo_app.smart.old.entity

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld

sealed class OldSmartUIItem(viewType: Int) : UIItem(viewType) {
    /**
     * The four values are distinct, so each subclass maps to exactly one view type; a new subclass
     * needs its own unused value.
     */
    companion object {
        const val SCENARIO = 1
        const val SCHEDULE = 2
        const val AUTOMATION = 3
        const val TITLE = 4
    }

    class Scenario(val ioTScenario: IoTScenario) : OldSmartUIItem(SCENARIO)

    class Schedule(val ioTScheduleOld: IoTScheduleOld) : OldSmartUIItem(SCHEDULE)

    class Automation(val ioTAutomation: IoTAutomation) : OldSmartUIItem(AUTOMATION)

    class Title(val titleRes: Int) : OldSmartUIItem(TITLE)

}

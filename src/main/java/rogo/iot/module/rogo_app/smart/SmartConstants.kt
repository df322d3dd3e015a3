/*
 * Holds shared codes: smart kinds 0 to 2, edit states 1 to 3, and the string keys that carry them
 * between screens.
 */
package rogo.iot.module.rogo_app.smart

object SmartConstants{

    const val ALL = -1

    const val SCENARIO_TYPE = 0

    const val SCHEDULE_TYPE = 1

    const val AUTOMATION_TYPE = 2

    const val SMART_STATE = "SMART_STATE"

    const val SMART_TYPE = "SMART_TYPE"

    const val SMART_LABEL = "SMART_LABEL"

    const val SMART_STATE_DELETE = 1

    const val SMART_STATE_UPDATE = 2

    const val SMART_STATE_CREATE = 3

}

/*
 * Holds a ScheduleHandler fetched from SmartSdk at construction and exposes no operations.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler

class ScheduleHelper {
    private val handler: ScheduleHandler = SmartSdk.scheduleHandler()
}

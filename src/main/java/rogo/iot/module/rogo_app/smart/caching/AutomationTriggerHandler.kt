/*
 * Stores a trigger picked during automation setup in the shared cache, as primary or secondary,
 * then picks the next dialog from whichever dialog is on top of the cache's recent-dialog stack.
 * The cache's isPrimaryTrigger flag chooses the slot and is also copied onto the trigger. Most
 * branches clear the stack before opening the next dialog. The stairs-switch branch keeps the
 * stack, and the smart-info branch builds a stairs switch from both stored triggers and submits
 * it.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.dialog.DialogAutomationTrigger
import rogo.iot.module.rogo_app.smart.dialog.DialogMotionNotDetected
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartInfo
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartNotification
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartSelfReverseState
import rogo.iot.module.rogo_app.smart.dialog.DialogStairsSwitch
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem

internal class AutomationTriggerHandler(private val cache: EstablishSmartDialogCache) : (SmartTriggerUIItem) -> Unit {
    override fun invoke(trigger: SmartTriggerUIItem) {
        trigger.isPrimary = cache.isPrimaryTrigger
        if (cache.isPrimaryTrigger) {
            // The replaced primary trigger keeps the uuid of the previous one
            val uuid = cache.primaryTrigger?.ioTSmartTrigger?.uuid
            // An empty string is passed when no smart is cached yet.
            trigger.newIoTSmartTrigger(cache.ioTSmart?.uuid ?: "", cache.triggerStartTime, cache.triggerEndTime)
            cache.primaryTrigger = trigger
            cache.primaryTrigger?.ioTSmartTrigger?.uuid = uuid
        } else {
            cache.secondaryTrigger = trigger
        }

        val dialog = cache.recentDialogStack.peek()
        // If the top dialog matches none of these types, the trigger stays stored and no dialog
        // opens.
        when (dialog) {
            is DialogAutomationTrigger -> {
                cache.clearStack()
                if (cache.primaryTrigger?.eventTypes?.contains(AutomationEventType.Type.MOTION_NOT_DETECTED) == true)
                    cache.showDialogMotionNotDetected()
                else
                    cache.showDialogCreateCustomTrigger()
            }

            is DialogSmartNotification -> {
                cache.clearStack()
                cache.showDialogSmartNotification()
            }

            is DialogSmartSelfReverseState -> {
                cache.clearStack()
                cache.showDialogSmartSelfReverse()
            }

            is DialogMotionNotDetected -> {
                cache.clearStack()
                cache.showDialogMotionNotDetected()
            }

            is DialogStairsSwitch -> {
                cache.showDialogStairSwitch()
            }

            is DialogSmartInfo -> {
                // Both slots must already hold triggers, because !! throws if either one is null.
                val itemStair = SmartTriggerUIItem.generateStairsSwitchFromTriggerUIItems(
                    cache.primaryTrigger!!, cache.secondaryTrigger!!
                )
                cache.clearStack()
                cache.createStairSwitch(itemStair) {
                    cache.showDialogSuccess(cache.context.getString(R.string.create_stairswitch_success_mess))
                    cache.clearStack()
                    cache.clearCache()
                    cache.onRefreshSmartList()
                }
            }
        }
    }
}

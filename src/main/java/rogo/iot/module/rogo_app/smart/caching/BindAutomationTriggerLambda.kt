/*
 * Runs once the secondary trigger arrives: it stores both triggers on the shared cache, refreshes
 * the commands, dismisses the loading dialog and records the secondary trigger, then runs
 * onComplete.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger

internal class BindAutomationTriggerLambda(
    private val cache: EstablishSmartDialogCache,
    private val primary: IoTSmartTrigger,
    private val onComplete: () -> Unit
) : Function1<IoTSmartTrigger, Unit> {

    override fun invoke(secondary: IoTSmartTrigger) {
        // Replaces any earlier list, with the primary trigger always first and the secondary
        // trigger second.
        cache.triggerList = listOf(
            SmartTriggerUIItem(primary),
            SmartTriggerUIItem(secondary)
        )
        cache.refreshCmd()
        cache.dialogLoading.onDismissAndRemoveRes()
        // Does nothing if the cache holds no secondary trigger item.
        cache.secondaryTrigger?.ioTSmartTrigger = secondary
        onComplete()
    }
}

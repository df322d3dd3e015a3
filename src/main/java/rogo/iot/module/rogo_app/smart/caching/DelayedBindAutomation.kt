package rogo.iot.module.rogo_app.smart.caching

import kotlinx.coroutines.delay
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogocore.basesdk.ILogR

// Waits five seconds before binding the two triggers into an automation.
internal suspend fun delayedBindAutomation(
    cache: EstablishSmartDialogCache,
    primaryTrigger: SmartTriggerUIItem,
    secondaryTrigger: SmartTriggerUIItem,
    onComplete: () -> Unit
) {
    // Suspends without blocking the thread; if the coroutine is cancelled during the wait, binding
    // never runs.
    delay(5000L)
    ILogR.D("AUTOMATION_DELAY")
    cache.bindAutomation(primaryTrigger, secondaryTrigger, onComplete)
}

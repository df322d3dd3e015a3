/*
 * Opens command setup only while an automation is being created with no commands yet; in every
 * other case it does nothing.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.rogo_app.smart.entity.EstablishState

internal class SmartMotionNotDetectedConfirm(private val cache: EstablishSmartDialogCache) : () -> Unit {
    override fun invoke() {
        if (cache.establishState == EstablishState.CREATE_AUTOMATION && cache.smartCmdList.isEmpty())
            cache.showDialogEstablishCmd()
    }
}

/*
 * Picks the next dialog: command setup when the cache is creating a schedule with an empty command
 * list, otherwise the smart info dialog.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.rogo_app.smart.entity.EstablishState

internal class ScheduleTimeNextStep(private val cache: EstablishSmartDialogCache) : () -> Unit {
    override fun invoke() {
        if (cache.establishState == EstablishState.CREATE_SCHEDULE && cache.smartCmdList.isEmpty())
            cache.showDialogEstablishCmd()
        else
            cache.showDialogSmartInfo()
    }
}

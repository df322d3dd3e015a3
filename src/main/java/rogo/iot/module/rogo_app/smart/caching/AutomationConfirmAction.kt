/*
 * Refreshes the smart list through the shared cache, then chooses which dialog to open next from
 * the cache's current state.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.rogo_app.smart.entity.EstablishState

internal class AutomationConfirmAction(
    private val cache: EstablishSmartDialogCache,
) : () -> Unit {
    override fun invoke() {
        cache.onRefreshSmartList()

        // Only an automation being created with no commands yet opens command setup; every other
        // case shows the smart info dialog.
        if (cache.establishState == EstablishState.CREATE_AUTOMATION && cache.smartCmdList.isEmpty()) {
            cache.showDialogEstablishCmd()
        } else {
            cache.showDialogSmartInfo()
        }
    }
}

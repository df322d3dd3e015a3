/*
 * Clears the dialog stack and cached setup data, refreshes the smart list, then shows a message
 * that the smart command was created.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R

internal class SmartNotificationConfirm(private val cache: EstablishSmartDialogCache) : () -> Unit {
    override fun invoke() {
        cache.clearStack()
        cache.clearCache()
        cache.onRefreshSmartList()
        cache.showDialogSuccess(cache.context.getString(R.string.create_smart_cmd_success))
    }
}

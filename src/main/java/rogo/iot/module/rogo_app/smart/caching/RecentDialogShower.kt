/*
 * Wraps the cache's showRecentDialog as a function value that takes any RogoDialog and passes it
 * straight on.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.core.base.core.RogoDialog

private class RecentDialogShower(
    private val cache: EstablishSmartDialogCache,
) : (RogoDialog<*>) -> Unit {
    override fun invoke(dialog: RogoDialog<*>) {
        cache.showRecentDialog(dialog)
    }
}

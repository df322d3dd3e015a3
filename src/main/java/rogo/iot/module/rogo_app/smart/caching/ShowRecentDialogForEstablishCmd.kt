/*
 * Forwards whichever dialog it receives to the cache's showRecentDialog, adding no filtering or
 * state of its own.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.core.base.core.RogoDialog

internal class ShowRecentDialogForEstablishCmd(
    private val cache: EstablishSmartDialogCache,
) : (RogoDialog<*>) -> Unit {
    override fun invoke(dialog: RogoDialog<*>) {
        cache.showRecentDialog(dialog)
    }
}

/*
 * Hands whatever dialog it receives, null included, straight to the shared cache's
 * showRecentDialog without inspecting it.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.core.base.core.RogoDialog

internal class DialogCmdTimeDelayRecentDialogCallback(
    private val cache: EstablishSmartDialogCache
) : Function1<RogoDialog<*>?, Unit> {

    override fun invoke(dialog: RogoDialog<*>?) {
        cache.showRecentDialog(dialog)
    }
}

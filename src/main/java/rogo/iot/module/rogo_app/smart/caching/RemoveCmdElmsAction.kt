/*
 * Shows the remove-command success message; closing it hands the possibly null command to
 * RemoveCmdElmsDismissAction, which decides the next dialog from it.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

private class RemoveCmdElmsAction(
    private val cache: EstablishSmartDialogCache,
) : (IoTSmartCmd?) -> Unit {
    override fun invoke(cmd: IoTSmartCmd?) {
        cache.showDialogSuccess(
            cache.context.getString(R.string.remove_smart_cmd_success),
            RemoveCmdElmsDismissAction(cmd, cache),
        )
    }
}

/*
 * On a successful command deletion, refreshes the smart list, then shows a success message;
 * closing that message runs DeleteCmdDismissAction on the same cache.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

internal class DeleteCmdSuccessAction(
    private val cache: EstablishSmartDialogCache,
) : (IoTSmartCmd) -> Unit {
    override fun invoke(cmd: IoTSmartCmd) {
        cache.onRefreshSmartList()
        cache.showDialogSuccess(
            cache.context.getString(R.string.remove_smart_cmd_success),
            DeleteCmdDismissAction(cache),
        )
    }
}

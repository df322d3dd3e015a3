/*
 * After a command update succeeds, shows the success message, then reloads commands, refreshes the
 * smart list and clears the cache's command data.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

internal class SmartCmdUpdateSuccessAction(
    private val cache: EstablishSmartDialogCache,
) : (IoTSmartCmd?) -> Unit {
    override fun invoke(cmd: IoTSmartCmd?) {
        cache.showDialogSuccess(
            cache.context.getString(R.string.create_smart_cmd_success)
        )
        cache.refreshCmd()
        cache.onRefreshSmartList.invoke()
        cache.clearCmdCache()
    }
}

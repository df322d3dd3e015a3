/*
 * On success, refreshes the smart list, dismisses the cache's loading dialog, wipes the cached
 * setup data and dialog stack, then shows a generic success message. The smart it receives is not
 * read.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

internal class SmartLabelSuccessHandler(
    private val cache: EstablishSmartDialogCache,
) : (IoTSmart) -> Unit {
    override fun invoke(it: IoTSmart) {
        cache.onRefreshSmartList()
        cache.dialogLoading.onDismissAndRemoveRes()
        cache.clearCache()
        cache.clearStack()
        cache.showDialogSuccess(cache.context.getString(R.string.success))
    }
}

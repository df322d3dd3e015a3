/*
 * On a successful schedule deletion, refreshes the smart list and shows a success message; closing
 * that message runs DeleteScheduleDismissAction, which clears the stack and returns to smart info.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule

private class DeleteScheduleSuccessAction(
    private val cache: EstablishSmartDialogCache,
) : (IoTSmartSchedule) -> Unit {
    override fun invoke(schedule: IoTSmartSchedule) {
        cache.onRefreshSmartList.invoke()
        cache.showDialogSuccess(
            cache.context.getString(R.string.remove_schedule_success_mess),
            DeleteScheduleDismissAction(cache),
        )
    }
}

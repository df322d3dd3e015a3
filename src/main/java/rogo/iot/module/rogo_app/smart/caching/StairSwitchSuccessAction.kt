/*
 * After a stair switch is created, shows the success message, clears the dialog stack and
 * refreshes the smart list, in that order.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.resource.R

internal class StairSwitchSuccessAction(
    private val cache: EstablishSmartDialogCache,
) : () -> Unit {
    override fun invoke() {
        cache.showDialogSuccess(
            cache.context.getString(R.string.create_stairswitch_success_mess)
        )
        cache.clearStack()
        cache.onRefreshSmartList.invoke()
    }
}

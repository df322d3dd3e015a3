/*
 * Runs when the delete-schedule success dialog closes: it clears the dialog stack and reopens
 * smart info.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class DeleteScheduleDismissAction(
    private val cache: EstablishSmartDialogCache,
) : () -> Unit {
    override fun invoke() {
        cache.clearStack()
        cache.showDialogSmartInfo()
    }
}

/*
 * Runs when the delete-command success dialog closes: it reloads commands, empties the dialog
 * stack, then reopens smart info.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class DeleteCmdDismissAction(
    private val cache: EstablishSmartDialogCache,
) : () -> Unit {
    override fun invoke() {
        cache.refreshCmd()
        cache.clearStack()
        cache.showDialogSmartInfo()
    }
}

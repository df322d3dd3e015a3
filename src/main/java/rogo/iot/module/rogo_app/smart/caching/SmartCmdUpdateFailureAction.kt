/*
 * Shows the failure dialog for a command update, turning a null error message into an empty
 * string.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class SmartCmdUpdateFailureAction(
    private val cache: EstablishSmartDialogCache,
) : (Int, String?) -> Unit {
    override fun invoke(resultCode: Int, error: String?) {
        cache.showDialogFailure(resultCode, error.orEmpty())
    }
}

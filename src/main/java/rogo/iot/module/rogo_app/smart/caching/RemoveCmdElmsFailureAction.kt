/*
 * Forwards the result code and error text of a failed command-element removal to the cache's
 * failure dialog.
 */
package rogo.iot.module.rogo_app.smart.caching

private class RemoveCmdElmsFailureAction(
    private val cache: EstablishSmartDialogCache,
) : (Int, String) -> Unit {
    override fun invoke(resultCode: Int, error: String) {
        cache.showDialogFailure(resultCode, error)
    }
}

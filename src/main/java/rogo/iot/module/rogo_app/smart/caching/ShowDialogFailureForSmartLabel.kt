/*
 * Passes an integer code and a message unchanged to the cache's failure dialog.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class ShowDialogFailureForSmartLabel(
    private val cache: EstablishSmartDialogCache,
) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        cache.showDialogFailure(p1, p2)
    }
}

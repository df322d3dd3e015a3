/*
 * Only refreshes the smart list; the cache and dialog stack stay as they are.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class SmartSelfReverseStateConfirm(private val cache: EstablishSmartDialogCache) : () -> Unit {
    override fun invoke() = cache.onRefreshSmartList()
}

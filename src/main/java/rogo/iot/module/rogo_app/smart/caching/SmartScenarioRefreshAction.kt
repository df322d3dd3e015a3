/*
 * Wraps the cache's smart list refresh as a no-argument function value.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class SmartScenarioRefreshAction(
    private val cache: EstablishSmartDialogCache,
) : () -> Unit {
    override fun invoke() {
        cache.onRefreshSmartList()
    }
}

/*
 * Passes the error code and possibly null message unchanged to the shared cache's
 * showDialogFailure.
 */
package rogo.iot.module.rogo_app.smart.caching

internal class CreateAutomationFailureCallback(
    private val cache: EstablishSmartDialogCache
) : Function2<Int, String?, Unit> {

    override fun invoke(errorCode: Int, message: String?) {
        cache.showDialogFailure(errorCode, message)
    }
}

/*
 * After a smart deletion, clears the dialog stack, shows the message from the successMess string
 * resource, then refreshes the smart list.
 */
package rogo.iot.module.rogo_app.smart.caching

private class DeleteSmartSuccessAction(
    private val cache: EstablishSmartDialogCache,
    private val successMess: Int,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        cache.clearStack()
        cache.showDialogSuccess(cache.context.getString(successMess))
        cache.onRefreshSmartList.invoke()
    }
}

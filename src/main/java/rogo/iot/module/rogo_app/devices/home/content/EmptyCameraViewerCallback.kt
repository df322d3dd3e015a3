/*
 * Callback with no effect, for places that need a camera viewer action.
 */
package rogo.iot.module.rogo_app.devices.home.content

object EmptyCameraViewerCallback : () -> Unit {
    override fun invoke() {
        //Do nothing
    }
}

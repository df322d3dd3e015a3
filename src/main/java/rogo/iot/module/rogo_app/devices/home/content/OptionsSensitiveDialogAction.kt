/*
 * Takes the top dialog off the recent dialog stack and shows it, so the stack must hold at least
 * one dialog.
 */
package rogo.iot.module.rogo_app.devices.home.content

class OptionsSensitiveDialogAction(private val storage: DialogDeviceControllerStorage) : () -> Unit {
    override fun invoke() {
        storage.recentDialogStack.pop().show(storage.lifecycle)
    }
}

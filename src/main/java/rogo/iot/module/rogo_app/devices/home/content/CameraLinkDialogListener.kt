/*
 * Callback that, whatever dialog it is handed, asks the shared storage to show again the dialog
 * fixed at construction instead.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.core.base.core.RogoDialog

class CameraLinkDialogListener(private val storage: DialogDeviceControllerStorage,
                               private val dialog: RogoDialog<*>) : (RogoDialog<*>) -> Unit {

    override fun invoke(it: RogoDialog<*>) {
        storage.showRecentDialog(dialog)
    }
}

/*
 * Extends DialogDeviceInfoCommon so that every time the dialog is shown, the subclass builds its
 * setting tab.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.databinding.ViewDataBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon

abstract class DialogDeviceInfoWithSetting<Binding : ViewDataBinding>(
    context: Context,
    deviceInfoListener: DeviceInfoListener,
    layoutId: Int = -1
) : DialogDeviceInfoCommon<Binding>(context, deviceInfoListener, layoutId) {
    override fun onDialogShown() {
        super.onDialogShown()
        // Runs after super, so the parent's shown handling has finished before the tab is built.
        initTabSetting()
    }

    abstract fun initTabSetting()
}

/*
 * Fills a device-info dialog from DialogDeviceInfoCommon: when shown, it logs the current device
 * and shows its label as the title. Its back, label and menu buttons dismiss the dialog, pass the
 * device to the listener for label editing, or open the device menu.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogOtherDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogOtherDeviceInfo(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogOtherDeviceBinding>(context, deviceInfoListener) {
    override fun initBinding(): DialogOtherDeviceBinding {
        return DialogOtherDeviceBinding.bind(contentView)
    }

    override fun onDialogShown() {
        // A null currentDevice logs null for both uuid and element ids.
        ILogR.D("DEVICE_TEST", currentDevice?.uuid, currentDevice?.elementIds?.let { it.contentToString() })
        currentDevice?.let {
            binding.txtTitle.text = it.label
        }
    }

    override fun onCreate() {
        with(binding) {
            btnNavBack.root.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            btnLabel.setPreventDoubleClick {
                // With no current device, tapping the label does nothing.
                currentDevice?.let { dv ->
                    deviceInfoListener.onEditLabel(dv)
                }
            }
            btnMenu.setPreventDoubleClick{
                showDevMenu(btnMenu)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_other_device
    }
}

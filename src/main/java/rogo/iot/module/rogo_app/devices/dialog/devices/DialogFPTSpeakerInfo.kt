/*
 * Shows an FPT speaker device's info. It binds the dialog layout and wires the back, label and
 * menu buttons to the listener and menu inherited from DialogDeviceInfoCommon. When the dialog is
 * shown, it writes the current device's label into the title.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.databinding.DialogFptSpeakerDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogFPTSpeakerInfo(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogFptSpeakerDeviceBinding>(
        context, deviceInfoListener) {
    private val TAG = "DialogFPTSpeakerInfo"

    override fun initBinding(): DialogFptSpeakerDeviceBinding {
        return DialogFptSpeakerDeviceBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app.R.layout.dialog_fpt_speaker_device
    }

    override fun onCreate() {
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnLabel.setPreventDoubleClick {
            // Does nothing when no current device is set; otherwise the listener handles editing
            // that device's label.
            currentDevice?.let {
                deviceInfoListener.onEditLabel(it)
            }
        }
        binding.btnMenu.setPreventDoubleClick {
            showDevMenu(binding.btnMenu)
        }
    }

    override fun onDialogShown() {
        // Logs the device's uuid and element ids under the DEVICE_TEST tag; both values are null
        // when no device is set.
        ILogR.D("DEVICE_TEST", currentDevice?.uuid, currentDevice?.elementIds?.contentToString())
        currentDevice?.run {
            binding.txtTitle.text = label
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissAndRemoveRes()
    }

}

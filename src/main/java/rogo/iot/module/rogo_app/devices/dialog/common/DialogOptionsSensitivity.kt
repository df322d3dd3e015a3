/*
 * Offers three sensitivity levels for a device and sends the chosen one as setting 0x39 through
 * the SDK control handler. show stores the device before the dialog opens, and onDialogShown
 * writes its label into the title. High, medium and low send 3, 2 and 1. Each of these taps
 * dismisses the dialog, even when no device was set.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.databinding.DialogListOptionSensitivityBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogOptionsSensitivity(context: Context, private val onNavBack: () -> Unit) : RogoDialog<DialogListOptionSensitivityBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_list_option_sensitivity) {
    private var device: IoTDevice? = null

    override fun onCreate() {
        // Unlike the level buttons, the back button also calls onNavBack before dismissing.
        binding.btnNavBack.onClickListener {
            onNavBack()
            onDismissAndRemoveRes()
        }
        binding.highSensitivity.setPreventDoubleClick {
            device?.let {
                setSensitivity(it.uuid, 3)
            }
            onDismissAndRemoveRes()
        }
        binding.mediumSensitivity.setPreventDoubleClick {
            device?.let {
                setSensitivity(it.uuid, 2)
            }
            onDismissAndRemoveRes()
        }
        binding.lowSensitivity.setPreventDoubleClick {
            device?.let {
                setSensitivity(it.uuid, 1)
            }
            onDismissAndRemoveRes()
        }
    }

    /**
     * The setting targets the device's first element id, or 0 when device is null. The uuid comes
     * from the caller, so both values should come from the same device.
     */
    private fun setSensitivity(devId: String, value: Int) {
        val control = SmartSdk.controlHandler()
        control.setDeviceSetting(
            devId,
            device?.elementIds?.get(0) ?: 0,
            intArrayOf(0x39, value), null
        )
    }

    override fun initBinding(): DialogListOptionSensitivityBinding {
        return DialogListOptionSensitivityBinding.bind(contentView)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.txtTitle.text = device?.label.toString()
    }

    fun show(lifecycle: Lifecycle, motionDev: IoTDevice) {
        this.device = motionDev
        super.show(lifecycle)
    }


}

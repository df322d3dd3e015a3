/*
 * Lets the user rename one element of a device. show stores the device and element id, attaches
 * the label adapter and opens the dialog. onDialogShown then fills the text field with the device
 * label and hides the update button and the element list. Typing a non-blank label reveals the
 * update button. Pressing it dismisses the dialog and passes the device, element id and typed text
 * to onConfirm. onDismiss hands this dialog to onNavBack.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogEditDeviceLabelBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogEditDeviceElementLabelOnly(
    context: Context,
    private val onNavBack: (base: RogoDialog<*>) -> Unit,
    private val onConfirm: (device: IoTDevice, elmId: Int, newLabel: String) -> Unit
) : RogoDialog<DialogEditDeviceLabelBinding>(context) {

    private var device: IoTDevice? = null
    /**
     * Stays -1 until show supplies an id, and onConfirm receives whatever id was stored last.
     */
    private var elmId: Int = -1

    private val adapter: EditLabelAdapter by lazy {
        // The adapter is created lazily on first access from show. An edit in any row only reveals
        // the update button and does not keep the typed text.
        EditLabelAdapter { _, _ ->
            binding.btnUpdate.show()
        }
    }

    override fun initBinding(): DialogEditDeviceLabelBinding {
        return DialogEditDeviceLabelBinding.bind(contentView)
    }

    override fun onDialogShown() {
        device?.let { device ->
            binding.edtLabel.setText(device.label, TextView.BufferType.EDITABLE)
            binding.edtLabel.setSelection(device.label.length)
            // Rows are listed only for devices with more than one element and a devType other than
            // 33. Otherwise the list is emptied, so rows from an earlier device do not linger.
            if (device.elementIds.size > 1 && device.devType != 33) {
                device.elementInfos?.let { adapter.submitList(it.entries.toList()) }
            } else adapter.submitList(emptyList())
        }
        // Hidden on every showing, even after the list was filled, so the dialog opens with only
        // the text field active.
        binding.btnUpdate.gone()
        binding.rvLabels.gone()
    }

    fun show(
        lifecycle: Lifecycle,
        device: IoTDevice,
        elmId: Int
    ) {
        // Callers must use this overload rather than the base show, because onDialogShown and the
        // update click read the fields set here.
        this.device = device
        this.elmId = elmId
        binding.rvLabels.adapter = adapter
        super.show(lifecycle)
    }

    override fun onCreate() {
        binding.edtLabel.activeRightButtonWhenType(
            R.drawable.ic_label_active,
            R.drawable.ic_label_normal
        ) { str ->
            val checkEmpty = str.isNullOrBlank()
            // For example, "  " hides the button and "Lamp" shows it.
            binding.btnUpdate.show(!checkEmpty)
        }

        binding.btnUpdate.setPreventDoubleClick {
            val currentLabel = binding.edtLabel.text.toString()
            // Only an empty string is stopped here, since the button stays hidden for blank text.
            // If show was never called, device is null and nothing happens.
            if (currentLabel.isNotEmpty()) {
                device?.let {
                    onDismissAndRemoveRes()
                    onConfirm(it, elmId, currentLabel)
                }
            }
        }

        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_edit_device_label
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal work and passes this dialog to onNavBack, whether it
        // closed through update or back.
        onNavBack(this)
    }

}

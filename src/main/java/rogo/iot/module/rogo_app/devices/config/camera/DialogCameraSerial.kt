/*
 * A dialog collects a device serial and hands it to onConfirm. onCreate wires the text field and
 * both buttons once. onDialogShown runs on every showing: it clears the field and hides the
 * confirm button, so only the text callback can make the button visible again.
 */
package rogo.iot.module.rogo_app.devices.config.camera

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogCameraSerialBinding

class DialogCameraSerial(
    context: Context,
    private val onConfirm: (String) -> Unit,
) : RogoDialog<DialogCameraSerialBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_camera_serial) {
    override fun onCreate() {
        binding.run {
            edtDeviceSerial.activeRightButtonWhenType(
                R.drawable.ic_label_normal,
                R.drawable.ic_label_active
            ) {
                // The visibility flag is true for empty or null text or fewer than 6 characters.
                // For example, "abc" gives true and "abcdef" gives false.
                btnConfirm.show(it?.isEmpty() == true || (it?.length ?: 0) < 6)
            }
            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            btnConfirm.setPreventDoubleClick {
                // The typed serial is passed to the callback before the dialog dismisses itself.
                onConfirm.invoke(edtDeviceSerial.text.toString())
                onDismissAndRemoveRes()
            }
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.edtDeviceSerial.setText("")
        binding.btnConfirm.gone()
    }

    /**
     * Binds to the content view the base dialog already inflated from dialog_camera_serial rather
     * than inflating a new one.
     */
    override fun initBinding(): DialogCameraSerialBinding {
        return DialogCameraSerialBinding.bind(contentView)
    }
}

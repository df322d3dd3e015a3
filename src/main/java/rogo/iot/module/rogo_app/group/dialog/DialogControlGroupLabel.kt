/*
 * Dialog that asks for a group name and then either creates a group or renames one. The mode
 * depends on the group field: show(lifecycle, group) sets it, onDialogShown and the confirm button
 * read it, and onDismiss clears it. Opening with the plain show(lifecycle) therefore gives create
 * mode.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogControlGroupLabelBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class DialogControlGroupLabel(
    context: Context,
    private val onNavBack: () -> Unit,
    private val onCreateGroup: (label: String) -> Unit,
    private val onUpdateGroup: (group: IoTGroup, newLabel: String) -> Unit
) : RogoDialog<DialogControlGroupLabelBinding>(
    context,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_control_group_label
) {

    private var group: IoTGroup? = null

    override fun onDialogShown() {
        // In rename mode the field starts with the current label; in create mode it starts empty.
        if (group != null) binding.edtLabel.setText(group!!.label) else binding.edtLabel.setText("")
    }

    override fun onCreate() {
        binding.apply {
            btnCancel.setPreventDoubleClick { onDismissAndRemoveRes() }
            btnConfirm.setPreventDoubleClick {
                val label = edtLabel.text.toString()
                // A label that is empty or only whitespace shows an error and keeps the dialog
                // open. Otherwise the text is passed on untrimmed, so " Kitchen " is sent as it
                // was typed.
                if (label.isBlank()) {
                    txtError.setText(R.string.empty_group_name_mess)
                    return@setPreventDoubleClick
                }
                txtError.text = ""
                // The early return keeps onCreateGroup from also running after a rename.
                group?.let {
                    onUpdateGroup(group!!, label)
                    onDismissAndRemoveRes()
                    return@setPreventDoubleClick
                }
                onCreateGroup(label)
                onDismissAndRemoveRes()
            }
            // Typing any non-blank text clears an earlier error message.
            edtLabel.activeRightButtonWhenType(
                R.drawable.ic_label_active, R.drawable.ic_label_normal
            ) { text ->
                if (text != null && !text.isBlank()) binding.txtError.text = ""
            }
        }
    }

    override fun initBinding(): DialogControlGroupLabelBinding =
        DialogControlGroupLabelBinding.bind(contentView)

    fun show(lifecycle: Lifecycle, group: IoTGroup) {
        // group must be set before show so that onDialogShown prefills its label.
        this.group = group
        show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Resetting here makes the next plain show open in create mode. onNavBack runs on every
        // onDismiss, whether the dialog was confirmed or cancelled.
        group = null
        onNavBack()
        binding.edtLabel.setText("")
        binding.txtError.text = ""
    }
}

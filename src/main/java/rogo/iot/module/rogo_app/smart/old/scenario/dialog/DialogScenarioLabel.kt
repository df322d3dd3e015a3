/*
 * Asks the user for a scenario name and hands it to the caller. Confirm passes the text to
 * onConfirm only when it is not blank and then dismisses; otherwise it shows an error message. The
 * error is cleared as soon as the field holds non-blank text again. Dismissing calls onNavBack and
 * empties both the field and the error, so each showing starts clean apart from the label passed
 * to show.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogScenarioLabelBinding

class DialogScenarioLabel(
    context: Context,
    private val onNavBack: () -> Unit,
    private val onConfirm: (String) -> Unit
) : RogoDialog<DialogScenarioLabelBinding>(context) {
    override fun initBinding(): DialogScenarioLabelBinding = DialogScenarioLabelBinding.bind(contentView)

    override fun onCreate() {
        binding.btnConfirm.setPreventDoubleClick {
            val label = binding.edtLabel.text.toString()
            // A label of only spaces counts as empty, so "   " shows the error and never reaches
            // onConfirm.
            if (label.isNotBlank()) {
                onConfirm(label)
                onDismissAndRemoveRes()
            } else {
                binding.txtError.setText(R.string.empty_scenario_name_mess)
            }
        }

        binding.btnCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        binding.edtLabel.activeRightButtonWhenType(
            activeIcon = R.drawable.ic_label_active,
            normalIcon = R.drawable.ic_label_normal
        ) {
            // Blank text leaves any existing error in place; only real input clears it.
            if (!it.isNullOrBlank()) binding.txtError.setText("")
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_scenario_label

    override fun onDialogShown() {

    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack()
        binding.edtLabel.setText("")
        binding.txtError.setText("")
    }

    /**
     * The field is filled after the dialog is shown, so a rename starts from the given label.
     * onDismiss clears it again.
     */
    fun show(lifecycle: Lifecycle, label: String) {
        super.show(lifecycle)
        binding.edtLabel.setText(label)
    }
}

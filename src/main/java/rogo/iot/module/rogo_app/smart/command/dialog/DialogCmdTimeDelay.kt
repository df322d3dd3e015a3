/*
 * Shows a number picker for a delay value that is seeded through show and returned through
 * onConfirm. The picker listener keeps currentTime in step with the wheel. onDismiss notifies
 * onNavBack and then resets currentTime to 0 for the next use.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdDelaySelectionBinding

class DialogCmdTimeDelay(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (time: Int) -> Unit,
) : RogoDialog<DialogCmdDelaySelectionBinding>(context) {
    private var currentTime = 0

    /**
     * Runs after onCreate's setCurrentItem(0), so it restores the value passed to show:
     * show(lifecycle, 5) opens on item 5.
     */
    override fun onDialogShown() {
        binding.rlView.setCount(31)
        binding.rlView.setCurrentItem(currentTime)
    }

    override fun onCreate() {
        binding.rlView.setCount(31)
        binding.rlView.setCurrentItem(0)
        binding.rlView.setOnNumberPickerListener { value -> currentTime = value }
        binding.btnCancel.setPreventDoubleClick { onDismissAndRemoveRes() }
        binding.btnConfirm.setPreventDoubleClick {
            onConfirm(currentTime)
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, delay: Int) {
        currentTime = delay
        super.show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack.invoke(this)
        currentTime = 0
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_delay_selection

    override fun initBinding() = DialogCmdDelaySelectionBinding.bind(contentView)
}

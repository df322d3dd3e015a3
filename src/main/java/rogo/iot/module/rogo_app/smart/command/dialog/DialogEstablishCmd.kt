/*
 * A dialog that gathers a command's type, its targets and a delay, then confirms creation. Callers
 * pass that state to show(lifecycle, ...), which stores it in the private fields before opening
 * the dialog, and onDialogShown renders those fields each time the dialog appears. Each setup
 * button hands the choice back through onSelectSetupType along with the dialog itself. Confirm
 * checks the command and the targets before calling confirmCreateCmd, and dismissal reports back
 * through onNavBack.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.utils.getCmdIcon
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.databinding.DialogEstablishCmdBinding

class DialogEstablishCmd(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onSelectSetupType: (SetupType, RogoDialog<*>) -> Unit,
    private val confirmCreateCmd: () -> Unit
) : RogoDialog<DialogEstablishCmdBinding>(
    context,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_establish_cmd
) {

    override fun onDialogShown() {
        super.onDialogShown()
        // Clears any error left by an earlier failed confirm so it does not reappear.
        binding.txtError.text = null

        binding.imgCmdType.setImageResource(cmdValue?.let { getCmdIcon(it) } ?: R.drawable.ic_action_option_type)
        // Delays of 0 and 1 both use the singular word, so 1 gives "1 second" and 5 gives "5
        // seconds".
        binding.txtCmdDelayDesc.text =
            "$timeDelay ${(if (timeDelay <= 1) getString(R.string.second) else getString(R.string.seconds)).lowercase()}"
        binding.txtCmdTypeDesc.text = cmdValue?.let { getCmdTypeName(context, it) }
            ?: getString(R.string.not_selected_yet)
        binding.btnCmdTarget.show(isUpdateCmd)
        // A single target is described by itself, while more are counted, so 3 targets read "3
        // devices"; a single target that is not a Device shows empty text.
        binding.txtTargetDesc.text = when (targets.size) {
            0 -> getString(R.string.not_selected_yet)
            1 -> {
                val info = targets[0]
                when (info) {
                    is TargetInfo.Device -> {
                        // Device type 3 shows the number of selected buttons instead of the label
                        if (info.device.devType == 3) "${info.elements.size} ${getString(R.string.button).lowercase()}"
                        else info.device.label
                    }

                    else -> ""
                }
            }

            else -> "${targets.size} ${getString(R.string.devices)}"
        }
    }

    override fun onCreate() {
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnConfirm.setPreventDoubleClick {
            // The command is checked before the targets, so only one error is shown at a time and
            // the dialog stays open.
            if (cmdValue == null) {
                binding.txtError.setText(R.string.please_select_cmd_mess)
                return@setPreventDoubleClick
            }
            if (targets.isEmpty()) {
                binding.txtError.setText(R.string.please_select_target_mess)
                return@setPreventDoubleClick
            }
            // The create callback runs before the dialog is dismissed.
            confirmCreateCmd()
            onDismissAndRemoveRes()
        }
        binding.btnCmdDelay.setPreventDoubleClick {
            // The dialog is passed along so the caller can act on it while handling the setup
            // choice.
            onSelectSetupType(SetupType.DELAY, this)
        }
        binding.btnCmdTarget.setPreventDoubleClick {
            onSelectSetupType(SetupType.TARGET, this)
        }
        binding.btnCmdType.setPreventDoubleClick {
            onSelectSetupType(SetupType.CMD_TYPE, this)
        }
    }

    /**
     * These hold the defaults until show assigns them, which gives the "not selected yet" texts
     * and a delay of 0.
     */
    private var targets: List<TargetInfo> = listOf()
    private var cmdValue: DeviceValue? = null
    private var timeDelay: Int = 0
    private var isUpdateCmd: Boolean = false
    fun show(
        lifecycle: Lifecycle,
        targets: List<TargetInfo>,
        cmdValue: DeviceValue?,
        timeDelay: Int,
        isUpdateCmd: Boolean = false
    ) {
        this.targets = targets
        this.cmdValue = cmdValue
        this.timeDelay = timeDelay
        this.isUpdateCmd = isUpdateCmd
        // The fields are assigned first because onDialogShown reads them when the dialog opens.
        show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
    }

    /**
     * Binds to the contentView built from the layout given in the constructor.
     */
    override fun initBinding(): DialogEstablishCmdBinding = DialogEstablishCmdBinding.bind(contentView)

    enum class SetupType {
        CMD_TYPE, TARGET, DELAY
    }
}

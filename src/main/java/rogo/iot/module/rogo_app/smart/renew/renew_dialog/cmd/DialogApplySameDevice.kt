/*
 * Full-screen dialog that lets the user copy the origin device's picked command onto other devices
 * of the same type. updateListTarget must run before show, because show stores originTarget and
 * then filters targetDevs to build the adapter list. Each toggle writes or removes the origin's
 * command in the target's own smartCmds, keyed by that target's idElmtPick, and tracks the target
 * in targetSelected, which starts with the origin itself. Confirm returns the selected targets
 * that still hold commands. Cancel, back and dismiss all reset targetSelected.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd.NewDevSelectionAdapter
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectSameDevBinding

class DialogApplySameDevice(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (List<TargetInfo.Device>, Boolean) -> Unit
) : RogoDialog<DialogSelectSameDevBinding>(context, R.layout.dialog_select_same_dev) {
    private lateinit var originTarget: TargetInfo.Device
    private var targetDevs: List<TargetInfo.Device> = emptyList()

    private var targetSelected = mutableListOf<TargetInfo.Device>()

    private lateinit var listDevAdapter: NewDevSelectionAdapter
    override fun onCreate() {
        // The back button reuses the cancel handler, so both paths clear the selection and notify
        // onNavBack.
        binding.btnNavBack.onClickListener {
            binding.txtCancel.performClick()
        }

        binding.txtCancel.setPreventDoubleClick {
            targetSelected = mutableListOf()
            onDismissAndRemoveRes()
            onNavBack.invoke(this)
        }
        binding.txtConfirm.setPreventDoubleClick {
            // Targets whose commands were all removed by unticking are dropped here, so onConfirm
            // never receives an empty target.
            val targetsWithCmds = targetSelected.filter { it.smartCmds.isNotEmpty() }
            // Every selected target that still has commands takes over the value of the origin target
            targetsWithCmds.map { it.currentVal = originTarget.currentVal }
            onConfirm.invoke(targetsWithCmds, true)
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding(): DialogSelectSameDevBinding = DialogSelectSameDevBinding.bind(
        contentView
    )

    override fun onDialogShown() {
        super.onDialogShown()
        // The label is reset without a count on every show, so a count from an earlier session
        // does not linger.
        binding.txtConfirm.text = getString(rogo.iot.module.resource.R.string.select)
    }

    /**
     * Candidates share the origin's devType. If the origin has feature 31 or 32 and its value is a
     * Color, candidates must also have one of those features. Otherwise devType alone decides. For
     * example, an origin with feature 31 and a Color value keeps only same-type devices that have
     * 31 or 32.
     */
    private fun prepareDevices(target: TargetInfo.Device) {
        val matchingDevices =
            if (target.device.containtFeature(31) || target.device.containtFeature(
                    32
                )
            ) {
                if (target.currentVal is DeviceValue.Color)
                    targetDevs.filter { device ->
                        device.device.devType == target.device.devType && (device.device.containtFeature(
                            32
                        ) || device.device.containtFeature(
                            31
                        ))
                    }
                else
                    targetDevs.filter { it.device.devType == target.device.devType }
            } else
                targetDevs.filter { it.device.devType == target.device.devType }

        // The origin goes in first, so it is also passed to onConfirm when it still holds
        // commands.
        targetSelected.add(target)
        listDevAdapter = NewDevSelectionAdapter(true) { target, isSelect ->
            val indexInList = targetSelected.indexOfFirst { it.id == target.id }
            // 253 marks a selected item, 254 an item without any command left
            if (isSelect) {
                target.selectedState = 253
                // A target already in the list gets the command in its stored entry; a new one
                // gets it on itself and is appended. The !! throws if the origin has no command at
                // its own idElmtPick.
                if (indexInList != -1)
                    targetSelected[indexInList].smartCmds[target.idElmtPick] =
                        originTarget.smartCmds[originTarget.idElmtPick]!!
                else {
                    target.smartCmds[target.idElmtPick] =
                        originTarget.smartCmds[originTarget.idElmtPick]!!
                    targetSelected.add(target)
                }
            } else {
                // Removing one key is not enough to mark the item unselected: state 254 is set
                // only once the map is empty.
                targetSelected[indexInList].smartCmds.remove(target.idElmtPick)

                if (targetSelected[indexInList].smartCmds.isEmpty())
                    target.selectedState = 254
            }
            // Counts adapter items in state 253, so two ticked items give the select text followed
            // by " (2)".
            binding.txtConfirm.text = String.format(
                "%s (%d)",
                getString(rogo.iot.module.resource.R.string.select),
                listDevAdapter.currentList.count { it.selectedState == 253 },
            )
        }

        listDevAdapter.submitList(matchingDevices)
        binding.rcvDevice.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listDevAdapter
        }
    }

    /**
     * originTarget must be set before prepareDevices, because the adapter callback reads its
     * command.
     */
    fun show(lifecycle: Lifecycle, target: TargetInfo.Device, label: String) {
        originTarget = target
        binding.txtTitle.text = label
        prepareDevices(target)
        show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the list here means the next show starts with only the new origin selected.
        targetSelected = mutableListOf()

    }

    fun updateListTarget(targetList: List<TargetInfo.Device>) {
        this.targetDevs = targetList
    }

    override fun isFullScreen(): Boolean = true
}

/*
 * Shows a searchable list of devices that can be added as targets to the control group given to
 * show, and reports the user's picks. Devices passed to onDeviceChange are filtered by label,
 * mapped to GroupDeviceTarget.Device entries, sorted by device type and given to the adapter.
 * Adapter callbacks add or remove entries in deviceSelected. Confirm passes the group and those
 * entries to onConfirm. Every dismiss calls onNavBack with whether confirm happened, and
 * show(lifecycle, group) must set the group first or no list is submitted.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.utils.MDUtil
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.domain.model.GroupMember
import rogo.iot.module.core.utils.sdk.domain.model.IoTControlGroup
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.group.adapter.GroupTargerAdapter
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogControlGroupTargetBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogControlGroupTarget(
    context: Context,
    private val onNavBack: (isConfirmed: Boolean) -> Unit,
    private val onConfirm: (model: IoTControlGroup, targets: List<GroupDeviceTarget.Device>) -> Unit
) : RogoDialog<DialogControlGroupTargetBinding>(
    context,
    R.layout.dialog_control_group_target
) {
    private var funcGroup: IoTControlGroup? = null
    private val stepView by lazy { StepView(context) }
    private var devices: List<IoTDevice> = emptyList()
    /**
     * Keyed by target id, so selecting the same device again replaces its entry instead of adding
     * a second one; emptied on each show and dismiss.
     */
    private val deviceSelected = HashMap<String, GroupDeviceTarget.Device>()
    private val deviceSelectedAdapter by lazy {
        GroupTargerAdapter(onItemSelected = {
            if (it.selectedState == 0xfd) {
                deviceSelected[it.id] = it
            } else {
                deviceSelected.remove(it.id)
            }
            updateSelectedItemCount()
        })
    }
    /**
     * Only the confirm button sets this before dismissing, so onNavBack receives false for cancel
     * or back; it is reset on every show.
     */
    private var isConfirm = false

    private fun updateSelectedItemCount() {
        // For example, with three devices selected the button reads the select string followed by
        // " (3)".
        binding.btnConfirm.text = if (deviceSelected.size > 0) {
            getString(rogo.iot.module.resource.R.string.select) + " (" + deviceSelected.size + ")"
        } else {
            getString(rogo.iot.module.resource.R.string.select)
        }
    }

    fun onDeviceChange(devices: List<IoTDevice>) {
        this.devices = devices
        // While the dialog is hidden the list is only stored; onDialogShown applies it on the next
        // show.
        if (isShowing) {
            filterDev()
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        deviceSelected.clear()
        filterDev()
        isConfirm = false
    }

    private fun filterDev(deviceName: String = "") {
        // Without a group nothing is submitted and the adapter keeps whatever list it already had.
        if(funcGroup != null) {
            val list = if (deviceName.isNotEmpty()) {
                // Case-insensitive substring match on the label, so "lamp" matches "Living Lamp".
                devices.filter { it.label.lowercase().contains(deviceName.lowercase()) }
            } else {
                devices
            }
            submitDeviceTarget(list)
        }
    }


    override fun initControl() {
        super.initControl()
        binding.rvDevices.adapter = deviceSelectedAdapter
    }

    override fun onCreate() {
        val dialogBinding = binding
        dialogBinding.rvDevices.layoutManager = LinearLayoutManager(context)

        with(dialogBinding) {
            btnCancel.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            with(MDUtil) {
                edtDeviceName.textChanged {
                    // Typing does not filter; only the search button does. Clearing the field
                    // restores the full list.
                    if (it.isEmpty()) {
                        filterDev()
                    }
                }
            }
            btnSearch.setPreventDoubleClick {
                val key = edtDeviceName.text.toString()
                if (key.isNotEmpty()) {
                    filterDev(key)
                }
            }

            btnConfirm.setPreventDoubleClick {
                // With nothing selected the button does nothing. funcGroup!! relies on show having
                // set the group.
                if (deviceSelected.isNotEmpty()) {
                    onConfirm.invoke(funcGroup!!, deviceSelected.values.toList())
                    isConfirm = true
                    onDismissAndRemoveRes()
                }
            }
            btnNavBack.root.setPreventDoubleClick {
                // Dismisses when prevStep returns false.
                if (stepView.prevStep().not()) {
                    onDismissAndRemoveRes()
                }
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        deviceSelected.clear()
        onNavBack(isConfirm)
    }

    private fun submitDeviceTarget(list: List<IoTDevice>) {
        // mapNotNull drops devices that findDeviceTargetInGroup reports as fully added.
        deviceSelectedAdapter.submitList(list.mapNotNull {
            findDeviceTargetInGroup(it)
        }.sortedBy { it.device.devType })
        ILogR.D("DialogCmdTarget submitDeviceTarget")
    }

    /**
     * Check if Device Elements are added to Group
     * Return Null if all elements in a device added into Group
     */
    private fun findDeviceTargetInGroup(iotDevice: IoTDevice): GroupDeviceTarget.Device? {
        val groupMember: GroupMember? = funcGroup?.members?.firstOrNull {
            it.device.uuid == iotDevice.uuid
        }
        return if(groupMember != null){
            // The group holds as many elements for this device as the device has element ids, so
            // it is treated as fully added and hidden.
            if(groupMember.elms.size == groupMember.device.elementIds.size){
                return null
            }else{
                // A partly added device keeps its current group elements both as elms and as
                // ignoreElms, and starts in state 0xFF.
                GroupDeviceTarget.Device(
                    id = groupMember.deviceId,
                    device = iotDevice,
                    elms = groupMember.elms,
                    ignoreElms = groupMember.elms,
                ).apply {
                    this.selectedState = 0xFF
                }
            }
        }else{
            // A device not yet in the group starts with no elements and uses its uuid as the id.
            GroupDeviceTarget.Device(
                id = iotDevice.uuid,
                device = iotDevice,
                elms = intArrayOf(),
            )
        }
    }

    fun show(lifecycle: Lifecycle, group: IoTControlGroup) {
        // Set before super.show so that filtering in onDialogShown sees the group.
        funcGroup = group
        super.show(lifecycle)
    }

    override fun initBinding(): DialogControlGroupTargetBinding {
        return DialogControlGroupTargetBinding.bind(contentView)
    }
}

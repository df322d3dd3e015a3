/*
 * Lists selectable devices for a group and lets DevicesSelectionFactory pick a view type for each
 * device and build the matching holder, which gets the selection callback and the single-selection
 * flag. setSelected changes selection state on the device objects in place and rebinds each row it
 * touches through a payload.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.rogo_app.group.adapter.view_holder.GroupTargetViewHolder
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogocore.basesdk.ILogR

class GroupTargerAdapter(
    private val isSingleSelection: Boolean = false,
    private val onItemSelected: (device: GroupDeviceTarget.Device) -> Unit
) : ListAdapter<GroupDeviceTarget.Device, GroupTargetViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<GroupDeviceTarget.Device>() {
            override fun areItemsTheSame(oldItem: GroupDeviceTarget.Device, newItem: GroupDeviceTarget.Device): Boolean {
                return oldItem.device.uuid == newItem.device.uuid
            }

            // Always reports the content as changed after logging both elms arrays, so every row
            // that stays in a newly submitted list is rebound.
            override fun areContentsTheSame(oldItem: GroupDeviceTarget.Device, newItem: GroupDeviceTarget.Device): Boolean {
                ILogR.D("FUNC_GR content the same", oldItem.elms.toList(), newItem.elms.toList())
                return false
            }
        }
    }

    private class Payload

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupTargetViewHolder {
        return DevicesSelectionFactory.getViewHolder(parent, viewType, onItemSelected, isSingleSelection)
    }

    override fun onBindViewHolder(holder: GroupTargetViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return DevicesSelectionFactory.getViewType(currentList[position])
    }

    /**
     * A Payload repeats the full bind for that row, and other payload kinds are ignored.
     */
    override fun onBindViewHolder(holder: GroupTargetViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (p in payloads) {
                when (p) {
                    is Payload -> {
                        holder.onBind(getItem(position))
                    }
                }
            }
        }
    }

    /**
     * Rebinds every device except the one whose id equals ignoreTarget's, including devices left
     * at 255. Each device whose state changes also has its elms cleared to an empty array.
     */
    fun setSelected(isSelected: Boolean, ignoreTarget: GroupDeviceTarget.Device?){
        currentList.forEachIndexed { index, device ->
            if (device.id != ignoreTarget?.id) {
                // Devices in state 255 keep their state; others become 253 (selected) or 254 (not selected)
                if (device.selectedState != 255) {
                    device.selectedState = if (isSelected) {
                        253
                    } else {
                        254
                    }
                    device.elms = IntArray(0)
                }
                notifyItemChanged(index, Payload())
            }
        }
    }
}

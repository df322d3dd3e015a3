/*
 * Lists devices as rows and forwards each selection to onItemSelected. DevicesSelectionFactory
 * chooses both the view type and the holder for each device. The diff never reports equal
 * contents. setSelected changes selection state on the items in place and triggers Payload
 * rebinds.
 */
package rogo.iot.module.rogo_app.smart.command.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.CmdTargetViewHolder
import rogo.iot.module.rogo_app.smart.entity.TargetInfo

internal class DevicesSelectionAdapter(
    private val isSingleSelection: Boolean = false,
    private val onItemSelected: (target: TargetInfo.Device) -> Unit
) : ListAdapter<TargetInfo.Device, CmdTargetViewHolder>(diff) {
    companion object {
        private val diff = object : DiffUtil.ItemCallback<TargetInfo.Device>() {
            override fun areItemsTheSame(oldItem: TargetInfo.Device, newItem: TargetInfo.Device) =
                oldItem.device.uuid == newItem.device.uuid

            // Always false, so a device matched by uuid is rebound every time a new list is
            // submitted.
            override fun areContentsTheSame(oldItem: TargetInfo.Device, newItem: TargetInfo.Device) =
                false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmdTargetViewHolder {
        return DevicesSelectionFactory.getViewHolder(parent, viewType, onItemSelected, isSingleSelection)
    }

    override fun onBindViewHolder(holder: CmdTargetViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onBindViewHolder(
        holder: CmdTargetViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Payload is private, so partial rebinds come only from this adapter's own setSelected.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else for (payload in payloads) if (payload is Payload) {
            val device = getItem(position)
            holder.onBind(item = device)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return DevicesSelectionFactory.getViewType(currentList[position])
    }

    /**
     * Updates and redraws every item except the one whose id equals ignoreTarget's. Items with
     * selectedState 0xFF keep their state and elements but are still redrawn. Other items get 253
     * when isSelected is true and 254 otherwise, and their elements are emptied. With a null
     * ignoreTarget, ids are compared against null, so only items with a null id are skipped.
     */
    fun setSelected(isSelected: Boolean, ignoreTarget: TargetInfo.Device?) {
        currentList.forEachIndexed { itemPosition, t ->
            if (t.id != ignoreTarget?.id) {
                if (t.selectedState == 0xFF)
                else {
                    t.selectedState = if (isSelected)
                        253
                    else
                        254
                    t.elements = intArrayOf()
                }
                notifyItemChanged(itemPosition, Payload())
            }
        }
    }

    private class Payload
}

/*
 * Shows a list of trigger targets whose rows are built and typed by DevicesSelectionFactory, and
 * hands each row the onItemSelected callback. Rows match by device uuid, but contents never
 * compare equal, so every submitted list rebinds all rows. clearSelected changes the targets in
 * place and posts a Payload for each row, and the payload overload of onBindViewHolder turns that
 * into a plain rebind.
 */
package rogo.iot.module.rogo_app.smart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.rogo_app.smart.adapter.view_holder.TriggerTargetViewHolder
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget

class TriggerDevicesSelectionAdapter(
    private val onItemSelected: (TriggerTarget) -> Unit
) : ListAdapter<TriggerTarget, TriggerTargetViewHolder>(diff) {
    companion object {
        private val diff = object : DiffUtil.ItemCallback<TriggerTarget>() {
            // Identity is the device uuid, so two targets for the same device count as the same
            // row across list updates.
            override fun areItemsTheSame(oldItem: TriggerTarget, newItem: TriggerTarget): Boolean =
                oldItem.device.uuid == newItem.device.uuid

            // Always rebind so selection state changes are shown
            override fun areContentsTheSame(oldItem: TriggerTarget, newItem: TriggerTarget): Boolean =
                false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TriggerTargetViewHolder =
        DevicesSelectionFactory.getViewHolder(parent, viewType, onItemSelected)

    override fun onBindViewHolder(holder: TriggerTargetViewHolder, position: Int) =
        holder.onBind(currentList[position])

    override fun getItemViewType(position: Int): Int =
        DevicesSelectionFactory.getViewType(currentList[position])

    /**
     * With no payloads the super call falls through to the two-argument onBindViewHolder.
     * Otherwise the holder is rebound from getItem once for each Payload in the list, and payloads
     * of any other type are ignored.
     */
    override fun onBindViewHolder(
        holder: TriggerTargetViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    is Payload -> {
                        holder.onBind(getItem(position))
                    }
                }
            }
        }
    }

    /**
     * The row whose uuid equals ignoreTarget's takes ignoreTarget's selectedElement and
     * disableElements, and every other row gets selectedElement -1.
     */
    fun clearSelected(ignoreTarget: TriggerTarget?) {
        currentList.forEachIndexed { index, triggerTarget ->
            if (ignoreTarget?.device?.uuid == triggerTarget.device.uuid) {
                triggerTarget.selectedElement = ignoreTarget!!.selectedElement
                triggerTarget.disableElements = ignoreTarget.disableElements
            } else {
                triggerTarget.selectedElement = -1
            }
            // The targets are changed in place rather than resubmitted, so this notify is what
            // refreshes each row, the kept row included.
            notifyItemChanged(index, Payload())
        }
    }

    /**
     * Empty marker type; the payload bind checks only its type.
     */
    private class Payload()
}

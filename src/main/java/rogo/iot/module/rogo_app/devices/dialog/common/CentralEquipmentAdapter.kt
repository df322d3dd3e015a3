/*
 * Shows central equipment devices in a RecyclerView, each row with a product image, label,
 * availability text and a checkbox, and allows one row to be selected at a time. Clicking a row or
 * its checkbox moves the selection through setSelectedPos and then passes the row's item to
 * onItemClick. The adapter holds the selected index itself and rebinds only the rows it affects,
 * using a Payload notification. setDeviceActive marks one device active from outside and redraws
 * only that row, while the DiffUtil callback matches items by device uuid.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.device.CentralEquipmentItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DeviceSelectionItemBinding

class CentralEquipmentAdapter(private val onItemClick: (item: CentralEquipmentItem) -> Unit) :
    ListAdapter<CentralEquipmentItem, CentralEquipmentAdapter.CentralEquipmentViewHolder>(diff) {

    /**
     * Index of the one checked row, shared by every view holder; it is NO_POSITION until the first
     * click, so no row starts checked.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    /**
     * Notifies the old row before overwriting selectedPos so its checkbox clears, then the new row
     * so it checks; moving from 2 to 5 rebinds only rows 2 and 5.
     */
    internal fun setSelectedPos(value: Int) {
        notifyItemChanged(selectedPos, Payload())
        selectedPos = value
        notifyItemChanged(selectedPos, Payload())
    }

    inner class CentralEquipmentViewHolder(val binding: DeviceSelectionItemBinding) : RogoViewHolder<CentralEquipmentItem>(binding.root) {

        /**
         * The row and its checkbox run the same handler, so clicking either one selects the row
         * and reports its item.
         */
        init {
            binding.root.setPreventDoubleClick {
                setSelectedPos(currentPosition)
                currentItem?.let { onItemClick(it) }
            }

            binding.cbGroup.setPreventDoubleClick {
                setSelectedPos(currentPosition)
                currentItem?.let { onItemClick(it) }
            }
        }

        override fun onBind(item: CentralEquipmentItem) {
            super.onBind(item)
            binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            binding.txtTitle.setText(item.device.label)
            binding.txtDesc.setText(
                if (item.isActive) R.string.available
                else R.string.unavailable
            )
            if (item.isActive) binding.txtDesc.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.green
                )
            )

            // The checked state comes from the adapter's selectedPos, not from the item, so it
            // follows the selection whenever a row is rebound.
            binding.cbGroup.isChecked = selectedPos == currentPosition
        }
    }

    /**
     * Sets isActive on the list element itself and redraws that one row; a uuid that matches no
     * item leaves everything unchanged.
     */
    fun setDeviceActive(uuid: String) {
        currentList.forEachIndexed { index, item ->
            if (item.device.uuid == uuid) {
                item.isActive = true
                notifyItemChanged(index, Payload())
                // This return leaves setDeviceActive from inside the inline forEachIndexed, so
                // only the first item with a matching uuid is changed.
                return
            }
        }
    }

    // Payload updates rebind the item in place
    override fun onBindViewHolder(
        holder: CentralEquipmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payload the full bind runs, and the base class passes it on to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                holder.onBind(currentList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CentralEquipmentViewHolder {
        val binding = DeviceSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CentralEquipmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CentralEquipmentViewHolder, position: Int) {
        holder.onBind(currentList[position], position, onItemClick)
    }

    /**
     * This marker carries no data; it only makes the payload list non-empty so the partial rebind
     * path runs.
     */
    private class Payload

    companion object {
        private val diff = object : DiffUtil.ItemCallback<CentralEquipmentItem>() {
            override fun areItemsTheSame(
                oldItem: CentralEquipmentItem,
                newItem: CentralEquipmentItem
            ): Boolean {
                // Two entries are the same row when their device uuid matches.
                return oldItem.device.uuid == newItem.device.uuid
            }

            override fun areContentsTheSame(
                oldItem: CentralEquipmentItem,
                newItem: CentralEquipmentItem
            ): Boolean {
                // Only the label counts as content, and isActive changes reach the view through
                // setDeviceActive.
                return oldItem.device.label == newItem.device.label
            }
        }
    }
}

/*
 * Feeds a mixed list of Title and Device rows into RecyclerView. Titles are matched by their
 * string resource. Devices are matched by device uuid plus the size of their smart list. A Title
 * and a Device never match each other. Each item's viewType picks its holder through
 * SmartByDeviceViewHolder.getViewHolder, and every bind passes the click callback down.
 */
package rogo.iot.module.rogo_app.smart.bydevice

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Smart by device adapter
 */
class SmartByDeviceAdapter(private val onItemClick: (SmartByDeviceUI) -> Unit) :
    ListAdapter<SmartByDeviceUI, SmartByDeviceViewHolder>(object : DiffUtil.ItemCallback<SmartByDeviceUI>() {
        override fun areItemsTheSame(
            oldItem: SmartByDeviceUI,
            newItem: SmartByDeviceUI
        ): Boolean = when {
            oldItem is SmartByDeviceUI.Title && newItem is SmartByDeviceUI.Title ->
                oldItem.titleRes == newItem.titleRes

            oldItem is SmartByDeviceUI.Device && newItem is SmartByDeviceUI.Device -> {
                // The smart count is part of identity, so a device whose list grows from 2 to 3
                // smarts is treated as a new item, not an update of the old row.
                oldItem.ioTDevice.uuid == newItem.ioTDevice.uuid && newItem.smarts.size == oldItem.smarts.size
            }

            else -> false
        }

        override fun areContentsTheSame(
            oldItem: SmartByDeviceUI,
            newItem: SmartByDeviceUI
        ): Boolean = when {
            oldItem is SmartByDeviceUI.Title && newItem is SmartByDeviceUI.Title ->
                oldItem.titleRes == newItem.titleRes

            oldItem is SmartByDeviceUI.Device && newItem is SmartByDeviceUI.Device -> {
                // Uses the same test as identity, so matching rows are never rebound. A label
                // change with an unchanged uuid and count leaves the row as it was.
                oldItem.ioTDevice.uuid == newItem.ioTDevice.uuid && newItem.smarts.size == oldItem.smarts.size
            }

            else -> false
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartByDeviceViewHolder =
        SmartByDeviceViewHolder.getViewHolder(parent, viewType)

    // This value reaches getViewHolder, where 98 selects the device layout.
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: SmartByDeviceViewHolder, position: Int) {
        val item = getItem(position)
        // The callback is passed on each bind and is not stored in the adapter.
        holder.onBind(item, onItemClick)
    }
}

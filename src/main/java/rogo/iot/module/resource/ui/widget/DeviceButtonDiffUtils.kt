package rogo.iot.module.resource.ui.widget

import androidx.recyclerview.widget.DiffUtil

/**
 * Buttons are the same item when their ids match, and unchanged when all fields match.
 */
class DeviceButtonDiffUtils : DiffUtil.ItemCallback<DeviceButton>() {
    override fun areItemsTheSame(oldItem: DeviceButton, newItem: DeviceButton): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DeviceButton, newItem: DeviceButton): Boolean =
        oldItem == newItem
}

/*
 * Diffs filter types for DeviceTypeAdapter. Two items count as the same entry when their
 * ioTDeviceType matches, and a matched entry is left unchanged only when the whole values are
 * equal.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter

import androidx.recyclerview.widget.DiffUtil

import rogo.iot.module.rogo_app_ui.entity.FilterType

class TypeDeviceDiff : DiffUtil.ItemCallback<FilterType>() {
    override fun areItemsTheSame(
        oldItem: FilterType,
        newItem: FilterType
    ): Boolean {
        return oldItem.ioTDeviceType == newItem.ioTDeviceType
    }

    override fun areContentsTheSame(
        oldItem: FilterType,
        newItem: FilterType
    ): Boolean {
        return oldItem == newItem
    }
}

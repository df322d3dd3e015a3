/*
 * Treats two FilterType entries as the same item when their ioTDeviceType matches, and as
 * unchanged only when they are equal by equals.
 */
package rogo.iot.module.rogo_app_ui.adapter

import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.rogo_app_ui.entity.FilterType

class TypeDeviceDiff : DiffUtil.ItemCallback<FilterType>() {
    override fun areItemsTheSame(oldItem: FilterType, newItem: FilterType): Boolean {
        return oldItem.ioTDeviceType == newItem.ioTDeviceType
    }

    override fun areContentsTheSame(oldItem: FilterType, newItem: FilterType): Boolean {
        return oldItem == newItem
    }
}

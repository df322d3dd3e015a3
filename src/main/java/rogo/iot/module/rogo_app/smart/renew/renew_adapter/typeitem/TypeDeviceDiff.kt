/*
 * Tells ListAdapter how to compare FilterType lists. Two rows are the same item when their device
 * types match, and they are unchanged only when the whole objects are equal.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.typeitem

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

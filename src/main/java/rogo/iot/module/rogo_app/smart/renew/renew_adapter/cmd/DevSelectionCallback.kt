/*
 * Tells DiffUtil when two TargetInfo rows are the same: devices match on uuid, headers match on
 * label, and a device never matches a header.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd

import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.core.utils.entity.TargetInfo

class DevSelectionCallback : DiffUtil.ItemCallback<TargetInfo>() {
    override fun areItemsTheSame(oldItem: TargetInfo, newItem: TargetInfo): Boolean {
        return if (oldItem is TargetInfo.Device && newItem is TargetInfo.Device) {
            oldItem.device.uuid == newItem.device.uuid
        } else if (oldItem is TargetInfo.Header && newItem is TargetInfo.Header) {
            oldItem.label == newItem.label
        } else false
    }

    override fun areContentsTheSame(oldItem: TargetInfo, newItem: TargetInfo): Boolean {
        // Returning false makes every row that is kept rebind on each list update.
        return false
    }
}

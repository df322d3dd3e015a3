package rogo.iot.module.rogo_app.utils.diff

import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * Devices match by uuid; only label and group count as content.
 */
class DeviceDiffCallback : DiffUtil.ItemCallback<IoTDevice>() {

    override fun areItemsTheSame(oldItem: IoTDevice, newItem: IoTDevice): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: IoTDevice, newItem: IoTDevice): Boolean {
        return oldItem.label == newItem.label && oldItem.groupId == newItem.groupId
    }

}

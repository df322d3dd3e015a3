package rogo.iot.module.rogo_app.utils.diff

import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

/**
 * Groups match by uuid; only label and desc count as content.
 */
class GroupDiff : DiffUtil.ItemCallback<IoTGroup>() {

    override fun areItemsTheSame(oldItem: IoTGroup, newItem: IoTGroup): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: IoTGroup, newItem: IoTGroup): Boolean {
        return oldItem.label == newItem.label && oldItem.desc == newItem.desc
    }

}

package rogo.iot.module.rogo_app.devices.config.camera.fptcam.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Cameras match by id. Contents compare the whole item, selection state included.
 */
class FptCameraDiffUtil : DiffUtil.ItemCallback<FptItemCam>() {
    override fun areItemsTheSame(oldItem: FptItemCam, newItem: FptItemCam): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FptItemCam, newItem: FptItemCam): Boolean {
        return oldItem == newItem
    }
}

/*
 * Compares live-camera device entries for DiffUtil by reporting every old and new pair as
 * different items with different contents.
 */
package rogo.iot.module.rogo_app.devices.home.adapter

import androidx.recyclerview.widget.DiffUtil

import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class LiveCamHomeDiff : DiffUtil.ItemCallback<IoTDevice>() {
    override fun areItemsTheSame(oldItem: IoTDevice, newItem: IoTDevice): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: IoTDevice, newItem: IoTDevice): Boolean {
        return false
    }

}

/*
 * A RecyclerView ListAdapter that shows supported Zigbee devices, one row per item with its image
 * and title. DiffUtil matches rows by deviceType and compares their content by titleRes only. Each
 * bind passes the click callback from the constructor to the holder together with the item.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.device.SupportedZigbeeDevice
import rogo.iot.module.rogo_app_ui.databinding.SupportedZigbeeDeviceItemBinding

class SupportedDeviceAdapter(private val onItemClick: (SupportedZigbeeDevice) -> Unit) :
    ListAdapter<SupportedZigbeeDevice, SupportedDeviceAdapter.SupportedDeviceViewHolder>(diff) {
    companion object {
        private val diff = object : DiffUtil.ItemCallback<SupportedZigbeeDevice>() {
            override fun areItemsTheSame(
                oldItem: SupportedZigbeeDevice,
                newItem: SupportedZigbeeDevice
            ): Boolean {
                // Items with the same deviceType are treated as the same row, so duplicate types
                // would be merged in diffing.
                return oldItem.deviceType == newItem.deviceType
            }

            override fun areContentsTheSame(
                oldItem: SupportedZigbeeDevice,
                newItem: SupportedZigbeeDevice
            ): Boolean {
                // Only titleRes is compared, so a change in imgRes alone doesn't cause a rebind.
                return oldItem.titleRes == newItem.titleRes
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupportedDeviceViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return SupportedDeviceViewHolder(
            SupportedZigbeeDeviceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: SupportedDeviceViewHolder,
        position: Int
    ) {
        // This calls the base holder's two-argument onBind with the item and the click callback.
        holder.onBind(getItem(position),onItemClick)
    }


    class SupportedDeviceViewHolder(val binding: SupportedZigbeeDeviceItemBinding) :
        RogoViewHolder<SupportedZigbeeDevice>(binding.root) {
        /**
         * Sets the row's image and title from the item's resource ids.
         */
        override fun onBind(item: SupportedZigbeeDevice) {
            super.onBind(item)
            binding.apply {
               imgDevice.setImageResource(item.imgRes)
                txtDevice.setText(item.titleRes)
            }
        }
    }
}

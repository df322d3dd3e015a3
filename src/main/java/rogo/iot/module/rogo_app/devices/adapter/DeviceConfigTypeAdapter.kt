/*
 * Shows a list of DeviceConfigType entries as rows of two images, and passes the onItemClick
 * callback along with each item. ListAdapter diffs each submitted list with the companion
 * callback. Each ViewHolder gets its item and the callback from onBindViewHolder.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.devices.config.DeviceConfigType
import rogo.iot.module.rogo_app_ui.databinding.DeviceConfigTypeItemBinding

class DeviceConfigTypeAdapter(private val onItemClick: (DeviceConfigType) -> Unit) :
    ListAdapter<DeviceConfigType, DeviceConfigTypeAdapter.ViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DeviceConfigTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Uses the two-argument onBind from RogoViewHolder, so the callback goes with the item,
        // not through the holder's constructor.
        holder.onBind(item, onItemClick)
    }

    inner class ViewHolder(private val binding: DeviceConfigTypeItemBinding) :
        RogoViewHolder<DeviceConfigType>(binding.root) {

        override fun onBind(item: DeviceConfigType) {
            super.onBind(item)
            // img fills the section picture and imgText fills the picture of its caption; both are
            // drawable resource ids.
            binding.imgSection.setImageResource(item.img)
            binding.imgSectionText.setImageResource(item.imgText)
        }
    }

    companion object {
        private val diff: DiffUtil.ItemCallback<DeviceConfigType> =
            object : DiffUtil.ItemCallback<DeviceConfigType>() {
                override fun areItemsTheSame(
                    oldItem: DeviceConfigType,
                    newItem: DeviceConfigType
                ): Boolean {
                    // Entries are the same item when configType matches, so a new image on an
                    // existing type is an in-place update rather than a remove and insert.
                    return oldItem.configType == newItem.configType
                }

                override fun areContentsTheSame(
                    oldItem: DeviceConfigType,
                    newItem: DeviceConfigType
                ): Boolean {
                    // Only img is compared, so a change to imgText alone counts as unchanged
                    // contents and does not rebind the row.
                    return oldItem.img == newItem.img
                }

            }
    }
}

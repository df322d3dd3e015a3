/*
 * Lists air conditioner mode choices as tiles, built from entries that pair a mode item with a
 * selected flag. It uses the same tile layout as the fan speed list. Entries arrive through
 * submitList. Binding reads the item's image and label resource ids, chooses the background from
 * the flag and reports taps with the mode item.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.ItemModeAcBinding
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACModeItem

class ACModeAdapter(
    private val onItemClick: (ACModeItem) -> Unit
) : ListAdapter<Map.Entry<ACModeItem, Boolean>, ACModeAdapter.ACModeViewHolder>(
    object : DiffUtil.ItemCallback<Map.Entry<ACModeItem, Boolean>>() {
        /**
         * Because the flag is part of identity, a selection change is diffed as a different row.
         * areContentsTheSame repeats the same test, so it only runs for entries that are already
         * fully equal and then returns true.
         */
        override fun areItemsTheSame(
            oldItem: Map.Entry<ACModeItem, Boolean>,
            newItem: Map.Entry<ACModeItem, Boolean>
        ): Boolean {
            return oldItem.key.equals(newItem.key) && oldItem.value == newItem.value
        }

        override fun areContentsTheSame(
            oldItem: Map.Entry<ACModeItem, Boolean>,
            newItem: Map.Entry<ACModeItem, Boolean>
        ): Boolean {
            return oldItem.key.equals(newItem.key) && oldItem.value == newItem.value
        }

    }) {

    inner class ACModeViewHolder(private val binding: ItemModeAcBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Map.Entry<ACModeItem, Boolean>) {

            // Unselected entries get the dark gray background and selected ones get the purple
            // border. Setting it on every bind clears whatever a reused view showed before.
            if (!item.value) {
                binding.lnBg.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
            } else {
                binding.lnBg.setBackgroundResource(R.drawable.bg_border_purple_10dp)
            }

            binding.imgItem.setImageDrawable(binding.root.context.getDrawable(item.key.img))
            binding.txtLabel.setText(binding.root.context.getString(item.key.label))

            // The adapter only reads the flag from its entries. A changed selection shows only
            // after a new list is submitted.
            binding.root.setPreventDoubleClick {
                onItemClick(item.key)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ACModeViewHolder {

        val binding = ItemModeAcBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ACModeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ACModeViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}

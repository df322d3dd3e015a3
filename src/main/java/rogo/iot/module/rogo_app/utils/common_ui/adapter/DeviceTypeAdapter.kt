/*
 * Lists filter types as selectable labels and highlights the one at currentPos. Tapping a row
 * moves currentPos, and its setter rebinds the old and new rows so only one keeps the gray
 * background.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.ItemLabelDevTypeBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType

class DeviceTypeAdapter(private val onItemClick: (FilterType) -> Unit) :
    ListAdapter<FilterType, DeviceTypeAdapter.TypeDeviceVH>(TypeDeviceDiff()) {
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var currentPos = 0
        set(value) {
            // Refresh both the previously selected and the newly selected item
            val oldPos = field
            field = value
            // Example: moving from 0 to 3 rebinds row 0 with the white background and row 3 with
            // the gray one, while setting the same value rebinds that row twice.
            notifyItemChanged(oldPos)
            notifyItemChanged(field)
        }

    inner class TypeDeviceVH(val binding: ItemLabelDevTypeBinding) :
        RogoViewHolder<FilterType>(binding.root) {

        init {
            binding.root.setPreventDoubleClick {
                currentPos = bindingAdapterPosition
            }
        }

        override fun onBind(item: FilterType) {
            super.onBind(item)
            binding.typeDev.text = itemView.context.getString(item.resTitle)
        }

        override fun onBind(item: FilterType, pos: Int) {
            super.onBind(item, pos)
            if (currentPos == pos) {
                binding.root.setBackgroundResource(R.drawable.bg_button_gray_radius_20dp)
            } else binding.root.setBackgroundResource(R.drawable.bg_button_white_padding_10dp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeDeviceVH {
        val binding =
            ItemLabelDevTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeDeviceVH(binding)
    }

    override fun onBindViewHolder(holder: TypeDeviceVH, position: Int) {
        // onItemClick goes to the base holder's three-argument bind, and the tap handler in init
        // only moves currentPos.
        holder.onBind(getItem(position), position, onItemClick)
    }
}

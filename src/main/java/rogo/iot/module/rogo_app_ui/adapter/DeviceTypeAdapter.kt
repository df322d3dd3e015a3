/*
 * A ListAdapter of FilterType chips with one highlighted entry, tracked by position in currentPos.
 * A tap updates currentPos, which redraws the old and new rows, then passes the tapped FilterType
 * to onItemClick. TypeDeviceDiff decides item identity during list updates.
 */
package rogo.iot.module.rogo_app_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.ItemLabelDevTypeBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType

class DeviceTypeAdapter(
    private val onItemClick: (FilterType) -> Unit
) : ListAdapter<FilterType, DeviceTypeAdapter.TypeDeviceVH>(TypeDeviceDiff()) {

    /**
     * Starts at 0, so the first chip shows as selected. Moving from 0 to 2 notifies rows 0 and 2,
     * while setting the same value notifies that row twice.
     */
    var currentPos: Int = 0
        set(value) {
            val oldPos = field
            field = value
            notifyItemChanged(oldPos)
            notifyItemChanged(field)
        }

    inner class TypeDeviceVH(
        val binding: ItemLabelDevTypeBinding
    ) : RogoViewHolder<FilterType>(binding.root) {
        override fun onBind(item: FilterType) {
            super.onBind(item)
            binding.typeDev.text = itemView.context.getString(item.resTitle)
        }

        init {
            binding.root.setPreventDoubleClick {
                // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
                // out; such taps are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Set before the callback, so the highlight redraw is already requested when
                    // onItemClick runs.
                    currentPos = position
                    onItemClick(getItem(position))
                }
            }
        }


        override fun onBind(item: FilterType, position: Int) {
            super.onBind(item, position)


            // The row at currentPos gets the gray background and every other row gets the white
            // one. Rebinding after notifyItemChanged keeps this in step with the selection.
            if (currentPos == position) binding.root.setBackgroundResource(R.drawable.bg_button_gray_radius_20dp)
            else binding.root.setBackgroundResource(R.drawable.bg_button_white_padding_10dp)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeDeviceVH {
        return TypeDeviceVH(ItemLabelDevTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TypeDeviceVH, position: Int) {
        holder.onBind(getItem(position), position, onItemClick)
    }

}

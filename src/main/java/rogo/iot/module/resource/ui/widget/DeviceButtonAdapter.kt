/*
 * Binds DeviceButton items to button cells in a RecyclerView and keeps one row highlighted. A
 * click first hands the item to onItemCLick and then moves the highlight. setSelectedPosition
 * rebinds the old row and the new row, so onBindViewHolder swaps their backgrounds.
 */
package rogo.iot.module.resource.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.resource.R
import rogo.iot.module.resource.databinding.ItemButtonViewBinding

class DeviceButtonAdapter(private val onItemCLick: (button: DeviceButton) -> Unit) :
    ListAdapter<DeviceButton, DeviceButtonAdapter.DeviceButtonVH>(DeviceButtonDiffUtils()) {

    /**
     * -1 means no row is highlighted. Callers can preselect a row through setSelectedPosition.
     */
    private var selectedPosition = -1

    class DeviceButtonVH(val binding: ItemButtonViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DeviceButton) {
            binding.btnButton.text = item.label
        }

        companion object {
            fun onBindView(parent: ViewGroup): DeviceButtonVH {
                val binding =
                    ItemButtonViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DeviceButtonVH(binding)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceButtonVH {
        return DeviceButtonVH.onBindView(parent)
    }

    override fun onBindViewHolder(holder: DeviceButtonVH, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
        // The listener keeps the position this holder was bound at and reports the item at that
        // position.
        holder.itemView.setOnClickListener {
            onItemCLick.invoke(getItem(position))
            setSelectedPosition(position)
        }
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_gray_padding_4dp_dash)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_gray_padding_4dp)
        }

    }

    /**
     * Example: moving from 2 to 5 notifies row 2, stores 5, then notifies row 5. Row 2 rebinds
     * with the plain background and row 5 with the dashed one.
     */
    fun setSelectedPosition(value: Int) {
        notifyItemChanged(this.selectedPosition)
        this.selectedPosition = value
        notifyItemChanged(value)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}

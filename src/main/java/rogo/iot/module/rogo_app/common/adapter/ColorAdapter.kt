/*
 * Shows a list of color swatches built from HSV arrays and tracks one selected swatch. A click in
 * ViewHolder writes selectedPos, whose setter asks RecyclerView to rebind the old and new rows
 * with a Payload. The payload branch of onBindViewHolder redraws those rows, so the check mark
 * moves. notifyHue rewrites the hue of every item in place and rebinds all rows the same way.
 * findSelectedPos restores a selection from a given color.
 */
package rogo.iot.module.rogo_app.common.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.databinding.ColorPickerItemBinding

class ColorAdapter(
    val onItemClick: (ColorPickerItem) -> Unit
) : ListAdapter<ColorPickerItem, ColorAdapter.ViewHolder>(diff) {
    companion object {
        /**
         * Both checks compare only the sum of the three HSV components, so [120, 0.5, 1] and [120,
         * 1, 0.5] both give 121.5 and count as the same item.
         */
        private val diff = object : DiffUtil.ItemCallback<ColorPickerItem>() {
            override fun areItemsTheSame(
                oldItem: ColorPickerItem,
                newItem: ColorPickerItem
            ): Boolean = oldItem.hsvColor.sum() == newItem.hsvColor.sum()

            override fun areContentsTheSame(
                oldItem: ColorPickerItem,
                newItem: ColorPickerItem
            ): Boolean = oldItem.hsvColor.sum() == newItem.hsvColor.sum()
        }
    }

    inner class ViewHolder(
        private val binding: ColorPickerItemBinding
    ) : RogoViewHolder<ColorPickerItem>(binding.root) {
        init {
            // Selection is written before onItemClick runs, so the callback already sees the new
            // selectedPos.
            binding.root.setPreventDoubleClick {
                selectedPos = currentPosition
                onItemClick(getItem(currentPosition))
            }
        }

        override fun onBind(item: ColorPickerItem) {
            super.onBind(item)

            // hsvColor is read as hue, saturation and value by Color.HSVToColor.
            binding.root.setBackgroundColor(Color.HSVToColor(item.hsvColor))

            if (selectedPos == currentPosition) {
                binding.imgPicked.show()
            } else {
                binding.imgPicked.gone()
            }
        }
    }

    private class Payload(val item: ColorPickerItem)

    var selectedPos = -1
        set(value) {
            // -1 means no selection. The old row is refreshed so its check mark hides, and the
            // rebind runs on a later layout pass, when field already holds the new index: moving
            // from 2 to 5 rebinds row 2 hidden and row 5 shown.
            val oldSelectedPos = field
            if (oldSelectedPos != -1) {
                val item = getItem(oldSelectedPos)
                notifyItemChanged(oldSelectedPos, Payload(item))
            }

            field = value
            if (value != -1) {
                val item = getItem(field)
                notifyItemChanged(value, Payload(item))
            }
        }

    /**
     * Selects the first item whose hue and saturation equal hsv[0] and hsv[1]. If nothing matches, selectedPos keeps its
     * old value.
     */
    fun findSelectedPos(hsv: FloatArray) {
        for ((index, item) in currentList.withIndex()) {
            if (hsv[0] == item.hsvColor[0] && hsv[1] == item.hsvColor[1]) {
                selectedPos = index
                break
            }
        }
    }

    /**
     * Each item's array is changed in place, so every row's background is repainted through the
     * payload path without submitting a new list.
     */
    fun notifyHue(hue: Float) {
        currentList.forEachIndexed { index, item ->
            item.hsvColor[0] = hue
            notifyItemChanged(index, Payload(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ColorPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position), position, onItemClick)
    }

    /**
     * Empty payloads mean a full bind, which super routes to the two-argument overload. Otherwise
     * only Payload entries are applied, each rebinding the row with the item it carries.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                if (it is Payload) {
                    holder.onBind(it.item, position)
                }
            }
        }
    }
}

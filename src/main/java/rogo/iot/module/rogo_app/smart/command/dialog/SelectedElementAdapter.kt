/*
 * Shows the elements picked for a command as a RecyclerView list, each with its label, a
 * command-type name and an icon for its position on the switch. The caller must set maxIndex
 * before items are bound, because getElementResPos picks the icon set from it. The DiffUtil
 * callback treats rows with the same label and element index as the same row. It redraws a row
 * only when its first two command values change. The delete button passes the row's current
 * adapter position to onDelete, and the caller owns removing that row from the list.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.databinding.ElementCmdInfoItemBinding

class SelectedElementAdapter(private val onDelete: (Int) -> Unit) :
    ListAdapter<SelectedElement, SelectedElementAdapter.ViewHolder>(diff) {
    /**
     * Number of elements on the switch. It chooses which icon set getElementResPos uses and should
     * match the device before submitList triggers binding.
     */
    var maxIndex = 0

    /**
     * Picks the icon within the set for maxIndex, and any index past the set's end gets the last
     * icon. For example, maxIndex 3 with index 1 gives ic_switch_h_3_2. Any maxIndex other than 1
     * to 4, including 0, uses the six-icon set.
     */
    @DrawableRes
    fun getElementResPos(index: Int): Int {
        return when (maxIndex) {
            1 -> {
                R.drawable.ic_switch_1_h
            }

            2 -> {
                when (index) {
                    0 -> R.drawable.ic_switch_h_2_1
                    else -> R.drawable.ic_switch_h_2_2
                }
            }

            3 -> {
                when (index) {
                    0 -> R.drawable.ic_switch_h_3_1
                    1 -> R.drawable.ic_switch_h_3_2
                    else -> R.drawable.ic_switch_h_3_3
                }
            }

            4 -> {
                when (index) {
                    0 -> R.drawable.ic_switch_h_4_1
                    1 -> R.drawable.ic_switch_h_4_2
                    2 -> R.drawable.ic_switch_h_4_3
                    else -> R.drawable.ic_switch_h_4_4
                }
            }

            else -> {
                when (index) {
                    0 -> R.drawable.ic_switch_h_6_1
                    1 -> R.drawable.ic_switch_h_6_2
                    2 -> R.drawable.ic_switch_h_6_3
                    3 -> R.drawable.ic_switch_h_6_4
                    4 -> R.drawable.ic_switch_h_6_5
                    else -> R.drawable.ic_switch_h_6_6
                }
            }

        }

    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<SelectedElement>() {
            override fun areContentsTheSame(
                oldItem: SelectedElement,
                newItem: SelectedElement
            ): Boolean {
                val newCmd = newItem.elmsCmd.toValues()
                val oldCmd = oldItem.elmsCmd.toValues()
                // Contents match when the labels and first values are equal and the second values
                // are not different. The second value is compared only when both lists have one,
                // so [1] and [1, 5] count as unchanged.
                return newItem.elementInfo?.label == oldItem.elementInfo?.label
                        && newCmd[0] == oldCmd[0]
                        && !(newCmd.size >= 2 && oldCmd.size >= 2 && newCmd[1] != oldCmd[1])
            }

            override fun areItemsTheSame(
                oldItem: SelectedElement,
                newItem: SelectedElement
            ): Boolean {
                // A row keeps its identity through label and element index, not command values, so
                // changing a command rebinds the row in place.
                return newItem.elementInfo?.label == oldItem.elementInfo?.label
                        && newItem.elmIndex == oldItem.elmIndex
            }
        }
    }

    inner class ViewHolder(private val binding: ElementCmdInfoItemBinding) :
        RogoViewHolder<SelectedElement>(binding.root) {

        init {
            // Set once per holder, but the position is read at click time, so a recycled or moved
            // holder reports its current row.
            binding.btnDelete.setPreventDoubleClick { onDelete(bindingAdapterPosition) }
        }
        override fun onBind(item: SelectedElement) {
            super.onBind(item)

            val context = binding.root.context
            // A null or blank label falls back to the "button" string plus the 1-based index;
            // elmIndex 0 shows as number 1.
            binding.txtEle.text = when {
                item.elementInfo?.label.isNullOrBlank() -> {
                    "${context.getText(R.string.button)} ${item.elmIndex + 1}"
                }

                else -> {
                    item.elementInfo?.label
                }
            }
            binding.txtEleDesc.text = getCmdTypeName(context, item.elmsCmd)

            // Get resource element
            binding.imgBtn.setImageResource(getElementResPos(item.elmIndex))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ElementCmdInfoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}

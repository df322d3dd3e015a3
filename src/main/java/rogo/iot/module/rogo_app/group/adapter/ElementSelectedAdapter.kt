/*
 * Lists a device's elements as checkable rows. Each row shows a switch icon picked from the
 * element count and the row position. It also shows the element's label, or a numbered button name
 * when the label is blank. Tapping the row toggles its checkbox. Every checkbox change calls
 * onElementSelected with the inverted checked state.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.device.ElementInfoItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.diff.ElementInfoDiff
import rogo.iot.module.rogo_app_ui.databinding.ElementInfoItemBinding

class ElementSelectedAdapter(private val onElementSelected: (ElementInfoItem, isSelected: Boolean) -> Unit) :
    ListAdapter<ElementInfoItem, ElementSelectedAdapter.ViewHolder>(ElementInfoDiff()) {

    companion object {
        /**
         * Returns a drawable only for element counts 2, 3, 4 and 6, and -1 for any other count. A
         * position past the last slot falls into the else branch and gets the last icon of that
         * set. For example, eleSize 3 with pos 5 gives ic_switch_h_3_3.
         */
        fun getElementIcon(eleSize: Int, pos: Int): Int {
            return when (eleSize) {
                2 -> {
                    if (pos == 0) R.drawable.ic_switch_h_2_1
                    else R.drawable.ic_switch_h_2_2
                }

                3 -> {
                    when (pos) {
                        0 -> R.drawable.ic_switch_h_3_1
                        1 -> R.drawable.ic_switch_h_3_2
                        else -> R.drawable.ic_switch_h_3_3
                    }
                }

                4 -> {
                    when (pos) {
                        0 -> R.drawable.ic_switch_h_4_1
                        1 -> R.drawable.ic_switch_h_4_2
                        2 -> R.drawable.ic_switch_h_4_3
                        else -> R.drawable.ic_switch_h_4_4
                    }
                }

                6 -> {
                    when (pos) {
                        0 -> R.drawable.ic_switch_h_6_1
                        1 -> R.drawable.ic_switch_h_6_2
                        2 -> R.drawable.ic_switch_h_6_3
                        3 -> R.drawable.ic_switch_h_6_4
                        4 -> R.drawable.ic_switch_h_6_5
                        else -> R.drawable.ic_switch_h_6_6
                    }
                }

                else -> -1
            }
        }
    }

    inner class ViewHolder(val binding: ElementInfoItemBinding) :
        RogoViewHolder<ElementInfoItem>(binding.root) {

        init {
            // A row tap only flips the checkbox, so the selection callback always goes through the
            // checkbox listener below.
            binding.root.setPreventDoubleClick {
                binding.cbBtn.isChecked = !binding.cbBtn.isChecked
            }

            // A checked box means the element is not selected
            binding.cbBtn.setOnCheckedChangeListener { _, isChecked ->
                currentItem?.let {
                    // currentItem is null until the first bind, so changes made before that are
                    // not reported.
                    onElementSelected(it, !isChecked)
                }
            }
        }

        override fun onBind(item: ElementInfoItem, position: Int) {
            super.onBind(item, position)

            // The icon depends on the whole list size, not on the item, so each row's icon follows
            // currentList.size as well as its position.
            binding.imgBtn.setImageResource(
                getElementIcon(
                    currentList.size,
                    position
                )
            )

            // With a blank or null label at position 0, the text becomes the button string
            // followed by " 1".
            binding.txtEle.text =
                if (item.elementInfo.label.isNullOrBlank()) "${
                    binding.root.context.getText(
                        R.string.button
                    )
                } ${position + 1}"
                else item.elementInfo.label
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ElementInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        holder.onBind(getItem(position), position)
    }
}

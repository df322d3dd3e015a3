/*
 * Shows a list of integer ids as button rows, and checks each row whose item equals idPicked.
 * ElmPickerVH.onBind works out each row's icon and label from its position. Tapping a row's
 * checkbox stores that row's id in idPicked, passes it to onClick and redraws every row so the
 * check moves.
 */
package rogo.iot.module.resource.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.resource.databinding.ItemElementTargetBinding
import rogo.iot.module.resource.ui.ButtonResource

class ElementPickerAdapter(
    private var idPicked : Int,
    private val onClick : (position : Int) -> Unit
) : ListAdapter<Int, ElementPickerAdapter.ElmPickerVH> (
    object : DiffUtil.ItemCallback<Int>(){
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        /**
         * Always false, so every row that DiffUtil matches is still rebound on each submitList,
         * which refreshes its position-based icon and label.
         */
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = false
    }
)  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElmPickerVH {
        return ElmPickerVH.bind(parent)
    }

    override fun onBindViewHolder(holder: ElmPickerVH, position: Int) {
        val cbBtn = holder.itemView.findViewById<CheckBox>(R.id.cb_btn)
        val item = getItem(position)
        holder.onBind( item,  currentList.size , idPicked )

        // The listener captures the position at bind time. notifyDataSetChanged is needed so the
        // previously checked row is rebound and loses its check.
        cbBtn.setPreventDoubleClick {
           idPicked = currentList[position]
           onClick(idPicked)

            // refresh ui
           this.notifyDataSetChanged()
        }
    }

    class ElmPickerVH(private val binding : ItemElementTargetBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Int, listCount : Int, idPicked: Int) {
            binding.apply {
                imgBtn.setImageResource(
                    ButtonResource.getElementResPos(
                        listCount,
                        absoluteAdapterPosition
                    )
                )
                // For example, the third row has absoluteAdapterPosition 2, so it shows the button
                // string followed by 3.
                txtEle.text = String.format(
                    "%s %d", itemView.context.getText(R.string.button), absoluteAdapterPosition + 1
                )
                cbBtn.isChecked = idPicked == item
            }
        }

        companion object {
           fun bind(parent: ViewGroup) = ElmPickerVH(
                ItemElementTargetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}

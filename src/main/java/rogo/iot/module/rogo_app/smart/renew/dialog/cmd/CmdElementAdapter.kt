/*
 * Shows a device's command elements as rows in a RecyclerView, each with an icon, a label, a
 * command description and a checkbox. The adapter diffs submitted lists by elmId and picks each
 * row's icon from maxIndex and the row position. Each holder flips its checkbox on click and
 * passes the element id and the new checked state to onSelected. maxIndex is read at bind time, so
 * it must be set before rows are bound.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.databinding.CmdElmSelectorBinding

internal class CmdElementAdapter(private val onSelected: (elmId: Int, isSelected: Boolean) -> Unit) :
    ListAdapter<CmdElm, CmdElementAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<CmdElm>() {
            override fun areItemsTheSame(oldItem: CmdElm, newItem: CmdElm): Boolean {
                return oldItem.elmId == newItem.elmId
            }

            override fun areContentsTheSame(oldItem: CmdElm, newItem: CmdElm): Boolean {
                return oldItem.elmId == newItem.elmId
            }
        }
    ) {

    // Sets which icon set is used. Only 1 to 4 have their own sets, and any other value, including
    // the default 0, uses the six-slot set.
    var maxIndex: Int = 0

    // An index past the last slot of a set gets the set's last icon. For example, with maxIndex 3
    // and index 5 it returns ic_switch_h_3_3.
    fun getElementResPos(index: Int): Int {
        return when(maxIndex) {
            1 -> R.drawable.ic_switch_1_h
            2 -> when (index) {
                0 -> R.drawable.ic_switch_h_2_1
                else -> R.drawable.ic_switch_h_2_2
            }
            3 -> when (index) {
                0 -> R.drawable.ic_switch_h_3_1
                1 -> R.drawable.ic_switch_h_3_2
                else -> R.drawable.ic_switch_h_3_3
            }
            4 -> when (index) {
                0 -> R.drawable.ic_switch_h_4_1
                1 -> R.drawable.ic_switch_h_4_2
                2 -> R.drawable.ic_switch_h_4_3
                else -> R.drawable.ic_switch_h_4_4
            }
            else -> when (index) {
                0 -> R.drawable.ic_switch_h_6_1
                1 -> R.drawable.ic_switch_h_6_2
                2 -> R.drawable.ic_switch_h_6_3
                3 -> R.drawable.ic_switch_h_6_4
                4 -> R.drawable.ic_switch_h_6_5
                else -> R.drawable.ic_switch_h_6_6
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = CmdElmSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(item = getItem(position), position = position)
    }

    inner class ViewHolder(val binding: CmdElmSelectorBinding) :
        RogoViewHolder<CmdElm>(binding.root) {

        init {
            // Toggles the element's checkbox and reports the new selection state
            binding.root.setPreventDoubleClick {
                // The position is NO_POSITION while the holder has no adapter position, and a
                // click at that time is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Only the checkbox is flipped here and the item's isSelected stays unchanged,
                    // so the owner must submit new items to keep the state across rebinds.
                    binding.cbElm.isChecked = !binding.cbElm.isChecked
                    onSelected(getItem(position).elmId, binding.cbElm.isChecked)
                }
            }
        }

        override fun onBind(item: CmdElm, position: Int) {
            super.onBind(item, position)

            with(binding) {
                // The icon follows the list position, not elmId.
                imgElm.setImageResource(getElementResPos(position))

                // A missing or blank label falls back to the button string plus the 1-based
                // position, so position 0 shows it followed by 1.
                txtElm.text = item.elementInfo?.label?.takeIf { it.isNotBlank() }
                    ?: (getString(R.string.button) + " ${position + 1}")

                // An element with no command shows the not-set-up text.
                txtElmDesc.text = item.elmsCmd?.let {
                    getCmdTypeName(
                        context = root.context,
                        value = it
                    )
                } ?: getString(R.string.not_setup_yet)

                // Holders are recycled, so the checkbox is reset from the item on every bind.
                cbElm.isChecked = item.isSelected
            }
        }
    }
}

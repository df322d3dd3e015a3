/*
 * Lists AC protocol modes as rows with a title and a checkbox, keeping no selection state of its
 * own. Each bind asks isChecked for the row's box. Each change of a box is reported through
 * onSelected with the row's id, so the caller owns which ids are chosen. A tap anywhere on the row
 * flips the box, which then reports through the same checked-change listener.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogIrProtocolAcInfo.AcProtocolRes
import rogo.iot.module.rogo_app_ui.databinding.ItemAcIrProtocolModeInfoBinding

class AcRemoteInfoSelectionAdapter(
    private val onSelected: ((modeId: Int, isSelected: Boolean) -> Unit),
    private val isChecked: ((id: Int) -> Boolean)
) :
    ListAdapter<AcProtocolRes, AcRemoteInfoSelectionAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<AcProtocolRes>() {
        override fun areItemsTheSame(
            oldItem: AcProtocolRes,
            newItem: AcProtocolRes
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Compares only ids, so an item whose title changed under the same id counts as unchanged
         * and its row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: AcProtocolRes,
            newItem: AcProtocolRes
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }) {

    inner class ViewHolder(private val binding: ItemAcIrProtocolModeInfoBinding) :
        RogoViewHolder<AcProtocolRes>(binding.root) {
        init {
            // Toggling the box instead of calling onSelected directly makes row taps and box taps
            // report through one path.
            binding.llMode.setPreventDoubleClick {
                binding.cbMode.isChecked = !binding.cbMode.isChecked
            }

            binding.cbMode.setOnCheckedChangeListener { _, isChecked ->
                currentItem?.let { currentItem ->
                    onSelected(currentItem.id, isChecked)
                }
            }
        }

        override fun onBind(item: AcProtocolRes) {
            super.onBind(item)

            binding.run {
                txtModeName.text = item.title
                // Setting the box here runs the listener above when the value changes, which
                // passes the same value back to onSelected.
                cbMode.isChecked = isChecked(item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAcIrProtocolModeInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}

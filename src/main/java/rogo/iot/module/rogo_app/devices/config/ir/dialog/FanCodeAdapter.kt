/*
 * Lists command codes in a RecyclerView and highlights one selected row. Each row shows the code's
 * icon from CmdConstResource, or its name as text when there is no icon. Selection is stored as an
 * adapter position. Changing selectedPosition notifies the old and new rows with a Payload, so the
 * payload path of onBindViewHolder redraws only the background. setSelected maps a code value to
 * that position.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.CmdConstResource
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.FanCodeItemBinding

class FanCodeAdapter: ListAdapter<Int, FanCodeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
}) {
    // -1 means no row is selected. The setter refreshes the previous row before storing the new
    // value and then refreshes the new row, so setting the same value refreshes that row twice.
    var selectedPosition = -1
        set(value) {
            if (field != -1) {
                notifyItemChanged(field, Payload(false))
            }
            field = value

            if (field != -1) {
                notifyItemChanged(field, Payload(true))
            }
        }

    // Takes the first index whose value equals code. For example, the list [10, 11, 12] with code
    // 11 gives position 1. A code not in the list leaves the selection unchanged.
    fun setSelected(code: Int) {
        currentList.forEachIndexed { index, i ->
            if (i != code) return@forEachIndexed
            selectedPosition = index
            return
        }
    }

    inner class ViewHolder(private val binding: FanCodeItemBinding) : RogoViewHolder<Int>(binding.root) {
        override fun onBind(item: Int, position: Int) {
            super.onBind(item, position)
            // The dashed background marks the selected row, and every other row gets the plain
            // one.
            if (selectedPosition == position) {
                binding.btnFanCode.setBackgroundResource(R.drawable.bg_gray_padding_4dp_dash)
            } else {
                binding.btnFanCode.setBackgroundResource(R.drawable.bg_gray_padding_4dp)
            }
        }

        override fun onBind(item: Int) {
            super.onBind(item)
            val icResId = CmdConstResource.getCmdIcon(item)
            // getCmdIcon returns -1 when the code has no icon, so the name text is shown instead.
            if (icResId != -1) {
                binding.imgFanCode.show()
                binding.txtFanCode.gone()
                binding.imgFanCode.setImageResource(icResId)
            } else {
                binding.imgFanCode.gone()
                binding.txtFanCode.show()
                binding.txtFanCode.setText(
                    CmdConstResource.getCmdName(
                        item,
                        18
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FanCodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which the base adapter routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        payloads.forEach {
            if (it !is Payload) {
                super.onBindViewHolder(holder, position, payloads)
                return@forEach
            }

            val item = getItem(position)
            holder.onBind(item, position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position)
    }

    class Payload(val isSelected: Boolean)
}

/*
 * Shows a list of air-conditioner commands in a RecyclerView, where header rows and command rows
 * are mixed in one list. getItemViewType picks the row kind from each item's type, and
 * onCreateViewHolder inflates the matching binding for it. onBindViewHolder then passes each item
 * to the holder class that was created for it. Command rows show temperature, mode and fan speed,
 * and pass the command's value pair to the click and delete callbacks. The delete button is
 * visible only when isChangable is true.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.databinding.ItemAcModeHeaderBinding
import rogo.iot.module.rogo_app.databinding.ItemAcRawCommandBinding
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACFanSpeedItem
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACModeItem
import rogo.iot.module.rogo_app.devices.entity.ACCommand
import rogo.iot.module.rogo_app.devices.entity.ACModeType
import rogo.iot.module.rogo_app.devices.entity.IrRawCmd

/**
 * Both callbacks receive the command's nullable value pair, so the caller gets the Int together
 * with the IrRawCmd.
 */
class ACRawCommandWithHeaderAdapter(
    val isChangable: Boolean,
    private val onItemClick: ((Pair<Int, IrRawCmd>?) -> Unit),
    private val onDeleteItem: ((Pair<Int, IrRawCmd>?) -> Unit),
) : ListAdapter<ACCommand, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ACCommand>() {
    /**
     * Because this always returns false, DiffUtil treats every old item as removed and every new
     * item as inserted, so each submitList rebinds every row.
     */
    override fun areItemsTheSame(oldItem: ACCommand, newItem: ACCommand): Boolean {
        return false
    }
    override fun areContentsTheSame(oldItem: ACCommand, newItem: ACCommand): Boolean {
        return false
    }
}) {
    companion object {
        private const val VIEW_TYPE_COMMAND = 0
        /**
         * Headers use -1 and commands use 0; the two values only need to differ so RecyclerView
         * keeps a separate pool of holders for each kind.
         */
        private const val VIEW_TYPE_HEADER = -1
    }

    // For a list of [HEADER, command, command], this returns -1, 0, 0.
    override fun getItemViewType(position: Int): Int {
        val acCommand = getItem(position)
        return if (acCommand.type == ACModeType.HEADER) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_COMMAND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            val binding = ItemAcModeHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ACModeHeaderViewHolder(binding)
        } else {
            val binding = ItemAcRawCommandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ACRawCommandWithHeaderViewHolder(binding)
        }
    }

    // The holder's class always matches the item, because onCreateViewHolder chose it from the
    // view type of the same position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val acCommand = getItem(position)
        if (holder is ACRawCommandWithHeaderViewHolder) {
            holder.onBind(acCommand)
        } else if (holder is ACModeHeaderViewHolder) {
            holder.onBind(acCommand)
        }
    }

    inner class ACModeHeaderViewHolder(private val binding: ItemAcModeHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(command: ACCommand) {
            with(binding) {
                // For modeType 3 and count 5, this reads "Mode: Heat(5)"; modeType 0 or any value
                // above 4 falls through to "Auto".
                txtMode.text = "Mode: ${when(command.modeType) {
                    1 -> "Cool"
                    2 -> "Dry"
                    3 -> "Heat"
                    4 -> "Fan"
                    else -> "Auto"
                }}(${command.count})"
            }
        }
    }

    inner class ACRawCommandWithHeaderViewHolder(private val binding: ItemAcRawCommandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(command: ACCommand) {
            with(binding) {
                // Visibility is set on every bind because a recycled holder keeps whatever state
                // the previous row left.
                if (isChangable) {
                    btnDelete.show()
                } else {
                    btnDelete.gone()
                }

                /**
                 * AC Mode:
                 * 0: Auto
                 * 1: Cool
                 * 2: Dry
                 * 3: Heat
                 * 4: Fan
                 * Commands whose mode or fan is 7 are not bound.
                 */
                if (command.value?.second?.mode == 7 || command.value?.second?.fan == 7) {
                    // Clears what a previous row left, then returns before the text, icons and
                    // click listeners below are set.
                    txtTemp.text = ""
                    txtMode.text = ""
                    txtSpeed.text = ""
                    imgMode.setImageDrawable(null)
                    imgSpeed.setImageDrawable(null)
                    itemView.setOnClickListener(null)
                    btnDelete.setOnClickListener(null)
                    return
                }
                // After the check above, value, its second element, mode and fan must all be
                // non-null; if any is null, the !! operator throws a NullPointerException.
                val acMode = command.value!!.second!!.mode!!
                val acModeItem = ACModeItem.getMode(acMode)
                val acFanMode = command.value!!.second!!.fan!!
                val acFanSpeedItem = ACFanSpeedItem.getSpeedItem(acFanMode)
                txtTemp.text = "${command.value!!.second!!.temp} °C"
                imgMode.setImageDrawable(root.context.getDrawable(acModeItem.img))
                txtMode.text = root.context.getString(acModeItem.label)
                imgSpeed.setImageDrawable(root.context.getDrawable(acFanSpeedItem.img))
                txtSpeed.text = root.context.getString(acFanSpeedItem.label)
                // These listeners replace the ones set for whichever row this holder showed
                // before.
                itemView.setPreventDoubleClick {
                    this@ACRawCommandWithHeaderAdapter.onItemClick.invoke(command.value)
                }
                btnDelete.setPreventDoubleClick {
                    this@ACRawCommandWithHeaderAdapter.onDeleteItem.invoke(command.value)
                }
            }
        }
    }
}

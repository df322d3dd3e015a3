/*
 * Lists IrRawCmd entries grouped under mode headers, using one RecyclerView with two row types.
 * getItemViewType maps each ACRawCommandItem to a header or command type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the item to that holder's onBind.
 * Command rows show temperature, mode and fan speed. They report taps and delete presses as a pair
 * of the item's key and its command, and show the delete button only when the adapter is built as
 * changeable.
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
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.ItemAcRawCommandBinding
import rogo.iot.module.rogo_app.databinding.ItemAcRawCommandHeaderBinding
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACFanSpeedItem
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACModeItem
import rogo.iot.module.rogo_app.devices.entity.ACRawCommandItem
import rogo.iot.module.rogo_app.devices.entity.IrRawCmd

/**
 * isChangable is a val read on every command bind, so it fixes delete visibility for the adapter's
 * whole life. Switching it needs a new adapter.
 */
class ACRawCommandAdapter(
    val isChangable: Boolean,
    private val onItemClick: (Pair<Int, IrRawCmd>) -> Unit,
    private val onDeleteItem: (Pair<Int, IrRawCmd>) -> Unit,
) : ListAdapter<ACRawCommandItem, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<ACRawCommandItem>() {
    /**
     * Items compare by == in both callbacks, so a changed header count or command field is diffed
     * as a removed row plus an inserted row.
     */
    override fun areItemsTheSame(oldItem: ACRawCommandItem, newItem: ACRawCommandItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ACRawCommandItem, newItem: ACRawCommandItem): Boolean {
        return oldItem == newItem
    }
}) {

    companion object {
        /**
         * These values link getItemViewType to onCreateViewHolder. Any type other than the header
         * value is built as a command row.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_COMMAND = 1
    }

    inner class ACRawHeaderViewHolder(private val binding: ItemAcRawCommandHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(command: ACRawCommandItem) {
            // The type check makes this bind do nothing if a command item reaches a header holder.
            if (command is ACRawCommandItem.HEADER) {
                val context = binding.root.context
                with(binding) {
                    // Header keys 0 to 3 pick auto, cool, dry and heat. Every other key, including
                    // negative ones, falls to the fan label. For key 2 and count 5 the text is
                    // "Mode: " plus the dry string and "(5)".
                    val modeText = when (command.key) {
                        0 -> context.getString(R.string.auto_english)
                        1 -> context.getString(R.string.cool_english)
                        2 -> context.getString(R.string.dry_english)
                        3 -> context.getString(R.string.heat_english)
                        else -> context.getString(R.string.fan_english)
                    }
                    txtMode.text = "Mode: $modeText(${command.count})"
                }
            }
        }
    }

    inner class ACRawCommandViewHolder(private val binding: ItemAcRawCommandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(command: ACRawCommandItem) {

            if (command is ACRawCommandItem.COMMAND) {
                val context = binding.root.context
                with(binding) {

                    if (isChangable)
                        btnDelete.show()
                    else
                        btnDelete.gone()

                    val mode = command.irRawCmd.mode
                    val fan = command.irRawCmd.fan

                    // Commands with mode or fan value 7 are not displayed
                    if (mode == 7 || fan == 7) {
                        // Hidden rows keep their position in the adapter. Their listeners are
                        // cleared so a reused view cannot fire with the key of a command it showed
                        // earlier.
                        itemView.gone()
                        itemView.setOnClickListener(null)
                        btnDelete.setOnClickListener(null)
                    } else {
                        // show() is needed because this holder may have been hidden while binding
                        // an earlier command.
                        itemView.show()
                        // A null mode or fan is looked up as value 0.
                        val modeItem =
                            ACModeItem.getMode(mode ?: 0)
                        val fanSpeedItem =
                            ACFanSpeedItem.getSpeedItem(fan ?: 0)

                        txtTemp.text = "${command.irRawCmd.temp} °C"
                        imgMode.setImageDrawable(context.getDrawable(modeItem.img))
                        txtMode.text = context.getString(modeItem.label)
                        imgSpeed.setImageDrawable(context.getDrawable(fanSpeedItem.img))
                        txtSpeed.text = context.getString(fanSpeedItem.label)

                        // Both callbacks get the same pair, with the item key first and the raw
                        // command second, so the caller can tell which stored command is meant by
                        // its key.
                        itemView.setPreventDoubleClick {
                            onItemClick(Pair(command.key, command.irRawCmd))
                        }

                        btnDelete.setPreventDoubleClick {
                            onDeleteItem(Pair(command.key, command.irRawCmd))
                        }
                    }

                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it covers exactly the two item kinds handled here. A new
        // kind of ACRawCommandItem must be added to it.
        return when (getItem(position)) {
            is ACRawCommandItem.HEADER -> VIEW_TYPE_HEADER
            is ACRawCommandItem.COMMAND -> VIEW_TYPE_COMMAND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_HEADER -> ACRawHeaderViewHolder(
                ItemAcRawCommandHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> ACRawCommandViewHolder(
                ItemAcRawCommandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders other than these two are ignored. Each onBind also checks the item type itself.
        when (holder) {
            is ACRawHeaderViewHolder -> {
                holder.onBind(getItem(position))
            }

            is ACRawCommandViewHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }
}

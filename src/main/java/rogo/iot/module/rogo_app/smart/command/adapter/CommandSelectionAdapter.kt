/*
 * Shows a list of command options, each row with an icon, a title and a description line. A full
 * bind passes the click callback to the holder. onChangeDesc edits one item's desc in place and
 * requests a Payload rebind that redraws only the icon and text. The diff counts items with the
 * same type as having equal content, so a new desc reaches the screen through onChangeDesc and not
 * through submitList. submitList blanks every description first, so each submitted list starts
 * with its fallback text.
 */
package rogo.iot.module.rogo_app.smart.command.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.smart.command.entity.CommandSelectionItem
import rogo.iot.module.rogo_app.smart.command.entity.CommandSelectionType
import rogo.iot.module.rogo_app_ui.databinding.CommandSelectionItemBinding

internal class CommandSelectionAdapter(
    private val onItemClick: (item: CommandSelectionItem) -> Unit
) : ListAdapter<CommandSelectionItem, CommandSelectionAdapter.CommandSelectionViewHolder>(diff) {
    fun onChangeDesc(
        type: CommandSelectionType,
        desc: String
    ) {
        // Stops at the first item whose type matches, so at most one row is updated; if no type
        // matches, nothing is notified.
        for ((pos, item) in currentList.withIndex()) {
            if (item.type == type) {
                item.desc = desc
                notifyItemChanged(pos, Payload())
                return
            }
        }
    }

    override fun onBindViewHolder(
        holder: CommandSelectionViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Empty payloads fall through to the two-argument bind, which also passes onItemClick; a
        // Payload rebind calls onBind with the item alone.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads)
                if (payload is Payload) {
                    val item = getItem(position)
                    holder.onBind(item = item)
                }
        }
    }

    override fun submitList(list: List<CommandSelectionItem>?) {
        // Mutates the caller's items themselves, clearing desc before the list is diffed.
        list?.forEach {
            it.desc = ""
        }
        super.submitList(list)
    }

    companion object {
        private val diff: DiffUtil.ItemCallback<CommandSelectionItem> =
            object : DiffUtil.ItemCallback<CommandSelectionItem>() {
                override fun areItemsTheSame(
                    oldItem: CommandSelectionItem,
                    newItem: CommandSelectionItem
                ): Boolean {
                    return oldItem.type == newItem.type
                }

                override fun areContentsTheSame(
                    oldItem: CommandSelectionItem,
                    newItem: CommandSelectionItem
                ): Boolean {
                    // Uses the same rule as areItemsTheSame, so a change in desc alone never
                    // counts as changed content.
                    return oldItem.type == newItem.type
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandSelectionViewHolder =
        CommandSelectionViewHolder(
            CommandSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: CommandSelectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }

    inner class CommandSelectionViewHolder(private val binding: CommandSelectionItemBinding) :
        RogoViewHolder<CommandSelectionItem>(binding.root) {
        override fun onBind(item: CommandSelectionItem) {
            super.onBind(item)
            with(binding) {
                imgCmd.setImageResource(item.iconRes)
                txtCmdTitle.setText(item.titleRes)
                // DELAY with an empty desc shows 0 followed by the seconds string; any other type
                // with an empty desc shows the not-selected-yet string; a non-empty desc is shown
                // as it is.
                if (item.type == CommandSelectionType.DELAY && item.desc.isEmpty())
                    txtCmdDesc.text = "0 ${root.context.getString(rogo.iot.module.resource.R.string.second)}"
                else if (item.desc.isEmpty()) {
                    txtCmdDesc.setText(rogo.iot.module.resource.R.string.not_selected_yet)
                } else
                    txtCmdDesc.text = item.desc
            }
        }
    }

    /**
     * Only the type of this marker is checked, so each notify creates a fresh instance.
     */
    class Payload
}

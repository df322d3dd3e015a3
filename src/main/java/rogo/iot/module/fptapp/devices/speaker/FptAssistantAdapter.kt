/*
 * Feeds a list of Assistant values to a RecyclerView through ListAdapter, which diffs each
 * submitted list against the previous one with diff and rebinds only the rows that changed.
 * onCreateViewHolder inflates one AssistantLinkingItemBinding per row. onBindViewHolder hands that
 * row's Assistant and the click callback to the holder.
 */
package rogo.iot.module.fptapp.devices.speaker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.fptapp.network.model.Assistant
import rogo.iot.module.rogo_app_ui.databinding.AssistantLinkingItemBinding

/**
 * Lists the assistants a speaker can use, one name a row; a tap reports that assistant.
 */
class FptAssistantAdapter(
    private val onItemClick: (Assistant) -> Unit
) :
    ListAdapter<Assistant, FptAssistantAdapter.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<Assistant>() {
            // Rows match by id, so a reordered list moves rows instead of recreating them.
            override fun areItemsTheSame(oldItem: Assistant, newItem: Assistant): Boolean {
                return oldItem.id == newItem.id
            }

            // Only name is compared: an Assistant whose id and name are unchanged but whose other
            // fields differ is treated as unchanged, and its row is not rebound.
            override fun areContentsTheSame(oldItem: Assistant, newItem: Assistant): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // false because RecyclerView attaches the row itself; attaching here would give the view a
        // parent twice.
        val binding = AssistantLinkingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position), onItemClick)
    }

    inner class ViewHolder(val binding: AssistantLinkingItemBinding) :
        RogoViewHolder<Assistant>(binding.root) {
        override fun onBind(item: Assistant) {
            super.onBind(item)
            binding.txtLinking.text = item.name
        }
    }
}

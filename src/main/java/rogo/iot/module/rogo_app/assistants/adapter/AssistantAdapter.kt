/*
 * Shows IoTLinking entries in a RecyclerView list, with each row's text set to the linking's uuid.
 * The DiffUtil callback treats two entries as the same row when their uuids match. It treats their
 * contents as unchanged when their providerIds match. Each bind hands the holder both the item and
 * the click callback given to the adapter.
 */
package rogo.iot.module.rogo_app.assistants.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app_ui.databinding.AssistantLinkingItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

class AssistantAdapter(
    private val onItemClick: (IoTLinking) -> Unit
) :
    ListAdapter<IoTLinking, AssistantAdapter.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<IoTLinking>() {
            override fun areItemsTheSame(oldItem: IoTLinking, newItem: IoTLinking): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: IoTLinking, newItem: IoTLinking): Boolean {
                // Only providerId is compared, so if another field changes on an item with the
                // same uuid, that row is not rebound.
                return oldItem.providerId == newItem.providerId
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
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
        RogoViewHolder<IoTLinking>(binding.root) {
        override fun onBind(item: IoTLinking) {
            super.onBind(item)
            binding.txtLinking.text = item.uuid
            // Serializes the whole item to JSON and logs it on every bind, including rebinds while
            // scrolling.
            ILogR.D("GOOGLE_ASSISTANT ", Gson().toJson(item))
        }
    }
}

/*
 * Lists group member render items as cards that show a spinner while each item is processed, then
 * a success or failure background. startRender and notifyState send Payload objects through
 * notifyItemChanged. The payload-aware onBindViewHolder writes the carried isSuccess onto the item
 * and rebinds it. The state therefore also survives a later full bind.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SmartInfoGeneratorItemBinding

class SmartRenderAdapter :
    ListAdapter<GroupMemberRenderItem, SmartRenderAdapter.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<GroupMemberRenderItem>() {
            override fun areItemsTheSame(
                oldItem: GroupMemberRenderItem,
                newItem: GroupMemberRenderItem
            ): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: GroupMemberRenderItem,
                newItem: GroupMemberRenderItem
            ): Boolean {
                // Only title is compared, so a change to isSuccess alone is not picked up by
                // submitList. State changes go through the payload methods instead.
                return oldItem.title == newItem.title
            }

        }
    }

    /**
     * Carries the new state to the partial bind, where null means rendering is in progress.
     */
    private class Payload(val isSuccess: Boolean?)

    class ViewHolder(private val binding: SmartInfoGeneratorItemBinding) :
        RogoViewHolder<GroupMemberRenderItem>(binding.root) {
        override fun onBind(item: GroupMemberRenderItem) {
            super.onBind(item)
            binding.apply {
                imgRender.setImageResource(item.imgRes)
                txtRenderDesc.text = item.desc
                txtRenderTitle.text = item.title

                // A null isSuccess shows the spinner on a gray background. True or false hides the
                // spinner and picks the success or failure background.
                if (item.isSuccess != null) {
                    progressBar.gone()
                    // isSuccess is a mutable property, so Kotlin cannot smart-cast it after the
                    // null check and the !! is needed.
                    val resId = if (item.isSuccess!!) {
                        R.drawable.bg_render_smart_success
                    } else {
                        R.drawable.bg_render_smart_failure
                    }
                    binding.root.setBackgroundResource(resId)
                } else {
                    progressBar.show()
                    binding.root.setBackgroundResource(R.drawable.bg_button_gray_padding)
                }
            }
        }

        fun onBind(item: GroupMemberRenderItem, isSuccess: Boolean?) {
            // Writing the value into the item makes later full binds show the same state.
            item.isSuccess = isSuccess
            onBind(item)
        }
    }

    fun startRender(position: Int) {
        // Payload(null) resets the card to the in-progress look, with the spinner shown and a gray
        // background.
        notifyItemChanged(position, Payload(null))
    }

    /**
     * For example, notifyState(2, false) marks item 2 as failed, hides its spinner and sets the
     * failure background.
     */
    fun notifyState(position: Int, isSuccess: Boolean) {
        currentList[position].isSuccess = isSuccess
        notifyItemChanged(position, Payload(isSuccess))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SmartInfoGeneratorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Each Payload is applied in order, so the last one wins. Payloads of other types are
        // skipped, and if only those arrive the row is not rebound.
        if (payloads.isNotEmpty()) {
            for (data in payloads) {
                if (data !is Payload) continue
                val item = getItem(position)
                holder.onBind(item, data.isSuccess)
            }
        } else {
            // Empty payloads mean a full rebind, which the base adapter routes to the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}

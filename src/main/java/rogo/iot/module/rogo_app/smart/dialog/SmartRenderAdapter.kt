/*
 * Lists render steps as rows that show a spinner while a step runs and a success or failure
 * background once it ends. Callers submit RenderItem lists, then drive each row with startRender
 * and notifyState. Both send a private Payload, so only that row rebinds. The partial bind writes
 * the payload's state into the item and redraws the whole row through the same onBind.
 */
package rogo.iot.module.rogo_app.smart.dialog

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
    ListAdapter<RenderItem, SmartRenderAdapter.ViewHolder>(
        diff
    ) {

    fun startRender(position: Int) {
        // A null payload resets the row to the in-progress look, with a spinner and a gray
        // background, and clears the item's isSuccess when bound.
        notifyItemChanged(position, Payload(null))
    }

    fun notifyState(position: Int, isSuccess: Boolean) {
        val item = currentList[position]
        // The result is also stored on the item, so a later full rebind, such as after scrolling,
        // keeps it.
        item.isSuccess = isSuccess
        notifyItemChanged(position, Payload(isSuccess))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = SmartInfoGeneratorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload this is a full rebind, and the base method routes it to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can arrive together; each is applied in order, so the last one's
            // state remains. Payloads of other types are ignored.
            for (payload in payloads) {
                if (payload is Payload) {
                    holder.onBind(getItem(position), payload.isSuccess)
                }
            }
        }
    }

    class ViewHolder(private val binding: SmartInfoGeneratorItemBinding) :
        RogoViewHolder<RenderItem>(binding.root) {

        override fun onBind(item: RenderItem) {
            super.onBind(item)
            with(binding) {
                imgRender.setImageResource(item.imgRes)
                txtRenderDesc.text = item.desc
                txtRenderTitle.text = item.title
                // false picks the failure background and true the success one, while null shows
                // the spinner.
                if (item.isSuccess != null) {
                    binding.progressBar.gone()
                    val bg =
                        if (item.isSuccess == false) R.drawable.bg_render_smart_failure else R.drawable.bg_render_smart_success
                    binding.root.setBackgroundResource(bg)
                } else {
                    binding.progressBar.show()
                    binding.root.setBackgroundResource(R.drawable.bg_button_gray_padding)
                }
            }
        }

        fun onBind(item: RenderItem, isSuccess: Boolean?) {
            // This changes the list item itself, so the state outlasts this view holder's binding.
            item.isSuccess = isSuccess
            onBind(item)
        }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<RenderItem>() {
            override fun areItemsTheSame(oldItem: RenderItem, newItem: RenderItem): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: RenderItem, newItem: RenderItem): Boolean {
                // Only the title counts as content, so a new list that changes just desc, imgRes
                // or isSuccess is not seen as changed by the diff.
                return oldItem.title == newItem.title
            }
        }
    }

    private class Payload(val isSuccess: Boolean?)
}

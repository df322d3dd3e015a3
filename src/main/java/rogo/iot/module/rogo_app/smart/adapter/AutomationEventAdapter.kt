/*
 * Shows automation event types as rows with icon, title, description and a checkbox that is
 * visible only for multi-select items. A tap on the row or on the checkbox writes the new state
 * into the item's isSelected field and passes that same item to onItemClick. Rows match by title
 * resource and are redrawn when description or selection differs, and clearSelected forces a
 * partial rebind of every row from the items' current flags.
 */
package rogo.iot.module.rogo_app.smart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app_ui.databinding.RuleEventTypeItemBinding

class AutomationEventAdapter(private val onItemClick: (AutomationEventType) -> Unit) :
    ListAdapter<AutomationEventType, AutomationEventAdapter.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<AutomationEventType>() {
            override fun areItemsTheSame(
                oldItem: AutomationEventType,
                newItem: AutomationEventType
            ) =
                oldItem.titleRes == newItem.titleRes

            override fun areContentsTheSame(
                oldItem: AutomationEventType,
                newItem: AutomationEventType
            ) =
                oldItem.desc == newItem.desc && oldItem.isSelected == newItem.isSelected
        }
    }

    class ViewHolder(private val binding: RuleEventTypeItemBinding) :
        RogoViewHolder<AutomationEventType>(binding.root) {
        /**
         * True while code sets the checkbox, so its listener ignores that change instead of
         * reporting it.
         */
        private var suppressCheckedChange = false

        override fun onBind(item: AutomationEventType) {
            super.onBind(item)
            binding.imgEventType.setImageResource(item.iconRes)
            binding.txtEventTypeDesc.setText(item.desc)
            binding.txtEventTypeTitle.setText(item.titleRes)
            // Rebinding a recycled row must not report the restored state as a user choice.
            suppressCheckedChange = true
            binding.cbSelected.isChecked = item.isSelected
            suppressCheckedChange = false
            if (item.allowMultiSelect) binding.cbSelected.show() else binding.cbSelected.gone()
        }

        init {
            // A row tap flips the checkbox under the guard, then stores and reports the new state
            // itself, so onItemClick runs once per tap.
            binding.root.setPreventDoubleClick {
                currentItem?.let {
                    suppressCheckedChange = true
                    binding.cbSelected.isChecked = !binding.cbSelected.isChecked
                    suppressCheckedChange = false
                    it.isSelected = binding.cbSelected.isChecked
                    onItemClick.invoke(it)
                }
            }
            // Direct checkbox taps arrive here unguarded and update and report the item.
            binding.cbSelected.setOnCheckedChangeListener { buttonView, isChecked ->
                if (suppressCheckedChange) return@setOnCheckedChangeListener
                currentItem?.let {
                    it.isSelected = isChecked
                    onItemClick.invoke(it)
                }
            }
        }
    }

    fun clearSelected() {
        // Posts a Payload for each position, so every row re-runs onBind and redraws its checkbox
        // from isSelected; the list itself is not changed.
        currentList.forEachIndexed { index, item ->
            notifyItemChanged(index, Payload())
        }
    }

    private class Payload

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // Only Payload entries trigger a rebind; other payloads are ignored, and each Payload
            // present repeats onBind.
            payloads.forEach {
                if (it is AutomationEventAdapter.Payload) {
                    val item = getItem(position)
                    holder.onBind(item)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RuleEventTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }
}

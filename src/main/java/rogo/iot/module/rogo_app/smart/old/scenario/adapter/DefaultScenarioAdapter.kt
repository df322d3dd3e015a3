/*
 * Shows the fixed set of default scenarios as a RecyclerView list that updates itself through
 * DiffUtil. A row keeps its identity through its defaultType name and is redrawn only when the
 * linked scenario label changes. The row's icon, background and title come from resource ids on
 * the item. Row taps go to onItemClick through the base holder, and the menu button goes to
 * onMenu.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.old.scenario.entity.DefaultScenario
import rogo.iot.module.rogo_app_ui.databinding.DefaultScenarioItemBinding

class DefaultScenarioAdapter(
    private val onItemClick: (DefaultScenario) -> Unit,
    val onMenu: (DefaultScenario) -> Unit,
) : ListAdapter<DefaultScenario, DefaultScenarioAdapter.ViewHolder>(diff) {
    companion object {
        private val diff = object : DiffUtil.ItemCallback<DefaultScenario>() {
            override fun areItemsTheSame(oldItem: DefaultScenario, newItem: DefaultScenario): Boolean {
                // Identity is the enum-style type name, so a new list holding the same defaultType
                // updates that row in place instead of inserting a row.
                return oldItem.defaultType.name == newItem.defaultType.name
            }

            override fun areContentsTheSame(oldItem: DefaultScenario, newItem: DefaultScenario): Boolean {
                // Only the scenario label is compared, and two null scenarios count as equal. A
                // change to iconRes or backgroundRes with the same label does not rebind the row.
                return oldItem.scenario?.label == newItem.scenario?.label
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DefaultScenarioItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(getItem(position)!!, onItemClick)

    inner class ViewHolder(
        private val binding: DefaultScenarioItemBinding
    ) : RogoViewHolder<DefaultScenario>(binding.root) {
        init {
            // The listener is attached once per holder and looks up the item at click time by
            // bindingAdapterPosition, so a recycled holder reports the row it currently shows.
            binding.btnGoodNight.setPreventDoubleClick {
                onMenu(getItem(bindingAdapterPosition))
            }
        }

        override fun onBind(item: DefaultScenario) {
            super.onBind(item)
            binding.imgIcon.setImageResource(item.iconRes)
            binding.root.setBackgroundResource(item.backgroundRes)
            binding.txtTitle.setText(item.titleRes)
        }
    }
}

/*
 * Lists a user's IoTScenario objects, diffing rows by uuid and redrawing them when the label
 * changes. Each row shows the label and a count of its commands. Row taps go to onItemClick
 * through the base holder's two-argument onBind. The menu button goes to onMenu for the item at
 * the holder's current adapter position.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.ScenarioItemBinding
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario

class ScenarioAdapter(
    private val onItemClick: (IoTScenario) -> Unit,
    val onMenu: (IoTScenario) -> Unit,
) : ListAdapter<IoTScenario, ScenarioAdapter.ViewHolder>(diff) {
    companion object {
        private val diff = object : DiffUtil.ItemCallback<IoTScenario>() {
            override fun areItemsTheSame(oldItem: IoTScenario, newItem: IoTScenario): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: IoTScenario, newItem: IoTScenario): Boolean {
                // Only the label counts as content, so a scenario whose cmds list grows or shrinks
                // under the same label keeps its old "N commands" text until it is rebound for
                // another reason.
                return oldItem.label == newItem.label
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ScenarioItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(getItem(position)!!, onItemClick)

    inner class ViewHolder(
        private val binding: ScenarioItemBinding
    ) : RogoViewHolder<IoTScenario>(binding.root) {

        init {
            // The listener is set once in init rather than in onBind, and it resolves the item at
            // click time so recycling cannot leave it on a stale scenario.
            binding.btnMenu.setPreventDoubleClick {
                onMenu(getItem(bindingAdapterPosition))
            }
        }

        override fun onBind(item: IoTScenario) {
            super.onBind(item)
            binding.txtScenarioTitle.text = item.label
            // The count is the size of cmds followed by the localized word. For example, a
            // scenario with 3 commands shows "3 " plus the control_command string.
            binding.txtScenarioDesc.text = "${item.cmds.size} ${binding.root.context.getString(R.string.control_command)}"
        }
    }
}

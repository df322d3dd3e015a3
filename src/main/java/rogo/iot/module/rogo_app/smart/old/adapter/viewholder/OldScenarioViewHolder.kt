/*
 * Binds a scenario row: its label, and the command count joined by a space to the control_command
 * string, such as "3 " followed by that text.
 */
package rogo.iot.module.rogo_app.smart.old.adapter.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.ScenarioItemBinding

class OldScenarioViewHolder(
    private val binding: ScenarioItemBinding,
    private val onMenu: (OldSmartUIItem) -> Unit
) :
    RogoViewHolder<OldSmartUIItem>(binding.root) {

    init {
        // Registered once at creation; the item is read at click time, so a reused holder reports
        // its latest item, and nothing fires while none is bound.
        binding.btnMenu.setPreventDoubleClick {
            currentItem?.let { item -> onMenu.invoke(item) }
        }
    }

    override fun onBind(item: OldSmartUIItem) {
        super.onBind(item)
        val scenario = item as OldSmartUIItem.Scenario
        binding.txtScenarioTitle.setText(scenario.ioTScenario.label)
        binding.txtScenarioDesc.setText(scenario.ioTScenario.cmds.size.toString() + " " + binding.root.context.getString(R.string.control_command))
    }
}

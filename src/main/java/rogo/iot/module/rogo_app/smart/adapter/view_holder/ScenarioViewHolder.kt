/*
 * Shows one scenario row with a title and a command count, taken from either a newer Scenario item
 * or an older ScenarioOld item. Taps on the menu button send currentItem to the callback given at
 * construction.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.ScenarioItemBinding

class ScenarioViewHolder(
    val binding: ScenarioItemBinding,
    private val onMenuItemClick: (UIItem) -> Unit
) : RogoViewHolder<UIItem>(binding.root) {

    init {
        SmartHelper()
        binding.btnMenu.setPreventDoubleClick {
            // While currentItem is null the tap does nothing.
            currentItem?.let(onMenuItemClick)
        }
    }

    override fun onBind(item: UIItem) {
        super.onBind(item)
        // The cast throws for any UIItem that is not a SmartUIItem. SmartUIItem subclasses other
        // than the two handled below leave both texts as they were.
        item as SmartUIItem
        if (item is SmartUIItem.Scenario) {
            binding.txtScenarioTitle.text = item.smart.label
            // A scenario with 3 commands reads "3 " followed by the lowercased command string.
            binding.txtScenarioDesc.text = "${item.cmds.size} ${binding.root.context.getString(R.string.command).lowercase()}"
        } else if (item is SmartUIItem.ScenarioOld){
            binding.txtScenarioTitle.text = item.ioTScenario.label
            binding.txtScenarioDesc.text = "${item.ioTScenario.cmds.size} ${binding.root.context.getString(R.string.command).lowercase()}"
        }
    }
}

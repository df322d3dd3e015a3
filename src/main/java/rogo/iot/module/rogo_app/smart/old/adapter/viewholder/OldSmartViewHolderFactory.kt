/*
 * Builds the holder for each view type the list adapter reports, and marks schedule and header
 * rows to span the whole width of a staggered grid. Type 1 gives a scenario holder, the only one
 * that gets the menu handler; the schedule and header codes give their own holders; any other
 * value gives an automation holder. getViewType maps the newer SmartUIItem subtypes to the same
 * codes and sends every other item to the header code.
 */
package rogo.iot.module.rogo_app.smart.old.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.command.content.SmartViewType
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.AutomationByDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.OldScheduleItemBinding
import rogo.iot.module.rogo_app_ui.databinding.ScenarioItemBinding

object OldSmartViewHolderFactory {

    private fun setFullSizeItem(root: View) {
        // The cast holds only when parent is a RecyclerView using StaggeredGridLayoutManager,
        // since inflating with parent but without attaching takes the layout params from the
        // parent; any other layout manager throws here.
        val params = root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        params.isFullSpan = true
    }

    fun getViewHolder(
        viewType: Int,
        parent: ViewGroup,
        onMenuItemClick: (OldSmartUIItem) -> Unit
    ): RogoViewHolder<OldSmartUIItem> {
        return if (viewType == 1) {
            val binding = ScenarioItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OldScenarioViewHolder(binding, onMenuItemClick)
        } else if (viewType == SmartViewType.SCHEDULE.code) {
            val binding = OldScheduleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            setFullSizeItem(binding.root)
            OldScheduleViewHolder(binding)
        } else if (viewType == SmartViewType.HEADER.code) {
            val binding = HeaderDeviceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            setFullSizeItem(binding.root)
            HeaderItemViewHolder(binding)
        } else {
            val binding = AutomationByDeviceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OldAutomationViewHolder(binding)
        }
    }

    fun getViewType(item: UIItem): Int {
        return when (item) {
            is SmartUIItem.Scenario -> SmartViewType.SCENARIO.code
            is SmartUIItem.Schedule -> SmartViewType.SCHEDULE.code
            is SmartUIItem.Automation -> SmartViewType.AUTOMATION.code
            else -> SmartViewType.HEADER.code
        }
    }
}

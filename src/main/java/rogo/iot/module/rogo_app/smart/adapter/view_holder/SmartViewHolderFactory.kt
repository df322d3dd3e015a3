/*
 * Maps smart list items to view type codes and maps those codes to holders. An adapter calls
 * getViewType for each item and passes the code back to getViewHolder when it needs a new row.
 * Scenario, schedule and automation items, old or new, share one code per kind, and any other item
 * becomes a header. Schedule and header rows span the full width of a staggered grid, while
 * scenario and automation rows take one column.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.command.content.SmartViewType
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.AutomationItemBinding
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.ScenarioItemBinding
import rogo.iot.module.rogo_app_ui.databinding.ScheduleItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

object SmartViewHolderFactory {

    /**
     * Inflating with the parent but without attaching lets the parent create the layout params.
     * The cast holds only when that parent's layout manager is a StaggeredGridLayoutManager.
     */
    private fun setFullSizeItem(root: View) {
        (root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
    }

    fun getViewHolder(
        viewType: Int, parent: ViewGroup, onMenuItemClick: (UIItem) -> Unit
    ): RogoViewHolder<UIItem> {
        return if (viewType == SmartViewType.SCENARIO.code) {
            ScenarioViewHolder(
                ScenarioItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onMenuItemClick
            )
        } else if (viewType == SmartViewType.SCHEDULE.code) {
            ScheduleViewHolder(
                ScheduleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    setFullSizeItem(this.root)
                }
            )
        } else if (viewType == SmartViewType.HEADER.code) {
            HeaderItemViewHolder(
                HeaderDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    setFullSizeItem(this.root)
                }
            )
        } else {
            AutomationViewHolder(
                AutomationItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    fun getViewType(item: UIItem): Int {
        // Every item passed in is logged before it is classified.
        ILogR.D("getViewType ", item)
        return if (item is SmartUIItem.ScenarioOld || item is SmartUIItem.Scenario) {
            SmartViewType.SCENARIO.code
        } else if (item is SmartUIItem.ScheduleOld || item is SmartUIItem.Schedule) {
            SmartViewType.SCHEDULE.code
        } else if (item is SmartUIItem.AutomationOld || item is SmartUIItem.Automation) {
            SmartViewType.AUTOMATION.code
        } else {
            SmartViewType.HEADER.code
        }
    }
}

/*
 * Binds a schedule row: the app time turned into an hour string, the schedule's weekdays selected
 * in the week view, the label, and an icon picked from the command value.
 */
package rogo.iot.module.rogo_app.smart.old.adapter.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.WeekView
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogo_app.smart.old.scenario.adapter.getCmdIcon
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.OldScheduleItemBinding

class OldScheduleViewHolder(
    private val binding: OldScheduleItemBinding
) : RogoViewHolder<OldSmartUIItem>(binding.root) {
    init {
        // The style is set once per holder because it does not depend on the item; each bind only
        // changes which days are selected.
        binding.weekView.setStyle(R.color.purple_main, null, R.color.hint_color_light, null)
    }

    override fun onBind(item: OldSmartUIItem) {
        super.onBind(item)
        val schedule = item as OldSmartUIItem.Schedule
        binding.txtTime.setText(TimeUtils.minuteToHourStr(schedule.ioTScheduleOld.appTime))
        // Each listed weekday is marked in the week view, cleared of the days bound before.
        binding.weekView.clearSelected()
        for (day in schedule.ioTScheduleOld.weekdays) {
            binding.weekView.setSelected(day)
        }
        binding.txtSchedule.setText(schedule.ioTScheduleOld.label)
        // getCmdIcon turns the schedule's command value into the drawable resource id shown here.
        binding.imgSchedule.setImageResource(getCmdIcon(schedule.ioTScheduleOld.cmd.value))
    }
}

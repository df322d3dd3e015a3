/*
 * Shows one schedule row with a title, a command count, a schedule count and a week strip that
 * marks the days it runs. onBind handles two item types: the newer Schedule item, which may carry
 * several schedules, and the older ScheduleOld item, which carries a single time and command. The
 * week strip is cleared on every bind before either branch marks its days.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.ScheduleItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class ScheduleViewHolder(val binding: ScheduleItemBinding) : RogoViewHolder<UIItem>(binding.root) {

    init {
        // The strip colors are set once per holder here, not on each bind.
        binding.weekView.setStyle(
            R.color.purple_main, null, R.color.hint_color_light, null
        )
    }

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as SmartUIItem
        // A recycled holder still marks the days of the item it showed before.
        binding.weekView.clearSelected()
        if (item is SmartUIItem.Schedule) {
            binding.txtScheduleCount.show()
            binding.txtScheduleTitle.text = item.smart.label
            binding.txtScheduleDesc.text =
                "${item.cmds.size} ${binding.root.context.getString(R.string.command).lowercase()}"
            if (item.smartSchedules.isNotEmpty()) {
                binding.weekView.show()
                // Only the first schedule's weekdays are drawn. With two schedules on different
                // days, the strip shows just the first set while the count below reads 2.
                val weekList = item.smartSchedules[0].appWeekdays
                // setSelected toggles a day, so each day is marked once on the cleared view.
                for (i in weekList) {
                    binding.weekView.setSelected(i)
                }
            } else {
                binding.weekView.gone()
            }
            binding.txtScheduleCount.text = (item.smartSchedules.size).toString()
        } else if (item is SmartUIItem.ScheduleOld) {
            // Old schedules hide the count view, though its text is still set at the end of this
            // branch.
            binding.txtScheduleCount.gone()
            // The title is the trigger time, converted from appTime minutes by TimeUtils.
            binding.txtScheduleTitle.text = TimeUtils.minuteToHourStr(item.ioTScheduleOld.appTime)
            ILogR.D("SmartUIItem.ScheduleOld ", Gson().toJson(item.ioTScheduleOld))
            binding.weekView.show()
            val weekList = item.ioTScheduleOld.appWeekdays
            for (i in weekList) {
                binding.weekView.setSelected(i)
            }
            binding.txtScheduleDesc.text = "${item.ioTScheduleOld.cmd.targets.size} ${binding.root.context.getString(R.string.command).lowercase()}"
            binding.txtScheduleCount.text = (item.cmds.size).toString()
        }
    }
}

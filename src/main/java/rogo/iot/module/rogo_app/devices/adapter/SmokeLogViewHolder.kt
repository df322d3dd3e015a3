/*
 * Fills one smoke-sensor log row: time from the first log value, date from year and days, and a
 * detected or undetected title from the second value.
 */
package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBinding
import rogo.iot.module.rogo_app.utils.TimeUtils

class SmokeLogViewHolder(private val binding: SensorLogItemBinding) :
    RogoViewHolder<LogItem>(binding.root) {
    override fun onBind(item: LogItem) {
        super.onBind(item)
        // Throws if any other LogItem type is bound here.
        item as LogItem.SensorLog
        binding.txtTime.text = TimeUtils.minuteToHourStr(item.logValues[0])

        binding.txtDay.text = TimeUtils.getCurrentDate(item.year, item.days)

        binding.txtTitle.setText(
            if (item.logValues[1] == 1) R.string.smoke_detected
            else R.string.smoke_undetected
        )
    }
}

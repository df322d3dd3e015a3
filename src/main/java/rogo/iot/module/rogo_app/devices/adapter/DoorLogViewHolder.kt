/*
 * Binds one door sensor log row. logValues[0] goes through TimeUtils.minuteToHourStr for the time,
 * and logValues[1] equal to 1 shows open while any other value shows close.
 */
package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBinding

class DoorLogViewHolder(private val binding: SensorLogItemBinding) :
    RogoViewHolder<LogItem>(binding.root) {
    override fun onBind(item: LogItem) {
        super.onBind(item)
        // Throws ClassCastException if anything other than a SensorLog reaches this holder.
        item as LogItem.SensorLog
        binding.txtTime.text = TimeUtils.minuteToHourStr(item.logValues[0])
        binding.txtTitle.setText(
            if (item.logValues[1] == 1) R.string.open else R.string.close)
    }
}

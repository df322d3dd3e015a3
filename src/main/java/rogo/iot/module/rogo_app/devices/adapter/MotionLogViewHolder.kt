/*
 * Binds one motion sensor log row, with the time from logValues[0] through
 * TimeUtils.minuteToHourStr. logValues[1] equal to 1 shows motion detected, and any other value
 * shows not detected.
 */
package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBinding

class MotionLogViewHolder(private val binding: SensorLogItemBinding) :
    RogoViewHolder<LogItem>(binding.root) {
    override fun onBind(item: LogItem) {
        super.onBind(item)
        // The cast fails with ClassCastException for any LogItem that is not a SensorLog.
        item as LogItem.SensorLog
        binding.txtTime.text = TimeUtils.minuteToHourStr(item.logValues[0])
        binding.txtTitle.setText(
            if (item.logValues[1] == 1) R.string.motion_detected else R.string.motion_not_detected)
    }
}

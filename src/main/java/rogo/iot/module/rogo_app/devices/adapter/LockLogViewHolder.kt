/*
 * Binds one lock log row, with the time from logValues[0] through TimeUtils.minuteToHourStr. The
 * mapping is inverted compared with the door row: logValues[1] equal to 0 shows locked, and any
 * other value shows unlocked.
 */
package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBinding

class LockLogViewHolder(private val binding: SensorLogItemBinding) :
    RogoViewHolder<LogItem>(binding.root) {
    override fun onBind(item: LogItem) {
        super.onBind(item)
        item as LogItem.SensorLog
        binding.txtTime.text = TimeUtils.minuteToHourStr(item.logValues[0])
        binding.txtTitle.setText(
            if (item.logValues[1] == 0) R.string.locked else R.string.unlocked)
    }
}

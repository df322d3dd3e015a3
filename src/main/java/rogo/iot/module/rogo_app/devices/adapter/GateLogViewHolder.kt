/*
 * Binds one gate log entry into a sensor log row, showing its time, its date and an open, stop or
 * close label.
 */
package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBinding
import rogo.iot.module.rogo_app.utils.TimeUtils

class GateLogViewHolder(private val binding: SensorLogItemBinding) :
    RogoViewHolder<LogItem>(binding.root) {
    override fun onBind(item: LogItem) {
        super.onBind(item)
        // Any LogItem that is not a SensorLog makes this cast throw a ClassCastException.
        val sensorLog = item as LogItem.SensorLog
        with(binding) {
            // logValues[0] is converted from minutes into an hour string.
            txtTime.text = TimeUtils.minuteToHourStr(sensorLog.logValues[0])
            txtDay.text = TimeUtils.getCurrentDate(sensorLog.year, sensorLog.days)
            // The label uses the same mapping as the control log: 1 is open, 2 is stop and any
            // other value is close.
            txtTitle.setText(
                if (sensorLog.logValues[1] == 1) {
                    R.string.open
                } else if (sensorLog.logValues[1] == 2) {
                    R.string.stop
                } else {
                    R.string.close
                }
            )
        }
    }
}

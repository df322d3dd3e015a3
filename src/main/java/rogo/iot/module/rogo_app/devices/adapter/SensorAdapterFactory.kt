/*
 * Picks the view holder for a sensor log view type. The DOOR, MOTION, LOCK and PRESENCE codes each
 * get their matching holder on a SensorLogItemBinding. Every other value gets a
 * TitleLogViewHolder, including SMOKE and the -1 that getViewType returns for non-SensorLog items.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBinding
import rogo.iot.module.rogo_app_ui.databinding.SensorLogTitleBinding

object SensorAdapterFactory {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun onCreateViewHolder(viewType: Int, parent: ViewGroup): RogoViewHolder<LogItem> {
        val binding =
            SensorLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            SensorLogType.DOOR.code -> {
                DoorLogViewHolder(binding)
            }
            SensorLogType.MOTION.code -> {
                MotionLogViewHolder(binding)
            }
            SensorLogType.LOCK.code -> {
                LockLogViewHolder(binding)
            }
            SensorLogType.PRESENCE.code -> {
                OccupancyLogViewHolder(binding)
            }
            else -> {
                // The title holder inflates its own SensorLogTitleBinding; the item binding
                // created above goes unused on this path.
                TitleLogViewHolder(
                    SensorLogTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    fun getViewType(logItem: LogItem): Int {
        // For example, a non-SensorLog item gives -1, which matches no SensorLogType code and so
        // lands in the title branch.
        return if (logItem is LogItem.SensorLog) logItem.viewType else -1
    }

    /**
     * The codes are the view type ints that onCreateViewHolder compares. SMOKE has no branch there
     * and is shown as a title row.
     */
    enum class SensorLogType(val code: Int) {
        DOOR(0x00),
        MOTION(0x01),
        LOCK(0x02),
        PRESENCE(0x03),
        SMOKE(0x04)
    }
}

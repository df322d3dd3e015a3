/*
 * Lists smart schedules as rows, each with a clock time, the selected weekdays and a delete
 * button. Each ViewHolder sets its week view style and click handlers once, when it is created,
 * and then writes appTime and appWeekdays into the row on every bind. Both handlers pass the
 * currently bound schedule to the constructor callbacks.
 */
package rogo.iot.module.rogo_app.smart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SmartScheduleItemBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule

/**
 * RecyclerView.Adapter cho smart schedule item.
 */
class SmartScheduleAdapter(
    val onDelete: (IoTSmartSchedule) -> Unit,
    private val onItemClick: ((IoTSmartSchedule) -> Unit)
) :
    ListAdapter<IoTSmartSchedule, SmartScheduleAdapter.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<IoTSmartSchedule>() {
            override fun areItemsTheSame(
                oldItem: IoTSmartSchedule,
                newItem: IoTSmartSchedule
            ): Boolean =
                oldItem.uuid == newItem.uuid

            // Weekdays are compared as joined strings, so the same days in a different order count
            // as a change. These checks use time and weekdays, while the row displays appTime and
            // appWeekdays.
            override fun areContentsTheSame(
                oldItem: IoTSmartSchedule,
                newItem: IoTSmartSchedule
            ): Boolean {
                return (oldItem.uuid == newItem.uuid
                        && oldItem.time == newItem.time
                        && oldItem.weekdays.joinToString { "$it" } == newItem.weekdays.joinToString { "$it" }
                        )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SmartScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class ViewHolder(private val binding: SmartScheduleItemBinding) :
        RogoViewHolder<IoTSmartSchedule>(binding.root) {
        init {
            binding.weekView.setStyle(R.color.purple_main, null, R.color.hint_color_light, null)
            // A click that comes before any bind finds currentItem null and is ignored.
            binding.btnDelete.setPreventDoubleClick {
                val item: IoTSmartSchedule = currentItem ?: return@setPreventDoubleClick
                onDelete(item)
            }
            binding.root.setPreventDoubleClick {
                val item: IoTSmartSchedule = currentItem ?: return@setPreventDoubleClick
                onItemClick(item)
            }
        }

        /**
         * time is a count of minutes, split into hours and the remainder, each padded to two
         * digits: 545 gives "09:05". Nothing wraps the hours, so a value of 1440 or more gives
         * hours above 23.
         */
        private fun setTime(time: Int) {
            val hours = time / 60
            val minutes = time - hours * 60

            binding.txtTime.text = "${if (hours >= 10) hours else "0$hours"}:${if (minutes >= 10) minutes else "0$minutes"}"
        }

        override fun onBind(item: IoTSmartSchedule) {
            super.onBind(item)
            val binding = binding
            setTime(item.appTime)
            // Holders are reused, so without this clear, days from the previously bound schedule
            // would stay selected.
            binding.weekView.clearSelected()
            item.appWeekdays.forEach {
                binding.weekView.setSelected(it)
            }
        }
    }
}

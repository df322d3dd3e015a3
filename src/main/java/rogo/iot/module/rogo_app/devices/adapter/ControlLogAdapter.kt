/*
 * Shows control log entries in a RecyclerView, one row per IoTLogControl. Each row shows a date, a
 * time, an action label taken from the log data, and an icon for the platform that sent the
 * command. The diff callback always returns false, so each submitted list replaces every row.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.ControlLogItemBinding
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogocore.sdk.entity.IoTLogControl

class ControlLogAdapter :
    ListAdapter<IoTLogControl, ControlLogAdapter.ControlLogViewHolder>(object :
        DiffUtil.ItemCallback<IoTLogControl>() {
        override fun areItemsTheSame(oldItem: IoTLogControl, newItem: IoTLogControl): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: IoTLogControl, newItem: IoTLogControl): Boolean {
            return false
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlLogViewHolder {
        val binding = ControlLogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ControlLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ControlLogViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class ControlLogViewHolder(private val binding: ControlLogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(ioTLogControl: IoTLogControl) {
            // TimeUtils returns a pair of strings, and the destructuring takes the first as the
            // day and the second as the time.
            val (day, time) = TimeUtils.millisecondToDateTime(ioTLogControl.timeStamp)
            binding.txtTime.text = time
            binding.txtDay.text = day
            // data[1] of 1 shows open, 2 shows stop and any other value shows close. data needs at
            // least two elements, or the index throws.
            binding.txtTitle.setText(
                if (ioTLogControl.data[1] == 1) {
                    R.string.open
                } else if (ioTLogControl.data[1] == 2) {
                    R.string.stop
                } else {
                    R.string.close
                }
            )
            // When androidControlling is true, the Android icon is shown; otherwise the iOS icon
            // is shown.
            binding.imgController.setBackgroundResource(
                if (ioTLogControl.androidControlling) {
                    R.drawable.ic_android
                } else {
                    R.drawable.ic_ios
                }
            )
        }
    }

}

/*
 * Binds a date-heading row by casting the item to LogItem.LogTitle, turning its time value into a
 * label and setting it on the title view.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.content.Context
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SensorLogTitleBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class TitleLogViewHolder(private val binding: SensorLogTitleBinding) :
    RogoViewHolder<LogItem>(binding.root) {


    override fun onBind(item: LogItem) {
        super.onBind(item)
        val context: Context = binding.root.context
        // Values 0, 1 and 2 pick localized strings. Any other value, such as 5, gives "5 ngày
        // trước". A non-LogTitle item throws on the cast.
        val title =
            (item as LogItem.LogTitle).time.let {
                (when (it) {
                    0.toLong() -> context.getString(R.string.today)
                    1L -> context.getString(R.string.yesterday)
                    2L -> context.getString(R.string.two_days_ago)
                    else -> "${(it * 1)} ngày trước"
                })
            }

        binding.txtLogTitle.text = title
        // Each bind logs the item as Gson JSON.
        ILogR.D("TitleLogViewHolder ", Gson().toJson(item))
    }
}

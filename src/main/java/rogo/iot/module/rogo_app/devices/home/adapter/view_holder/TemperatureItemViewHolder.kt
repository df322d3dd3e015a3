/*
 * Shows temperature and humidity readings on a home card.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.TemperatureItem
import rogo.iot.module.rogo_app_ui.databinding.TemperatureFromDeviceItemBinding

class TemperatureItemViewHolder(val binding: TemperatureFromDeviceItemBinding) :
    RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as TemperatureItem
        // Each value is written only when it is above zero, so a temp of 26 gives "26°". Zero or
        // below leaves the view's previous text in place.
        if (item.temp > 0) binding.txtTemperature.setText("${item.temp}°")
        if (item.humid > 0) binding.txtHumidity.setText("${item.humid}%")
    }
}

/*
 * Binds a temperature sensor card. It shows the formatted temperature and humidity, a product
 * image looked up by productId, and the device label, whose text size changes when it wraps.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import android.util.TypedValue
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.TempSensorDeviceItem
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app_ui.databinding.TempSensorDeviceItemBinding

class TemperatureSensorViewHolder(val binding: TempSensorDeviceItemBinding) :
    RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as TempSensorDeviceItem
        // "%.1f" rounds to one decimal, so 23.46 becomes "23.5°"; the default locale decides the
        // decimal mark.
        binding.txtTemperature.setText(String.format("%.1f°",item.temp))
        binding.txtHumidity.setText("${item.humid}%")

        val productId = item.device.productId
        binding.imgDevice.setImageResource(
            ProductResourceHelper.getResImage(productId)
        )
        binding.txtDeviceTitle.setText(item.device.label)
        // Only titles that report more than one line get the text_size_14 size here.
        if (binding.txtDeviceTitle.lineCount > 1) {
            // Resolve the dimension resource to pixels before applying it
            binding.txtDeviceTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.resources.getDimension(rogo.iot.module.resource.R.dimen.text_size_14)
            )
        }
    }
}

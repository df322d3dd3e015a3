/*
 * Shows a temperature sensor's details in a dialog built on DialogDeviceInfoCommon: the device
 * label as title, a chart of its recent sensor logs, and buttons for going back, editing the label
 * and opening the device menu. onCreate styles the chart and wires the buttons, and onDialogShown
 * fills in data for currentDevice when it is set. The base class's group-update, delete and back
 * hooks are passed straight to the callbacks given to the constructor, and changing the group is
 * turned off.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.TempHumidStyle
import rogo.iot.module.rogo_app_ui.databinding.DialogTemperatureInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogTemperatureInfo(
    context: Context,
    private val onNavBack: () -> Unit = {},
    private val onEditLabel: (IoTDevice) -> Unit,
    private val onDelete: (IoTDevice) -> Unit,
    private val onUpdateGroup:(IoTDevice)-> Unit,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogTemperatureInfoBinding>(context,deviceInfoListener) {

    // Returning false turns off group changing for this device type.
    override fun isCanChangeGroup(): Boolean {
        return false
    }

    override fun initBinding(): DialogTemperatureInfoBinding {  return DialogTemperatureInfoBinding.bind(contentView) }

    override fun onDialogShown() {
        super.onDialogShown()
        val binding = binding
        currentDevice?.let {
            binding.txtTitle.text = it.label
            devStateHelper.onEventAttrStateChange{ dev, newState, oldState->

            }
            // Registered only when a device is set, so a dialog shown without a device never
            // registers a state listener.
            devStateHelper.register()
            // Pings the log sensor for the first element before reading up to 50 stored logs for
            // it, so elementIds must not be empty.
            val log = stateHelper.apply {
                pingLogSensor(it.uuid,it.elementIds[0],50)
            }.getSensorLogs(it.uuid,it.elementIds[0],50)
            binding.vcTemp.loadLog(log)
            ILogR.D("TempEvt",it.uuid, currentDevice!!.features.toList())
        }
    }

    override fun updateDevGroup(device: IoTDevice) {
        onUpdateGroup(device)
    }

    override fun deleteDevice(device: IoTDevice) {
        onDelete(device)
    }

    // The device argument is dropped because the constructor's back callback takes no parameters.
    override fun onNavBack(device: IoTDevice) {
        onNavBack()
    }

    override fun onCreate() {
        val binding = binding

        // TempHumidStyle takes its seven colours and three fonts by position, so changing this
        // order changes which chart part gets which colour.
        binding.vcTemp.setStyle(TempHumidStyle(
            ContextCompat.getColor(context, R.color.chart_indicator_color),
            ContextCompat.getColor(context, R.color.chart_indicator_color),
            ContextCompat.getColor(context, R.color.red_main),
            ContextCompat.getColor(context, R.color.purple_main),
            ContextCompat.getColor(context, R.color.chart_indicator_color),
            ContextCompat.getColor(context, R.color.main_text_color_light),
            ContextCompat.getColor(context, R.color.hint_color_light),
            ResourcesCompat.getFont(context, R.font.sfprodisplay_bold),
            ResourcesCompat.getFont(context, R.font.sfprodisplay_medium),
            ResourcesCompat.getFont(context, R.font.sfprodisplay_semibold)
        ))
        // Back closes the dialog through onDismissAndRemoveRes rather than calling the back
        // callback directly.
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnLabel.setPreventDoubleClick {
            // Does nothing when no device is set.
            currentDevice?.let(onEditLabel)
        }
        binding.btnMenu.setPreventDoubleClick {
            showDevMenu(binding.btnMenu)
        }
    }
    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_temperature_info

}

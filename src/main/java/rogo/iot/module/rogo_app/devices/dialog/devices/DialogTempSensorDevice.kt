/*
 * Shows a temperature and humidity dialog for a device. Each time it is shown, it hides the
 * realtime row, pings the sensor log of the device's first element, and loads that element's
 * stored log into the chart. It then registers an attribute-state callback that turns incoming
 * values for this device into a temperature and humidity line. Group update, delete, back
 * navigation and label editing call the lambdas passed to the constructor instead of the
 * DeviceInfoListener. onCreate styles the chart with theme colours and fonts and wires the
 * buttons.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.core.content.ContextCompat
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.TempHumidStyle
import rogo.iot.module.rogo_app_ui.databinding.DialogTemperatureInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogTempSensorDevice(
    context: Context,
    private val onNavBack: () -> Unit = {},
    private val onEditLabel: (IoTDevice) -> Unit,
    private val onDelete: (IoTDevice) -> Unit,
    private val onUpdateGroup: (IoTDevice) -> Unit,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogTemperatureInfoBinding>(context, deviceInfoListener) {
    // Tells the shared base dialog that this device type does not offer a group change.
    override fun isCanChangeGroup(): Boolean
        = false

    override fun initBinding(): DialogTemperatureInfoBinding {
        val d = DialogTemperatureInfoBinding.bind(
            contentView
        )
        return d
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.run {
            ILogR.D("DEBUG", "is debug mode =", false)
            lnRealtimeTemp.gone()
            currentDevice?.let { d->
                txtTitle.text = d.label
                stateHelper.let { state->
                    state.pingLogSensor(d.uuid, d.elementIds[0], 50)
                    vcTemp.loadLog(state.getSensorLogs(d.uuid, d.elementIds[0], 50))

                    ILogR.D("TempEvt", d.uuid, currentDevice!!.features.toList())

                    // The callback receives events for any device, so it ignores those whose uuid
                    // differs from the current device or that carry no payload. Payload bytes 1
                    // and 2 hold temperature and humidity.
                    devStateHelper.onEventAttrStateChange { uuid, type, tmp ->
                        if (uuid == currentDevice?.uuid && tmp != null) {
                            // Values arrive as signed hundredths
                            val t = ByteUtil.getIntHex(tmp[1]).toInt(16).toShort() / 100f
                            // Narrowing the parsed hex to Short makes large values negative. For
                            // example, FF9C (65436) becomes -100 and yields -1.0, while 2350
                            // yields 23.5.
                            val h = ByteUtil.getIntHex(tmp[2]).toInt(16).toShort() / 100f
                            realtimeTemp.text = "curr: %.1f°C / %.1f%%".format(t, h)
                        }
                    }
                    // register is called only after the callback is set, and it is called again on
                    // every show.
                    devStateHelper.register()
                }
            }
        }
    }
    override fun updateDevGroup(device: IoTDevice) {
        onUpdateGroup.invoke(device)
    }

    override fun deleteDevice(device: IoTDevice) {
        onDelete.invoke(device)
    }

    // The device argument is ignored; only the no-argument onNavBack lambda runs, and it does
    // nothing by default.
    override fun onNavBack(device: IoTDevice) {
        onNavBack.invoke()
    }



    override fun onCreate() {
        binding.run {

            // TempHumidStyle takes seven colours followed by the bold, medium and semibold fonts,
            // all resolved from the context each time onCreate runs.
            vcTemp.setStyle(TempHumidStyle(
                ContextCompat.getColor(context, R.color.chart_indicator_color),
                ContextCompat.getColor(context, R.color.chart_indicator_color),
                ContextCompat.getColor(context, R.color.red_main),
                ContextCompat.getColor(context, R.color.purple_main),
                ContextCompat.getColor(context, R.color.chart_indicator_color),
                ContextCompat.getColor(context, R.color.main_text_color_light),
                ContextCompat.getColor(context, R.color.hint_color_light),
                androidx.core.content.res.ResourcesCompat.getFont(context,
                    R.font.sfprodisplay_bold
                ),
                androidx.core.content.res.ResourcesCompat.getFont(
                    context,
                    R.font.sfprodisplay_medium
                ),
                androidx.core.content.res.ResourcesCompat.getFont(
                    context,
                    R.font.sfprodisplay_semibold
                )

            ))
            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()

            }
            // Unlike the sensor dialog, label edits go to the onEditLabel lambda, and only when a
            // device is set.
            btnLabel.setPreventDoubleClick {
                currentDevice?.let {
                    onEditLabel.invoke(it)
                }
            }
            btnMenu.setPreventDoubleClick {
                showDevMenu(binding.btnMenu)
            }
        }
    }


    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_temperature_info

}

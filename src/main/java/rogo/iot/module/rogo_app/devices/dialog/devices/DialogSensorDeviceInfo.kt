/*
 * Shows a sensor device's info dialog. Each time it is shown, it clears the battery text, picks an
 * icon from the product model, and pings the device. Half a second later it reads the state
 * helper's stored state for that device and fills in the battery percentage. onCreate wires the
 * back, label and menu buttons, and label edits go to the DeviceInfoListener handed to the base
 * class. The delayed read depends on the ping being sent first in onDialogShown.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSensorDeviceInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk

class DialogSensorDeviceInfo(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogSensorDeviceInfoBinding>(context, deviceInfoListener) {

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_sensor_device_info

    override fun initBinding(): DialogSensorDeviceInfoBinding {
        val d = DialogSensorDeviceInfoBinding.bind(contentView)
        return d
    }

    override fun onDialogShown() {
        super.onDialogShown()
        currentDevice?.let { d ->
            binding.txtTitle.text = d.label
            binding.run {
                // Colour and text are reset on every show, so a red low-battery colour set for an
                // earlier device does not carry over; getDefaultState only ever switches the
                // colour to red.
                txtBattery.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                txtBattery.text = ""

                val prdModel = SmartSdk.getProductModel(d.productId)
                // A connectivity value of 1 gets the plug icon; any other value gets the battery
                // icon.
                imgDeviceDes.setImageResource(if (prdModel.connectivity == 1) R.drawable.ic_plug_general else R.drawable.ic_battery_75)
            }

            stateHelper.pingDevice(d.uuid)

            getDefaultState()
        }
    }

    // Reads the cached battery level shortly after the ping was sent
    private fun getDefaultState() {
        // Runs on the main dispatcher because it writes to views; the 500 ms delay lets the ping
        // go out before the state is read.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            val objState = currentDevice?.uuid?.let { stateHelper.getObjState(it) }
            binding.run state@{
                // currentDevice is read again after the delay; if it has become null, the block
                // exits and the text stays as cleared on show.
                val d = currentDevice ?: return@state
                if (d.containtFeature(9)) {
                    val battery = objState?.battery
                    ILogR.D("syncNotifyStateDeviceEid:getDefaultState: ", battery)
                    // Null and -1 are both treated as no value and leave the text empty. For
                    // example, 15 shows "15%" in the error colour, while 45 shows "45%" in the
                    // hint colour set on show.
                    if (battery != null && battery != -1) {
                        txtBattery.text = battery.toString() + "%"
                        if (battery <= 20) {
                            txtBattery.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.error
                                )
                            )
                        }
                    } else {
                        txtBattery.text = ""
                    }
                } else {
                    // Devices without feature 9 never show a battery figure.
                    txtBattery.text = ""
                }
            }
        }
    }


    override fun onCreate() {
        binding.run {

            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            // Label editing only reaches the listener when a device is set.
            btnLabel.setPreventDoubleClick {
                currentDevice?.let {
                    deviceInfoListener.onEditLabel(it)
                }

            }
            btnMenu.setPreventDoubleClick {
                showDevMenu(binding.btnMenu)
            }
        }
    }
}

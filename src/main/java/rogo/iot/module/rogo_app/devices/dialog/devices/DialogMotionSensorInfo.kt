/*
 * Shows a motion sensor's details in a dialog. When the dialog is shown, it binds the log list,
 * picks a plug or battery icon, and listens for attribute events to update the lux and battery
 * text. It then applies the cached state and asks for the motion log. A main-thread coroutine
 * pings the device, waits, reloads the log into the adapter through the repository and applies the
 * state again. The popup menu passes the current device to the sensitivity, delete and
 * group-update helpers. Dismissing the dialog cancels the load and the repository and empties the
 * list.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory
import rogo.iot.module.rogo_app.devices.adapter.SensorLogAdapter
import rogo.iot.module.rogo_app.devices.dialog.SensorILogRepository
import rogo.iot.module.rogo_app_ui.databinding.DialogMotionSensorInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTObjState

class DialogMotionSensorInfo constructor(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogMotionSensorInfoBinding>(context, deviceInfoListener) {

    private val sensorILogRepository = SensorILogRepository()

    /**
     * Holds the single running log load. It is cancelled before each new launch and on dismiss, so
     * two loads never fill the adapter at once.
     */
    private var loadJob: Job? = null

    val sensorLogAdapter = SensorLogAdapter()

    override fun getLayoutId() = rogo.iot.module.rogo_app_ui.R.layout.dialog_motion_sensor_info

    override fun initBinding() = DialogMotionSensorInfoBinding.bind(contentView)


    override fun onDialogShown() {
        // The adapter is attached on every show, but the layout manager is set only once, in
        // onCreate.
        binding.rvState.adapter = sensorLogAdapter
        // The battery text colour is reset to the hint colour on each show, because a low reading
        // turns it red and nothing else turns it back.
        currentDevice?.let { dev ->
            binding.txtBattery.setTextColor(
                ContextCompat.getColor(context, rogo.iot.module.resource.R.color.hint_color_light)
            )

            val model = SmartSdk.getProductModel(dev.productId)
            // Connectivity 1 shows the plug icon, anything else the battery icon
            val batteryResId =
                if (model.connectivity != 1) rogo.iot.module.resource.R.drawable.ic_battery_75
                else rogo.iot.module.resource.R.drawable.ic_plug_general
            binding.imgDeviceDes.setImageResource(batteryResId)

            binding.txtTitle.text = dev.label
            // Attribute 54 carries the lux value, attribute 9 the battery level
            devStateHelper.onEventAttrStateChange { duuid, ep, attrs ->
                if (duuid == dev.uuid && attrs !== null) {
                    ILogR.D("MOTION_SENSOR lux: ", attrs[0], attrs[1])
                    if (attrs[0] == 54) {
                        binding.txtLux.text = "${attrs[1]} Lux"
                    }
                    if (attrs[0] == 9) {
                        binding.txtBattery.text = "${attrs[1]}%"
                        // A reading of 20 or less turns the text red. For example, 20 shows "20%"
                        // in red, and 21 shows "21%" in the current colour.
                        if ((attrs[1]) <= 20) {
                            binding.txtBattery.setTextColor(
                                ContextCompat.getColor(context, rogo.iot.module.resource.R.color.error)
                            )
                        }
                    }
                }
            }
            devStateHelper.register()
            // Shows the cached state at once. Lux shows the loading string until the state has a
            // value.
            setState(stateHelper.getObjState(dev.uuid))
            // The lux row is shown first and then hidden when feature 54 is missing, so a dialog
            // reused for another device gets the right visibility.
            binding.llLux.show()
            if (!dev.containtFeature(54)) {
                binding.llLux.gone()
            }
            ILogR.D("DEVICE_STATE motion 1  ", dev.elementIds.joinToString())
            // Only logs each element's attributes; it sends nothing to the device.
            findAndPingLogSensor()
            // Attribute 53 is the motion log
            stateHelper.pingLogSensor(dev.uuid, dev.elementIds[0], 53)
            loadJob?.cancel()
            // The block runs on the main thread, so updating the adapter and views from it is
            // allowed. It stays cancellable through loadJob.
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                stateHelper.pingDevice(dev.uuid)
                // Waits 500 ms between the ping and the log refresh.
                delay(500)
                sensorILogRepository.refreshData(
                    dev.uuid,
                    dev.elementIds[0],
                    53,
                    SensorAdapterFactory.SensorLogType.MOTION
                ) { logList ->
                    ILogR.D("DOOR_LOG_SIZE", logList.size)
                    sensorLogAdapter.submitList(logList)
                }
                ILogR.D("DEVICE_STATE motion 2", stateHelper.getObjState(dev.uuid))
                // Reads currentDevice again rather than the captured dev value, so the state shown
                // matches whatever device is current when the delay ends.
                setState(stateHelper.getObjState(currentDevice!!.uuid))
            }
        }
    }

    private fun findAndPingLogSensor() {
        currentDevice?.let { dev ->
            dev.elementIds?.let { its ->
                for (it in its) {
                    // Each element id is looked up in elementInfos. A missing entry or missing
                    // attrs logs null.
                    val elmt = currentDevice!!.elementInfos[it]
                    val elmAttribute = elmt?.attrs
                    val strInfo = if (elmt != null && elmAttribute != null) elmAttribute.joinToString() else null
                    ILogR.D("DEVICE_STATE ", strInfo)
                }
            }
        }
    }

    override fun onCreate() {
        binding.rvState.layoutManager = LinearLayoutManager(context)
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnLabel.setPreventDoubleClick {
            currentDevice?.let {
                deviceInfoListener.onEditLabel(it)
            }
        }
        binding.btnMenu.setPreventDoubleClick {
            showMotionMenu()
        }
    }


    private fun showMotionMenu() {
        val menu = PopupMenu(context, binding.btnMenu)
        menu.menuInflater.inflate(rogo.iot.module.rogo_app.R.menu.device_motion_menu, menu.menu)
        // The sensitivity item is visible only when the product model supports setting 57.
        menu.menu.findItem(rogo.iot.module.rogo_app.R.id.mnu_sensitivity).isVisible = isChangeSensitive()
        menu.setOnMenuItemClickListener {
            if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_sensitivity) {
                currentDevice?.let { it1 ->
                    changeSensitiveMotion(
                        it1
                    )
                }
            }
            if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_delete) {
                currentDevice?.let { dev ->
                    deleteDevice(dev)
                }
            }
            if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_update_group) {
                currentDevice?.let { dev ->
                    updateDevGroup(dev)
                }
            }
            // Returning true marks every click as handled, including items that match none of the
            // three ids.
            true
        }
        menu.show()
    }

    private fun isChangeSensitive(): Boolean {
        currentDevice?.let {
            // The check depends only on the product model. It returns false when there is no
            // current device or the device has no element ids.
            val productModel = SmartSdk.getProductModel(it.productId)
            for (elm in it.elementIds) {
                // Setting 57 enables the sensitivity menu entry
                if (productModel.containSetting(57)) return true
            }
        }
        return false
    }

    private fun setState(state: IoTObjState?) {
        binding.txtLux.text =
            "${if (state?.lux != null) state.lux else context.getString(rogo.iot.module.resource.R.string.loading)} Lux"
        ILogR.D("MOTION_SENSOR lux: ", state?.lux)
        val battery = state?.battery
        currentDevice?.let {
            if (it.containtFeature(9)) {
                ILogR.D("MOTION_SENSOR battery: ", battery)
                // Null and -1 both blank the text. For example, 15 shows "15%" in red, while 80
                // shows "80%" in the existing colour.
                if (battery !== null && battery!=-1) {
                    binding.txtBattery.text = "${battery}%"
                    if (battery <= 20) {
                        binding.txtBattery.setTextColor(
                            ContextCompat.getColor(
                                context,
                                rogo.iot.module.resource.R.color.error
                            )
                        )
                    }
                } else {
                    binding.txtBattery.text = ""
                }
            } else {
                // Devices without feature 9 show no battery text, whatever the state holds.
                binding.txtBattery.text = ""
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        loadJob?.cancel()
        // The repository is cancelled as well, since its refresh callback could otherwise still
        // submit a list after dismissal.
        sensorILogRepository.cancel()
        // Emptying the list keeps the next show from briefly displaying the previous device's log.
        sensorLogAdapter.submitList(listOf())
    }

}

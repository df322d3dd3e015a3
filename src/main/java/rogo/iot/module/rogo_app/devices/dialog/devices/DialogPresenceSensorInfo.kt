/*
 * Shows a detail dialog for a presence sensor. Each time it opens, it fills the label, battery
 * icon, battery text and lux from cached state and listens for attribute events for the current
 * device. It also starts a coroutine that pings the device, waits half a second, loads presence
 * log entries for the first element and redraws the state. onCreate wires the back, label and menu
 * buttons once, and the popup menu triggers the sensitivity, delete and group actions. onDismiss
 * cancels the loading work and empties the list, so the next showing starts blank.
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
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory
import rogo.iot.module.rogo_app.devices.adapter.SensorLogAdapter
import rogo.iot.module.rogo_app.devices.dialog.SensorILogRepository
import rogo.iot.module.rogo_app_ui.databinding.DialogMotionSensorInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTObjState

class DialogPresenceSensorInfo(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogMotionSensorInfoBinding>(context, deviceInfoListener) {
    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_motion_sensor_info
    }

    /**
     * Created once per dialog instance and reused across showings; onDismiss empties it rather
     * than replacing it.
     */
    val sensorLogAdapter = SensorLogAdapter()

    override fun initBinding(): DialogMotionSensorInfoBinding {
        return DialogMotionSensorInfoBinding.bind(contentView)
    }

    override fun onDialogShown() {
        // The adapter is attached on every showing, but the layout manager is set only once, in
        // onCreate.
        binding.rvState.adapter = sensorLogAdapter
        // With no current device nothing below runs. The battery colour is reset to the hint
        // colour here because the low-battery paths only ever set the error colour.
        currentDevice?.let { device ->
            binding.txtBattery.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_color_light
                )
            )
            val productModel = SmartSdk.getProductModel(device.productId)
            // Feature 9 is the battery level
            binding.imgDeviceDes.setImageResource(if (device.containtFeature(9)) R.drawable.ic_battery_75 else R.drawable.ic_plug_general)
            binding.txtTitle.text = device.label
            // The callback ignores events for other uuids and reads attrs as an id followed by its
            // value: id 54 updates lux and id 9 updates battery.
            devStateHelper.onEventAttrStateChange { deviceUUID, elementID, attrs ->
                if (deviceUUID == device.uuid) {
                    if (attrs != null) {
                        ILogR.D("MOTION_SENSOR lux: ", attrs[0], attrs[1])
                        // attrs[0] is the attribute id, attrs[1] its value
                        if (attrs[0] == 54) {
                            binding.txtLux.text = "${attrs[1]} Lux"
                        }
                        if (attrs[0] == 9) {
                            binding.txtBattery.text = "${attrs[1]}%"
                            // A value of 15 shows "15%" in the error colour; a later value of 40
                            // shows "40%" but stays red until the dialog is shown again.
                            if (attrs[1] <= 20) {
                                binding.txtBattery.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.error
                                    )
                                )
                            }
                        }
                    }
                }
            }
            devStateHelper.register()
            // Shows cached state at once; if there is none yet, the lux text shows the loading
            // string instead.
            setState(stateHelper.getObjState(device.uuid))
            // The row is shown before the feature check because the same dialog can be reused for
            // another device, so a row hidden earlier must be made visible again.
            binding.llLux.show()
            // Feature 54 is the lux reading
            if (!device.containtFeature(54)) {
                binding.llLux.gone()
            }
            ILogR.D("DEVICE_STATE occupancy 1  ", device.elementIds.joinToString())
            // Despite its name, this call only logs each element's attributes and sends no ping.
            findAndPingLogSensor()
            // Attribute 58 is occupancy
            stateHelper.pingLogSensor(
                device.uuid,
                device.elementIds[0],
                58
            )
            // Cancelling any earlier loader stops two jobs from both submitting lists to the
            // adapter.
            loadJob?.cancel()
            // Runs on the main dispatcher, so the log callback and setState update views on the UI
            // thread, and the ping gets 500 ms before the log is requested.
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                stateHelper.pingDevice(device.uuid)
                delay(500)
                sensorILogRepository.refreshData(
                    device.uuid,
                    device.elementIds[0],
                    58,
                    SensorAdapterFactory.SensorLogType.PRESENCE
                ) {
                    ILogR.D("DOOR_LOG_SIZE", it.size)
                    sensorLogAdapter.submitList(it)
                }
                ILogR.D("DEVICE_STATE occupancy 2", stateHelper.getObjState(device.uuid))
                // This second read picks up any state that arrived after the ping and the delay.
                setState(stateHelper.getObjState(currentDevice!!.uuid))
            }
        }
    }

    private fun findAndPingLogSensor() {
        currentDevice?.elementIds?.forEach { elementId ->
            val element = currentDevice!!.elementInfos.get(elementId)
            ILogR.D("DEVICE_STATE ", element?.attrs?.joinToString())
        }
    }

    override fun onCreate() {
        binding.apply {
            rvState.layoutManager = LinearLayoutManager(context)
            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.let { device -> deviceInfoListener.onEditLabel(device) }
            }
            btnMenu.setPreventDoubleClick {
                showMotionMenu()
            }
        }
    }

    private fun showMotionMenu() {
        PopupMenu(context, binding.btnMenu).apply {
            this.menuInflater.inflate(rogo.iot.module.rogo_app.R.menu.device_motion_menu, this.menu)
            // The sensitivity item is hidden unless isChangeSensitive returns true.
            this.menu.findItem(rogo.iot.module.rogo_app.R.id.mnu_sensitivity).isVisible = isChangeSensitive()
            setOnMenuItemClickListener {
                if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_sensitivity)
                    currentDevice?.let { device -> changeSensitiveMotion(device) }

                if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_delete)
                    currentDevice?.let { device -> deleteDevice(device) }

                if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_update_group)
                    currentDevice?.let { device -> updateDevGroup(device) }

                // Returning true marks every click as handled, including items that match none of
                // the ids above.
                true
            }
        }.show()
    }

    /**
     * The loop never uses eleId, so this is true only when the device has at least one element and
     * its product model contains setting 57; no device, or no elements, gives false.
     */
    private fun isChangeSensitive(): Boolean {
        currentDevice?.let { device ->
            val productModel = SmartSdk.getProductModel(device.productId)
            device.elementIds.forEach { eleId ->
                // Setting 57 is the sensitivity setting
                if (productModel.containSetting(57))
                    return true
            }
        }
        return false
    }

    /**
     * A battery of 80 shows "80%" and one of 20 turns red; null or -1 clears the text, as does a
     * device without feature 9.
     */
    private fun setState(state: IoTObjState?) {
        binding.txtLux.text =
            "${if (state == null) context.getString(R.string.loading) else state.lux} Lux"
        ILogR.D("MOTION_SENSOR lux: ", state?.lux)
        currentDevice?.let { device ->
            if (device.containtFeature(9)) {
                val battery = state?.battery
                ILogR.D("MOTION_SENSOR battery: ", battery)
                if (battery == null || battery == -1) {
                    binding.txtBattery.text = ""
                } else {
                    binding.txtBattery.text = "$battery%"
                    if (battery <= 20) {
                        binding.txtBattery.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.error
                            )
                        )
                    }
                }
            } else {
                binding.txtBattery.text = ""
            }
        }
    }

    /**
     * Fetches the presence log for onDialogShown; onDismiss cancels its work.
     */
    private val sensorILogRepository = SensorILogRepository()

    /**
     * Holds the running loader, so a new showing or a dismissal can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Base dismissal runs first, then the loader and the repository are cancelled, and the list is
     * emptied so old logs don't flash on the next showing.
     */
    override fun onDismiss() {
        super.onDismiss()
        loadJob?.cancel()
        sensorILogRepository.cancel()
        sensorLogAdapter.submitList(listOf())
    }
}

/*
 * Shows a door sensor's details in a dialog: open or closed state, wall mount state, battery level
 * and a list of past door events. When the dialog is shown, onDialogShown fills the header from
 * currentDevice, registers a devStateHelper listener for live attribute changes of this device,
 * and pings the device and its log. It then starts a coroutine that, after 500 ms, loads the event
 * log into sensorLogAdapter and re-reads the cached state from stateHelper. That coroutine is kept
 * in loadJob, so a new show cancels the previous one, and onDismiss cancels it, stops the
 * repository and empties the list.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory
import rogo.iot.module.rogo_app.devices.adapter.SensorLogAdapter
import rogo.iot.module.rogo_app.devices.dialog.SensorILogRepository
import rogo.iot.module.rogo_app_ui.databinding.DialogDoorSensorInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk

class DialogDoorSensorInfo(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogDoorSensorInfoBinding>(context, deviceInfoListener) {


    private val sensorILogRepository = SensorILogRepository()

    /**
     * Holds the delayed load started in onDialogShown, so it can be cancelled on the next show or
     * on dismiss.
     */
    private var loadJob: Job? = null

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_door_sensor_info

    override fun initBinding(): DialogDoorSensorInfoBinding {
        return DialogDoorSensorInfoBinding.bind(contentView)
    }

    /**
     * The same adapter instance is reused across shows; onDismiss empties it rather than replacing
     * it.
     */
    val sensorLogAdapter = SensorLogAdapter()

    override fun onDialogShown() {
        super.onDialogShown()
        binding.rvState.adapter = sensorLogAdapter

        currentDevice?.apply {
            binding.apply {
                // Resets the battery colour on every show, because the delayed branch below only
                // switches to the error colour and never back.
                txtBattery.setTextColor(ContextCompat.getColor(context, rogo.iot.module.resource.R.color.hint_color_light))

                txtTitle.text = label
                txtBattery.text = ""

                val productModel = SmartSdk.getProductModel(productId)
                // Connectivity 1 picks the plug icon, and any other value picks the battery icon.
                imgDeviceDes.setImageResource(
                    when (productModel.connectivity) {
                        1 -> {
                            rogo.iot.module.resource.R.drawable.ic_plug_general
                        }

                        else -> {
                            rogo.iot.module.resource.R.drawable.ic_battery_75
                        }
                    }
                )
            }

            // Attribute 51 carries the door state, attribute 56 the wall mount state
            devStateHelper.onEventAttrStateChange { s: String?, i: Int, ints: IntArray? ->
                if (s == this.uuid) {
                    ILogR.D("STATUS_NOTIFY:HELLO_WORLD ", s, i, ints.contentToString())

                    // The first element is the attribute id and the second its value; a value of 1
                    // maps to true and any other value to false.
                    ints?.apply {
                        if (this[0] == 51) {
                            setState(this[1] == 1)
                        }

                        if (this[0] == 56) {
                            setMountState(this[1] == 1)
                        }
                    }
                }
            }
            // Registered only after the listener above is set, so events are handled from the
            // start.
            devStateHelper.register()

            stateHelper.pingDevice(this.uuid)
            // Uses element 0 and attribute 51, the same pair the log refresh below reads.
            stateHelper.pingLogSensor(this.uuid, this.elementIds[0], 51)

            // Without feature 56 the wall row is hidden, though the mount text is still set below.
            if (!this.containtFeature(56)) {
                binding.llWall.gone()
            }

            ILogR.D("DOOR_LOG_SIZE door 1", currentDevice?.uuid)

            var state = stateHelper.getObjState(uuid)
            // Because of != false, a missing state or a null result counts as mounted; only an
            // explicit false shows "not mounted".
            setMountState(state?.isWallMounted(this.elementIds[0]) != false)

            loadJob?.cancel()
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                // Runs on the main thread, so the callback and the binding writes below touch
                // views directly; cancelling loadJob during this delay stops the rest.
                delay(500)

                sensorILogRepository.refreshData(
                    uuid,
                    elementIds[0],
                    51,
                    SensorAdapterFactory.SensorLogType.DOOR
                ) {
                    ILogR.D("DOOR_LOG_SIZE", it.size)
                    sensorLogAdapter.submitList(it)
                }


                ILogR.D(
                    "DEVICE_STATE door 1 AFTER_DELAY",
                    Gson().toJson(stateHelper.getObjState(uuid)),
                    elementIds[0]
                )

                state = stateHelper.getObjState(uuid)

                // Here a null state defaults to closed, whereas the mount line below defaults to
                // mounted.
                setState(state?.isDoorOpen(elementIds[0]) == true)
                setMountState(state?.isWallMounted(elementIds[0]) != false)

                // Feature 9 gates the battery text. A null or -1 reading leaves it blank. For
                // example, 15 shows "15%" in the error colour, 20 is also red, and 21 keeps the
                // hint colour set earlier.
                if (containtFeature(9)) {
                    val battery = state?.getBattery()
                    if (battery == null || battery == -1) binding.txtBattery.text = ""
                    else {
                        binding.txtBattery.text = "${battery}%"
                        if (battery <= 20)
                            binding.txtBattery.setTextColor(ContextCompat.getColor(context, rogo.iot.module.resource.R.color.error))
                    }
                } else binding.txtBattery.text = ""
            }
        }
    }

    internal fun setState(isOpen: Boolean) {
        binding.apply {
            txtState.setText(if (isOpen) rogo.iot.module.resource.R.string.open else rogo.iot.module.resource.R.string.close)
            imgDevice.setImageResource(if (isOpen) rogo.iot.module.resource.R.drawable.ic_event_door_open else rogo.iot.module.resource.R.drawable.ic_event_door_close)
        }
    }

    internal fun setMountState(isMounted: Boolean) {
        binding.apply {
            txtWallMount.setText(if (isMounted) rogo.iot.module.resource.R.string.wall_mount else rogo.iot.module.resource.R.string.wall_not_mount)
        }
    }

    override fun onCreate() {
        binding.apply {
            rvState.layoutManager = LinearLayoutManager(context)
            btnNavBack.root.setPreventDoubleClick {
                // The back button dismisses through onDismissAndRemoveRes rather than a plain
                // dismiss.
                onDismissAndRemoveRes()
            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.apply {
                    deviceInfoListener.onEditLabel(this)
                }
            }
            btnMenu.setPreventDoubleClick {
                showDevMenu(btnMenu)
            }
        }
    }

    /**
     * Clearing the list here means the next show starts empty until the delayed refresh submits
     * its data.
     */
    override fun onDismiss() {
        super.onDismiss()
        loadJob?.cancel()
        sensorILogRepository.cancel()
        sensorLogAdapter.submitList(emptyList())
    }

}

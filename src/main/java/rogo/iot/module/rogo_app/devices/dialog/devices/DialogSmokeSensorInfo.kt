/*
 * Shows a smoke sensor's details in a dialog: its title, firmware version, battery level, smoke
 * state and a log of smoke events for a chosen day. Each time the dialog is shown, onDialogShown
 * resets the date to today and registers a state listener that adds live smoke events to the top
 * of logItems. It also pings the device, reads its state half a second later, and loads the day's
 * stored log through reloadData. The date pickers set up in onCreate call reloadData for the
 * picked day, and each fetch replaces the contents of logItems. The live listener and the fetch
 * callback both change the same logItems list and the same adapter.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory
import rogo.iot.module.rogo_app.devices.adapter.SensorLogAdapter
import rogo.iot.module.rogo_app.devices.dialog.SensorILogRepository
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogo_app.databinding.DialogSmokeSensorInfoBinding

class DialogSmokeSensorInfo(context : Context, deviceInfoListener: DeviceInfoListener) : DialogDeviceInfoCommon<DialogSmokeSensorInfoBinding>(context, deviceInfoListener) {
    val TAG = "DialogSmokeSensorInfo"

    val sensorLogAdapter = SensorLogAdapter()
    
    private val sensorILogRepository = SensorILogRepository()

    /**
     * Holds the selected date with the month zero-based, as Calendar returns it. These starting
     * values are replaced in onDialogShown and then read by the date pickers and by reloadData.
     */
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var year = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Newest entries come first, because live events are inserted at index 0, while a fetch in
     * reloadData replaces the whole list.
     */
    val logItems = arrayListOf<LogItem>()

    init {
        onReceiveLastActiveTime { time ->
            binding.txtLastActive.text = time
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()

        binding.apply {
            // Cleared on every show so entries from a previous show are not kept.
            logItems.clear()
            rvLog.adapter = sensorLogAdapter

            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            month = Calendar.getInstance().get(Calendar.MONTH)
            year = Calendar.getInstance().get(Calendar.YEAR)
            // The month is zero-based, so 1 is added before display; month 0 shows as 01.
            txtDate.text = String.format(
                "%04d/%02d/%02d",
                year, month + 1, day
            )

            llEmptyLog.visibility = View.GONE

            // Resets the text and colour left over from an earlier show, because the handlers
            // below only ever switch the colour to the error colour.
            txtBattery.text = ""
            txtBattery.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))

            currentDevice?.let { device ->
                txtTitle.text = device.label

                ILogR.D(TAG, device.productId)

                txtCurrentVer.text = device.firmVer

                val productModel = SmartSdk.getProductModel(device.productId)
                productModel?.let {
                    // A connectivity value other than 1 shows the battery icon, and a value of 1
                    // shows the plug icon.
                    imgDeviceDes.setImageResource(if(it.connectivity != 1) R.drawable.ic_battery_75 else R.drawable.ic_plug_general)
                }
                // Events from every device arrive here, so only those whose uuid matches this
                // device are handled; values holds an attribute code followed by its value.
                devStateHelper.onEventAttrStateChange { uuid, eid, values ->
                    if (uuid == device.uuid) {
                        values?.let {
                            ILogR.D(TAG, "VALUES", uuid, eid, values.contentToString())
                            // 55 is the smoke attribute code; the second value is the detection state
                            if (it[0] == 55) {
                                setMountState(it[1] == 1)
                                val value = it[1]
                                Calendar.getInstance().apply {
                                    // Stores the day of year, the year, and the time as minutes
                                    // since midnight together with the value; for example, 14:30
                                    // gives 14 * 60 + 30 = 870.
                                    logItems.add(0, LogItem.SensorLog(SensorAdapterFactory.SensorLogType.SMOKE.code, get(Calendar.DAY_OF_YEAR), get(Calendar.YEAR), intArrayOf(get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE), value)))
                                    binding.llEmptyLog.show(logItems.isNotEmpty())
                                    binding.rvLog.show(logItems.isEmpty())
                                    sensorLogAdapter.submitList(logItems)
                                    sensorLogAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // The battery is refreshed only when the device has feature 9; if no state
                        // object is cached for the uuid, the !! throws.
                        if (device.containtFeature(9)) {
                            val battery = stateHelper.getObjState(device.uuid)!!.battery
                            binding.txtBattery.text = "$battery%"
                            if (battery < 5) {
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
                devStateHelper.register()

                // Pings the device, then waits 500 ms before reading the state, so the reply has
                // time to update the state object. elementIds.first() throws if the list is empty,
                // and a battery value of -1 leaves the label blank.
                CoroutineScope(Dispatchers.Main).launch {
                    SmartSdk.stateHandler().pingDeviceState(device.uuid)
                    delay(500)
                    val objState = SmartSdk.stateHandler().getObjState(device.uuid)
                    objState?.let {
                        ILogR.D(TAG, it.battery)
                        setMountState(it.isSmokeDetected(device.elementIds.first()))
                        if (it.battery != -1) txtBattery.text = "${it.battery}%"
                        else txtBattery.text = ""
                        if (it.battery < 5) {
                            binding.txtBattery.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.error
                                )
                            )
                        }
                    }
                }

                // Loads the stored log for today, using the date just reset above.
                reloadData(TimeUtils.getCurrentDate(year, month, day))
            }
        }
    }

    override fun onCreate() {
        binding.apply {
            // Both back and label edit go through setPreventDoubleClick, so a rapid second tap
            // does not fire again.
            btnNavBack.setPreventDoubleClick { onDismissAndRemoveRes() }
            btnLabel.setPreventDoubleClick { currentDevice?.let { device -> deviceInfoListener.onEditLabel(device) } }
            btnMenu.setPreventDoubleClick { showDevMenu(btnMenu) }
            btnDropDown.setPreventDoubleClick {
                // The lambda's year, month and day shadow the fields; a pick changes only the year
                // field, which reloadData reads, so the picker reopens on the picked year with the
                // month and day set in onDialogShown.
                DatePickerDialog(context, { _, year, month, day ->
                    this@DialogSmokeSensorInfo.year = year
                    txtDate.text = String.format(
                        "%04d/%02d/%02d",
                        year, month + 1, day
                    )
                    reloadData(TimeUtils.getCurrentDate(year, month, day))
                }, this@DialogSmokeSensorInfo.year, this@DialogSmokeSensorInfo.month, this@DialogSmokeSensorInfo.day).show()
            }
            // Uses the same handler as btnDropDown, so the date row and the drop-down button open
            // the same picker.
            lnDate.setPreventDoubleClick {
                DatePickerDialog(context, { _, year, month, day ->
                    this@DialogSmokeSensorInfo.year = year
                    txtDate.text = String.format(
                        "%04d/%02d/%02d",
                        year, month + 1, day
                    )
                    reloadData(TimeUtils.getCurrentDate(year, month, day))
                }, this@DialogSmokeSensorInfo.year, this@DialogSmokeSensorInfo.month, this@DialogSmokeSensorInfo.day).show()
            }
        }
    }

    /**
     * Binds to contentView, which is built from the layout returned by getLayoutId.
     */
    override fun initBinding() = DialogSmokeSensorInfoBinding.bind(contentView)

    override fun getLayoutId() = rogo.iot.module.rogo_app.R.layout.dialog_smoke_sensor_info

    /**
     * Sets only the smoke status text: detected or not detected.
     */
    internal fun setMountState(isSmokeDetected: Boolean) {
        binding.txtSmokeNoti.setText(if (isSmokeDetected) R.string.smoke_detected else R.string.smoke_undetected)
    }

    /**
     * Fetches stored entries for attribute 55 on the device's first element for the given date,
     * and passes the year field separately. This is why the pickers update the year field before
     * they call reloadData.
     */
    fun reloadData(date: Int) {
        binding.apply {
            currentDevice?.let {
                // Each call starts a fresh scope on the IO dispatcher, so two quick date changes
                // can both run, and each one's callback overwrites logItems in turn.
                CoroutineScope(Dispatchers.IO).launch {
                    sensorILogRepository.refreshData(
                        it.uuid,
                        it.elementIds[0],
                        55,
                        date,
                        year,
                        SensorAdapterFactory.SensorLogType.SMOKE
                    ) { logItems ->
                        ILogR.D("DialogPresenceController", "LOG_SIZE", logItems.size)
                        // The fetched items replace whatever the list already holds.
                        this@DialogSmokeSensorInfo.logItems.clear()
                        this@DialogSmokeSensorInfo.logItems.addAll(logItems)
                        sensorLogAdapter.submitList(this@DialogSmokeSensorInfo.logItems)
                        sensorLogAdapter.notifyDataSetChanged()
                        llEmptyLog.show(this@DialogSmokeSensorInfo.logItems.isNotEmpty())
                        rvLog.show(this@DialogSmokeSensorInfo.logItems.isEmpty())
                    }
                }
            }
        }
    }
}

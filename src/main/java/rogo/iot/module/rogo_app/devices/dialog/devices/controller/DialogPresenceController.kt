/*
 * Drives a detail dialog for a presence sensor, with a power switch, a lux reading, a presence
 * animation, last-active text, a firmware check with an over-the-air upgrade, and a list of logs
 * for one day. Each time the dialog is shown, onDialogShown resets the date fields and views to
 * today, registers an OTA callback and the state helper, checks the firmware version, reads cached
 * state after a short delay and loads that day's log. After that, live attribute events and OTA
 * callbacks update the same views, and they act only when the device id matches the current
 * device. The date pickers and reloadData share the day, month and year fields. onDismiss clears
 * the log list and unregisters the OTA callback.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.Toast
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.SwitchView
import rogo.iot.module.rogo_app.databinding.DialogPresenceControllerBinding
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory
import rogo.iot.module.rogo_app.devices.adapter.SensorLogAdapter
import rogo.iot.module.rogo_app.devices.dialog.SensorILogRepository
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback

/**
 * Every lookup and update goes through currentDevice, and each step is skipped while it is null.
 */
class DialogPresenceController(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogPresenceControllerBinding>(context, deviceInfoListener) {
    /**
     * Set to true by the upgrade button. The OTA failure handler acts only while it is true and
     * then clears it, so only the first failure after a tap shows the error and runs the
     * certificate update.
     */
    var isFirstFailure = false
    /**
     * Created again on each show so that it captures that show's device, and removed from SmartSdk
     * in onDismiss.
     */
    private var smartSdkOTADeviceStateCallback: SmartSdkOTADeviceStateCallback? = null
    val sensorLogAdapter = SensorLogAdapter()
    private val sensorILogRepository = SensorILogRepository()
    /**
     * Takes the values -1, 0 or 1 here. Progress sets it to 1 after showAnimation has reset it to
     * -1. Success sets it to 0, and the showAnimation call that follows puts it back to -1.
     */
    var isContinuteAnim = -1
    /**
     * Filled by the firmware check when a newer version is reported, and written into
     * txtCurrentVer once the OTA succeeds.
     */
    var newFirm = ""

    private var day = Calendar.getInstance().get(Calendar.DATE)
    /**
     * Calendar.MONTH is zero-based, so every text shown adds 1 (month 0 prints as 01). The raw
     * value is what goes to TimeUtils.getCurrentDate and DatePickerDialog.
     */
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var year = Calendar.getInstance().get(Calendar.YEAR)

    init {
        // Registered once at construction, but events arrive only after devStateHelper.register()
        // runs in onDialogShown. Events for other devices are ignored.
        devStateHelper.onEventAttrStateChange { deviceId, attr, value ->
            if (currentDevice?.uuid == deviceId) {
                ILogR.D("DialogPresenceController", "VALUES", value?.toList())
                // value[0] is the attribute id, value[1] its new value
                value?.let {
                    // Attribute id 1 drives the switch, which is enabled only when the value is
                    // exactly 1.
                    if (it[0] == 1) binding.swDevice.setEnable(it[1] == 1)
                    if (it[0] == 54) binding.txtLux.setText("${it[1]} Lux")
                    // Id 70 is the same attribute that reloadData asks the log repository for, and
                    // it feeds the presence animation.
                    if (it[0] == 70) {
                        setDeviceState(it[1])
                    }
                }
            }
        }
        onReceiveLastActiveTime {
            binding.txtLastActive.setText(it)
        }
    }

    override fun onCreate() {
        binding.btnLabel.setOnClickListener {
            currentDevice?.let {
                deviceInfoListener.onEditLabel(it)
            }
        }
        binding.btnMenu.setPreventDoubleClick {
            this@DialogPresenceController.showDevMenu(binding.btnMenu)
        }
        // onDismissAndRemoveRes comes from the base class and closes the dialog.
        binding.btnNavBack.onClickListener { onDismissAndRemoveRes() }
        binding.btnUpgrade.setPreventDoubleClick {
            binding.txtErrorUpgrade.setText("")
            // Arms the failure handler for this upgrade attempt and clears any earlier error text
            // first.
            isFirstFailure = true
            currentDevice?.let { deviceInfoListener.onGotNewFirmware(it) }
        }
    }

    override fun initBinding(): DialogPresenceControllerBinding {
        return DialogPresenceControllerBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app.R.layout.dialog_presence_controller

    override fun initControl() {
        super.initControl()
        binding.rvLog.adapter = sensorLogAdapter
        binding.swDevice.setSwitchViewListener(object : SwitchView.SwitchViewListener {
            override fun onSwitchChange(enable: Boolean) {
                currentDevice?.let { dev ->
                    SmartSdk.controlHandler()
                        .controlDevicePower(dev.uuid, dev.elementInfos.filter {
                            it.value.attrs.contains(1)
                        }.entries.first().key, enable, null)
                }
            }

        })
        binding.btnDropDown.setPreventDoubleClick {
            // The picker opens on the day, month and year fields set when the dialog was shown;
            // a pick changes only the year field, which reloadData reads.
            DatePickerDialog(context, { _, mYear, mMonth, mDays ->
                year = mYear
                // The year field is updated before reloadData, because reloadData passes year to
                // the repository next to the encoded date.
                binding.txtDate.setText(String.format("%04d/%02d/%02d", mYear, mMonth + 1, mDays))
                reloadData(TimeUtils.getCurrentDate(mYear, mMonth, mDays))
            }, year, month, day).show()
        }
        // Opens the same picker as btnDropDown, with the same effect on the date text and the log.
        binding.lnDate.setPreventDoubleClick {
            DatePickerDialog(context, { _, mYear, mMonth, mDays ->
                year = mYear
                binding.txtDate.setText(String.format("%04d/%02d/%02d", mYear, mMonth + 1, mDays))
                reloadData(TimeUtils.getCurrentDate(mYear, mMonth, mDays))
            }, year, month, day).show()
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // Resets to today on every show, so a date picked for an earlier device does not carry
        // over.
        day = Calendar.getInstance().get(Calendar.DATE)
        month = Calendar.getInstance().get(Calendar.MONTH)
        year = Calendar.getInstance().get(Calendar.YEAR)
        binding.txtPresence.setText(
            context.resources.getString(R.string.presence_not_detection)
        )
        binding.txtCurrentVer.setText("")
        binding.btnUpgrade.gone()
        // Clears the views left from an earlier device until the live state and the firmware check
        // fill them again.
        binding.swDevice.setEnable(false)
        binding.txtDate.setText(
            java.lang.String.format(
                "%04d/%02d/%02d", year, (month + 1), day
            )
        )
        binding.llEmptyLog.visibility = View.GONE
        currentDevice?.let { dev ->
            ILogR.D("DialogPresenceController", "ProductId", dev.productId, day, (month + 1), year)
            binding.txtTitle.setText(dev.label)
            // Labels the control with the first element that carries attribute 1 and falls back to
            // the device_control string when that label is blank. This throws if no such element
            // exists.
            binding.txtDeviceControl.setText(dev.elementInfos.filter {
                it.value.attrs.contains(1)
            }.entries.first().value.label.let { label ->
                if (label.isNullOrBlank()) context.getString(R.string.device_control) else label
            })
            smartSdkOTADeviceStateCallback = object : SmartSdkOTADeviceStateCallback() {

                override fun onOTAProgress(deviceId: String?, percent: Int) {
                    ILogR.D("STATUS_NOTIFY: on ota progress", id, deviceId, percent)

                    // The callback is registered globally, so progress for other devices is
                    // filtered out by uuid.
                    if (deviceId == dev.uuid) {
                        binding.btnUpgrade.gone()

                        showAnimation(false)
                        binding.piOta.setProgress(percent)
                        if (isContinuteAnim == -1) isContinuteAnim = 1
                    }
                }

                override fun onSuccess(deviceId: String?) {
                    ILogR.D("STATUS_NOTIFY:ota success ", deviceId)
                    // The toast shows for every success event before the device check, and the
                    // views change only for this device.
                    Toast.makeText(context, "Done", Toast.LENGTH_SHORT).show()
                    if (deviceId == dev.uuid) {
                        isContinuteAnim = 0
                        binding.btnUpgrade.gone()
                        binding.txtCurrentVer.setText(newFirm)
                        showAnimation(true)
                    }
                }

                override fun onFailure(id: String?, errcode: Int, message: String?) {
                    ILogR.D("STATUS_NOTIFY:ota failure ", id, errcode, message)

                    if (id == dev.uuid) {
                        if (isFirstFailure) {
                            // Passes the error display to the listener as a callback, so the
                            // button and the error text, with its errcode, appear only after the
                            // certificate update finishes.
                            deviceInfoListener.onUpdateHttpCert(currentDevice!!) {
                                binding.btnUpgrade.show()
                                binding.txtErrorUpgrade.setText(
                                    context.getString(R.string.error_upgrade_firm) + ", Error code: $errcode"

                                )
                            }
                            isFirstFailure = false
                        }
                    }
                }

            }
            smartSdkOTADeviceStateCallback?.let { it1 ->
                SmartSdk.registerOTADeviceStateCallback(
                    it1
                )
            }
            // Stays hidden until the firmware check reports a version that differs from the
            // current one.
            binding.btnUpgrade.gone()
            SmartSdk.deviceHandler()
                .checkNewFirmVersion(dev.uuid, object : FirmwareVersionCheckingCallback {
                    override fun onSuccess(current: String?, newVer: String?) {
                        binding.txtCurrentVer.setText(current ?: "")
                        ILogR.D(
                            "STATUS_NOTIFY:getFirmVersion success ",
                            "current: $current",
                            "newVer: $newVer"
                        )
                        // Any difference shows the button, including a null version against a
                        // non-null one. When both are null they are equal, so the button stays
                        // hidden.
                        if (!current.equals(newVer)) {
                            binding.btnUpgrade.show()
                            this@DialogPresenceController.newFirm = newVer ?: ""
                        }
                    }

                    override fun onFailure(currentVer: String?, code: Int, message: String?) {
                        ILogR.D("STATUS_NOTIFY:getFirmVersion failure ", code, message)
                    }
                })
            devStateHelper.register()
            // Pings the device, then reads cached state 500 ms later on the main thread. If no
            // state has been cached yet, the lux and presence views keep their reset values.
            stateHelper.pingDevice(dev.uuid)
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                val state = stateHelper.getObjState(dev.uuid) ?: return@launch
                binding.txtLux.setText("${state.lux} Lux")
                ILogR.D(
                    "DialogPresenceController",
                    "state",
                    state.presenceSingleZoneMode
                )
                setDeviceState(state.presenceSingleZoneMode)
            }
            // Loads the log for today, the date held by the freshly reset fields.
            reloadData(TimeUtils.getCurrentDate(year, month, day))
        }
    }

    /**
     * Resets isContinuteAnim to -1 and passes isGone on to llOtaAnim.show. Progress passes false
     * and success passes true.
     */
    fun showAnimation(isGone: Boolean) {
        isContinuteAnim = -1
        binding.llOtaAnim.show(isGone)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Empties the list so the next device does not briefly show this device's logs.
        sensorLogAdapter.submitList(emptyList())
        SmartSdk.unregisterOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
    }

    /**
     * date is the value from TimeUtils.getCurrentDate, and the year field is passed along with it.
     */
    fun reloadData(date: Int) {
        currentDevice?.let { dev ->
            binding.run {
                // The repository is called from the IO dispatcher, and its result callback writes
                // straight to the adapter and the views.
                CoroutineScope(Dispatchers.IO).launch {
                    sensorILogRepository.refreshData(
                        dev.uuid,
                        dev.elementInfos.filter {
                            // Unlike the power switch, this picks the first element that lacks
                            // attribute 1, and first() throws if every element has it.
                            !it.value.attrs.contains(1)
                        }.entries.first().key,
                        70,
                        date,
                        year,
                        SensorAdapterFactory.SensorLogType.PRESENCE
                    ) {
                        ILogR.D("DialogPresenceController", "LOG_SIZE", it.size)
                        sensorLogAdapter.submitList(it)
                        sensorLogAdapter.notifyDataSetChanged()
                        // The two views get opposite flags. An empty list passes true to rvLog and
                        // false to llEmptyLog, and a non-empty list does the reverse.
                        llEmptyLog.show(it.isNotEmpty())
                        rvLog.show(it.isEmpty())
                    }
                }
            }
        }
    }

    /**
     * Only a value of 1 counts as detected, and any other value shows the undetected animation and
     * text. Nothing happens while no device is set.
     */
    fun setDeviceState(value: Int) {
        if (currentDevice != null) {
            if (value == 1) {
                binding.imgPresenceDetected.setAnimation(R.raw.anim_presence_detected)
                binding.imgPresenceDetected.playAnimation()
                binding.txtPresence.setText(context.getString(R.string.presence_detection))
            } else {
                binding.imgPresenceDetected.setAnimation(R.raw.anim_presence_undetected)
                binding.imgPresenceDetected.playAnimation()
                binding.txtPresence.setText(context.getString(R.string.presence_not_detection))
            }
        }


    }
}

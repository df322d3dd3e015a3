/*
 * Drives a dialog that controls an air conditioner through an IR remote of learned raw keys, and
 * offers a firmware upgrade for the device. When shown, it loads the remote's key list and ranges,
 * fills the command list, listens for this device's attribute changes and pings the device for its
 * stored state. Incoming and user-made changes funnel through syncState or setViewState, which
 * update power, mode, fan and temperature fields and redraw the controls. Taps send power, mode,
 * fan or temperature commands and then check whether a learned key matches the new combination,
 * showing a notice if not. OTA progress, success and failure arrive on a callback registered when
 * shown and unregistered on dismiss.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.max
import rogo.iot.module.core.utils.min
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.databinding.DialogAcRawControllerBinding
import rogo.iot.module.rogo_app.devices.adapter.ACRawCommandAdapter
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app.devices.entity.ACRawCommandItem
import rogo.iot.module.rogo_app.devices.entity.IrRawCmd
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

/**
 * Keeps mode and fan both as positions (indexes into remote.modes and remote.fans) and as raw
 * values; positions drive cycling and icons, raw values are what checkAvailabilityOfCmd matches.
 */
class DialogACRawRemote(
    context: Context,
    deviceInfoListener: DeviceInfoListener,
) : DialogDeviceInfoCommon<DialogAcRawControllerBinding>(context, deviceInfoListener) {

    /**
     * Switches between the controller panel and the command list; the two steps are set in
     * onDialogShown and toggled by btnCmd.
     */
    private val stepView: StepView by lazy { StepView(context) }
    /**
     * Tapping a learned command resends that key code through controlIrKey; rows come from
     * getIrCmdKeysRaw.
     */
    private val acRawCommandAdapter: ACRawCommandAdapter by lazy {
        ACRawCommandAdapter(false, onItemClick = {
            controlIrKey(it.first)
        }, onDeleteItem = { })
    }

    /**
     * Defaults until setRemoteInfo recomputes them from the remote's temperature range.
     */
    private var currentTemp = 24
    private var maxTemp = 30
    private var minTemp = 16
    /**
     * Index into remote.modes, while currentModeState holds the mode value itself; currentFanPos
     * and currentFanState pair the same way for remote.fans.
     */
    private var currentModePos = 0
    private var currentFanPos = 0

    /**
     * Flat list of headers and commands shown in rvCommand and searched by checkAvailabilityOfCmd
     * for a key matching the current state.
     */
    private val irCmdKeys = mutableListOf<ACRawCommandItem>()

    private var isOn = true
    /**
     * Null until getIrKey succeeds; syncState, checkAvailabilityOfCmd and most view updates do
     * nothing before then.
     */
    private var remote: IoTIrRemote? = null
    private var smartSdkOTADeviceStateCallback: SmartSdkOTADeviceStateCallback? = null

    private var currentModeState = 0
    private var currentFanState = 0

    override fun onResume() {
        super.onResume()
        // Clears any upgrade error left from an earlier failure.
        binding.txtErrorUpgrade.text = ""
    }

    override fun onDialogShown() {
        super.onDialogShown()
        stepView.setStep(
            listOf(StepView.Step(binding.flController), StepView.Step(binding.flCommand))
        )
        binding.rvCommand.adapter = acRawCommandAdapter
        currentDevice?.let { dev ->
            ILogR.D(TAG, "devId", dev.uuid)
            irCmdKeys.clear()
            // Only attribute changes for this device are applied; a null payload is ignored.
            devStateHelper.onEventAttrStateChange { devID, pos, data ->
                if (devID == dev.uuid) {
                    data?.let {
                        ILogR.D(TAG, data.joinToString())
                        syncState(data)
                    }
                }
            }
            devStateHelper.register()
            binding.txtCurrentVer.text = ""
            binding.btnMode.text = "Mode"
            binding.txtTitle.text = dev.label

            // Builds the grouped command list and stores the remote, then resets the controls to
            // the remote's ranges.
            controlHelper.getIrKey(dev.uuid).onSuccess {
                irCmdKeys.clear()
                irCmdKeys.addAll(getIrCmdKeysRaw(it.keys))
                acRawCommandAdapter.submitList(irCmdKeys)
                ILogR.D(TAG, "REMOTE_RAW", Gson().toJson(it))
                isOn = true
                remote = it
                // Replaces missing arrays with defaults so later code can index and search them: a
                // 16 to 30 range, mode 0, fan 0, and empty allow lists, which leave temperature
                // and fan controls disabled.
                remote?.apply {
                    tempRange = it.tempRange ?: intArrayOf(16, 30)
                    modes = it.modes ?: intArrayOf(0)
                    fans = it.fans ?: intArrayOf(0)
                    tempAllowIn = it.tempAllowIn ?: intArrayOf()
                    fanAllowIn = it.fanAllowIn ?: intArrayOf()
                }
                setRemoteInfo()
                // Applies the power look after setRemoteInfo set isOn back to true.
                onPowerControl()
            }

            // Pings first, then waits 500 ms before reading the stored object state, which is fed
            // into the four-value syncState.
            CoroutineScope(Dispatchers.Main).launch {
                stateHelper.pingDevice(dev.uuid)
                delay(500)
                stateHelper.getObjState(dev.uuid)?.apply {
                    ILogR.D(
                        TAG,
                        "REMOTE_RAW_STATE",
                        if (isOn) 1 else 0,
                        mode,
                        fanSpeed,
                        tempSet
                    )
                    syncState(if (isOn) 1 else 0, tempSet, mode, fanSpeed)
                }
            }

            //region OTA
            smartSdkOTADeviceStateCallback = object : SmartSdkOTADeviceStateCallback() {
                // Progress hides the upgrade button and the animation while the bar fills;
                // isContinuteAnim moves from -1 to 1 on the first progress event only.
                override fun onOTAProgress(deviceId: String, percent: Int) {
                    ILogR.D("STATUS_NOTIFY: on ota progress", id, deviceId, percent)
                    if (deviceId == dev.uuid) {
                        binding.apply {
                            btnUpgrade.gone()
                            showAnimation(false)
                            piOta.setProgress(percent)
                            if (isContinuteAnim == -1) {
                                isContinuteAnim = 1
                            }
                        }
                    }
                }

                // The toast shows for any device's success, but the version text and animation
                // change only for this device, using the version saved in newFirm.
                override fun onSuccess(deviceId: String) {
                    ILogR.D("STATUS_NOTIFY:ota success ", deviceId)
                    Toast.makeText(context, "Done", Toast.LENGTH_SHORT).show()
                    if (deviceId == dev.uuid) {
                        binding.apply {
                            btnUpgrade.gone()
                            txtCurrentVer.text = newFirm
                            isContinuteAnim = 0
                            showAnimation(true)
                        }
                    }
                }

                // Only the first failure after the upgrade button was tapped asks the listener to
                // update the HTTP certificate; its callback restores the animation and shows the
                // error text. Clearing isFirstFailure makes later failures do nothing.
                override fun onFailure(deviceId: String, code: Int, msg: String?) {
                    ILogR.D("STATUS_NOTIFY:ota failure ", deviceId, code, msg)
                    if (deviceId == dev.uuid) {
                        if (isFirstFailure) {
                            deviceInfoListener.onUpdateHttpCert(currentDevice!!) {
                                showAnimation(true)
                                binding.txtErrorUpgrade.text =
                                    context.getString(R.string.error_upgrade_firm)
                            }
                            isFirstFailure = false
                        }
                    }
                }
            }
            SmartSdk.registerOTADeviceStateCallback(smartSdkOTADeviceStateCallback!!)
            // Stays hidden until the version check reports a different version.
            binding.btnUpgrade.gone()
            SmartSdk.deviceHandler().checkNewFirmVersion(dev.uuid,
                object : FirmwareVersionCheckingCallback {
                    override fun onSuccess(currentVersion: String?, newVersion: String?) {
                        ILogR.D(
                            "STATUS_NOTIFY:getFirmVersion success ",
                            "current: $currentVersion",
                            "newVer: $newVersion"
                        )
                        // Kotlin's nullable equals treats two nulls as equal, so the button
                        // appears only when the two version strings differ.
                        if (!currentVersion.equals(newVersion)) {
                            binding.btnUpgrade.show()
                            binding.txtCurrentVer.text = currentVersion ?: ""
                            newFirm = newVersion ?: ""
                        }
                    }

                    override fun onFailure(currentVersion: String?, code: Int, msg: String?) {
                        ILogR.D("STATUS_NOTIFY:getFirmVersion failure ", code, msg)
                    }
                })
            //endregion
        }
    }

    /**
     * Logs the four values decoded from the key, then sends the key itself to the device;
     * currentDevice must be set.
     */
    fun controlIrKey(key: Int) {
        val codes = SmartSdk.learnIrDeviceHandler().convertACKey(key)
        ILogR.D(TAG, "controlIrKey", Arrays.toString(codes))
        SmartSdk.controlHandler().controlAcByKey(currentDevice!!.uuid, key, null)
    }

    /**
     * Set by the upgrade button and cleared after the first OTA failure is handled.
     */
    var isFirstFailure = false

    /**
     * Turns key codes into list rows: 65534 and 0 are dropped, each other key is decoded into four
     * values, and commands are grouped by the third value behind a header with that value and the
     * group size. groupBy keeps first-seen order, so third values arriving as 1, 2, 1 give
     * HEADER(1, 2), two commands, HEADER(2, 1), one command.
     */
    fun getIrCmdKeysRaw(
        keys: IntArray
    ): List<ACRawCommandItem> {
        return keys
            .filter { it != 65534 && it != 0 }
            .map {
                val codes = SmartSdk.learnIrDeviceHandler().convertACKey(it)
                val cmd = IrRawCmd(codes[0], codes[1], codes[2], codes[3])
                // grouped by the mode code of the key
                codes[2] to ACRawCommandItem.COMMAND(
                    it,
                    cmd
                )
            }
            .groupBy({ it.first }, { it.second })
            .flatMap { (mode, ite) ->
                mutableListOf<ACRawCommandItem>().apply {
                    add(ACRawCommandItem.HEADER(mode, ite.size))
                    addAll(ite)
                }
            }
    }


    /**
     * -1 after showAnimation, set to 1 by the first progress event and to 0 on success.
     */
    var isContinuteAnim = -1

    /**
     * Resets the animation flag and passes the flag to llOtaAnim's show helper.
     */
    fun showAnimation(isGone: Boolean) {
        isContinuteAnim = -1
        binding.llOtaAnim.show(isGone)
    }

    /**
     * Target version from the last check, shown when the OTA succeeds.
     */
    var newFirm = ""

    /**
     * Reads the payload as (code, value) pairs and updates only the fields it names; a mode or fan
     * value absent from the remote's lists leaves the stored position and value unchanged. For
     * example [1, 1, 20, 26] turns power on and sets 26 °C. Returns at once while remote is null.
     */
    internal fun syncState(data: IntArray) {
        with(remote ?: return) {
            // data holds (attribute, value) pairs
            val lastPos = (data.indices step 2).lastOrNull() ?: -1
            if (lastPos >= 0) {
                for (i in 0..lastPos step 2) {
                    val opcode = data[i]
                    val optype = data[i + 1]
                    // mode
                    if (opcode == 17) {
                        for ((index, mode) in modes.withIndex()) {
                            if (mode == optype) {
                                currentModePos = index
                                break
                            }
                        }
                        if (modes.contains(optype)) currentModeState = modes[currentModePos]
                    }
                    // power
                    if (opcode == 1) {
                        isOn = optype == 1
                        // Power is applied right away so enablement reflects it before later pairs
                        // are read.
                        onPowerControl()
                    }

                    // fan speed
                    if (opcode == 19) {
                        for ((index, item) in fans.withIndex()) {
                            if (item == optype) {
                                currentFanPos = index
                                break
                            }
                        }
                        if (fans.contains(optype)) currentFanState = fans[currentFanPos]
                    }
                    // temperature
                    if (opcode == 20) {
                        currentTemp = optype
                        setTemp()
                    }
                }
            }


            // Passes the merged state, including values this payload did not touch, so views and
            // key matching see all four values.
            syncState(if (isOn) 1 else 0, currentTemp, currentModeState, currentFanState)
        }
    }

    /**
     * Single path for applying a full state: looks up mode and fan positions (unchanged if the
     * value is not in the remote's lists), stores the values, redraws temperature, checks for a
     * matching learned key, and updates mode text, fan icon and temperature enablement. Does
     * nothing without a remote.
     */
    private fun syncState(
        currentOnState: Int,
        currentTempState: Int,
        currentModeState: Int,
        currentFanState: Int,
    ) {
        remote?.let { remote ->
            for ((index, item) in remote.modes.withIndex()) {
                if (item == currentModeState) {
                    currentModePos = index
                    break
                }
            }

            // Set before onPowerControl, which reads isOn and currentModePos.
            isOn = currentOnState == 1
            onPowerControl()

            for ((index, item) in remote.fans.withIndex()) {
                if (item == currentFanState) {
                    currentFanPos = index
                    break
                }
            }
            this.currentFanState = currentFanState
            this.currentModeState = currentModeState
            currentTemp = currentTempState
            setTemp()
            checkAvailabilityOfCmd(currentOnState, currentTempState, currentModeState, currentFanState)
            setViewState(currentTempState, currentModeState, currentFanState)
        }
    }


    /**
     * Draws the controls from the stored positions, used after setRemoteInfo reset them to 0.
     * Returns early with no modes, since modes[currentModePos] is read below.
     */
    private fun setViewState() {
        remote?.apply {
            if (modes.isEmpty()) return
            // Mode values 0 to 4 get names; any other value shows the generic label.
            binding.btnMode.text = when (modes[currentModePos].toInt()) {
                0 -> "Auto"
                1 -> "Cooling"
                2 -> "Dry"
                3 -> "Heating"
                4 -> "Supply"
                else -> "Mode"
            }

            if (isOn) {
                // The fan control is active only when on and the current mode is listed in
                // fanAllowIn.
                setFanResource(binding.btnFanSpeed, fanAllowIn.any { it == modes[currentModePos] })
            } else {
                setFanResource(binding.btnFanSpeed, false)
            }

            // Temperature controls are enabled only when the current mode is in tempAllowIn and
            // power is on.
            val enable = tempAllowIn.find { it == modes[currentModePos] }
            setEnableViews(enable != null && isOn)

        }
    }

    /**
     * Same drawing as the other setViewState, but from passed values instead of stored positions,
     * so it also works for a mode or fan value absent from the remote's lists.
     */
    private fun setViewState(
        currentTemp: Int,
        currentMode: Int,
        currentFan: Int,
    ) {
        remote?.apply {
            binding.btnMode.text = when (currentMode) {
                0 -> "Auto"
                1 -> "Cooling"
                2 -> "Dry"
                3 -> "Heating"
                4 -> "Supply"
                else -> "Mode"
            }

            if (isOn) {
                setFanResource(
                    binding.btnFanSpeed,
                    fanAllowIn.any { it == currentMode },
                    currentFan
                )
            } else {
                setFanResource(binding.btnFanSpeed, false, currentFan)
            }
            val enable = tempAllowIn.find { it == currentMode }
            setEnableViews(enable != null && isOn)

        }
    }

    /**
     * Tints the plus and minus buttons black when enabled and grey otherwise, and colours the
     * temperature text, bar and range labels to match.
     */
    private fun setEnableViews(isEnable: Boolean) {
        binding.apply {
            setEnableView(btnIncrease, isEnable, R.color.black)
            setEnableView(btnDecrease, isEnable, R.color.black)
            txtCurrentTemp.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnable) R.color.purple_main else R.color.hint_color_light
                )
            )
            pbTemp.setProgressBarColor(
                ContextCompat.getColor(
                    context,
                    if (isEnable) R.color.purple_main else R.color.hint_color_light
                )
            )
            txtMaxTemp.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnable) R.color.error else R.color.hint_color_light
                )
            )
            txtMinTemp.setTextColor(if (isEnable) Color.parseColor("#0C9FDD") else ContextCompat.getColor(
                context, R.color.hint_color_light
            ))
        }

    }

    /**
     * Picks a disabled icon (auto or not, by whether the fan value is 0) or, when enabled, an icon
     * per fan value 0 to 4 with a generic one for other values. Draws on btnFanSpeed.
     */
    private fun setFanResource(view: ImageView, isEnable: Boolean) {
        if (!isEnable) {
            val drawable =
                if (remote?.fans?.get(currentFanPos) == 0) R.drawable.ic_fan_mode_auto_diable else R.drawable.ic_fan_mode_disable
            remote?.let { binding.btnFanSpeed.setImageResource(drawable) }
        } else {
            remote?.let {
                val drawable = when (it.fans[currentFanPos]) {
                    0 -> R.drawable.ic_fan_mode_auto
                    1 -> R.drawable.ic_fan_mode_low
                    2 -> R.drawable.ic_fan_mode_normal
                    3 -> R.drawable.ic_fan_mode_high
                    4 -> R.drawable.ic_fan_mode_max
                    else -> R.drawable.ic_fan_ac
                }
                ILogR.D("SETACRES", it.fans[currentFanPos])
                binding.btnFanSpeed.setImageResource(drawable)
            }

        }
    }

    /**
     * Same icon choice as the other overload, keyed on the given fan value rather than
     * remote.fans[currentFanPos].
     */
    private fun setFanResource(view: ImageView, isEnable: Boolean, currentFanState: Int) {
        if (!isEnable) {
            val drawable =
                if (currentFanState == 0) R.drawable.ic_fan_mode_auto_diable else R.drawable.ic_fan_mode_disable
            remote?.let { binding.btnFanSpeed.setImageResource(drawable) }
        } else {
            remote?.let {
                val drawable = when (currentFanState) {
                    0 -> R.drawable.ic_fan_mode_auto
                    1 -> R.drawable.ic_fan_mode_low
                    2 -> R.drawable.ic_fan_mode_normal
                    3 -> R.drawable.ic_fan_mode_high
                    4 -> R.drawable.ic_fan_mode_max
                    else -> R.drawable.ic_fan_ac
                }
                ILogR.D("SETACRES", currentFanState)
                binding.btnFanSpeed.setImageResource(drawable)
            }

        }
    }


    /**
     * Tints the drawable the view already holds and sets it back.
     */
    private fun setEnableView(view: ImageView, isEnable: Boolean, enableColor: Int = R.color.purple_main) {
        val drawable = view.drawable.apply {
            setTint(
                ContextCompat.getColor(
                    context,
                    if (isEnable) enableColor else R.color.hint_color_light
                )
            )
        }
        view.setImageDrawable(drawable)
    }

    /**
     * When off, disables temperature controls; when on, enables them only if the current mode is
     * in tempAllowIn, and leaves them alone while remote is null. The power button and mode text
     * are coloured by isOn in both cases.
     */
    private fun onPowerControl() {
        if (!isOn) {
            setEnableViews(false)
        } else {
            remote?.let { it.tempAllowIn.find { temp -> temp == it.modes[currentModePos] } != null }?.let {
                setEnableViews(it)
            }
        }
        setEnableView(binding.btnPower, isOn)
        binding.btnMode.setTextColor(
            ContextCompat.getColor(
                context,
                if (isOn) R.color.purple_main else R.color.hint_color_light
            )
        )
    }

    /**
     * Resets to the first mode and fan, takes min and max from tempRange (16 and 32 if empty) and
     * starts at the midpoint by integer division: 16 to 30 gives (30 - 16) / 2 + 16 = 23. Power is
     * assumed on.
     */
    private fun setRemoteInfo() {
        remote?.apply {
            currentFanPos = 0
            currentModePos = 0
            if (tempRange.isNotEmpty()) {
                minTemp = tempRange.min()
                maxTemp = tempRange.max()
            } else {
                minTemp = 16
                maxTemp = 32
            }
            currentTemp = (maxTemp - minTemp) / 2 + minTemp
            isOn = true
            binding.txtMaxTemp.text = "${maxTemp}°C"
            binding.txtMinTemp.text = "${minTemp}°C"
            setTemp()
            setViewState()
        }

    }

    /**
     * The bar shows the position inside the range: 24 in 16 to 30 gives 8 / 14 * 100 = 57.1,
     * truncated to 57; values above max are capped at 100.
     */
    private fun setTemp() {
        binding.txtCurrentTemp.text = "${currentTemp}°C"
        val percent = (((currentTemp - minTemp).toFloat() / (maxTemp - minTemp)) * 100).toInt()
        binding.pbTemp.setPercent(if (percent <= 100) percent else 100)
    }

    override fun onCreate() {
        binding.apply {
            btnNavBack.setPreventDoubleClick { onDismissAndRemoveRes() }
            btnCmd.setPreventDoubleClick {
                // Toggles between the two steps set in onDialogShown.
                if (stepView.currentStep == flController.id) stepView.nextStep() else stepView.prevStep()
            }
            // Raises by one degree up to maxTemp, only when on and the mode allows temperature;
            // the new value is sent, matched against learned keys and synced.
            btnIncrease.setPreventDoubleClick {
                remote?.let {
                    val enable = it.tempAllowIn.find { temp -> temp == it.modes[currentModePos] }
                    if (isOn && enable != null) {
                        if (currentTemp == maxTemp) return@setPreventDoubleClick
                        currentTemp++
                        setTemp()
                        controlHelper.controlTemp(currentDevice!!.uuid, currentTemp)
                        checkAvailabilityOfCmd(if (isOn) 1 else 0, currentTemp, currentModeState, currentFanState)
                        syncState(if (isOn) 1 else 0, currentTemp, currentModeState, currentFanState)
                        ILogR.D(TAG, "increase temp: $currentTemp")
                    }
                }

            }
            // Mirrors the increase button, stopping at minTemp, and refreshes the views directly
            // with setViewState.
            btnDecrease.setPreventDoubleClick {
                remote?.let {
                    val enable = it.tempAllowIn.find { temp -> temp == it.modes[currentModePos] }
                    if (isOn && enable != null) {
                        if (currentTemp == minTemp) return@setPreventDoubleClick
                        currentTemp--
                        setTemp()
                        controlHelper.controlTemp(currentDevice!!.uuid, currentTemp)
                        checkAvailabilityOfCmd(if (isOn) 1 else 0, currentTemp, currentModeState, currentFanState)
                        setViewState(currentTemp, currentModeState, currentFanState)
                        ILogR.D(TAG, "decrease temp: $currentTemp")
                    }
                }
            }
            // Power is flipped locally before the command is sent; the notice is hidden because no
            // key check runs here.
            btnPower.setPreventDoubleClick {
                isOn = !isOn
                txtNotice.visibility = View.INVISIBLE
                controlHelper.controlDevicePower(currentDevice!!, isOn)
                onPowerControl()
                ILogR.D(TAG, "power : $isOn")
            }
            // Same toggle as btnPower, from the on/off label.
            txtOnOff.setPreventDoubleClick {
                isOn = !isOn
                txtNotice.visibility = View.INVISIBLE
                controlHelper.controlDevicePower(currentDevice!!, isOn)
                onPowerControl()
                ILogR.D(TAG, "power : $isOn")
            }
            // Cycles to the next mode and wraps: with modes [0, 1, 3] at position 2, the next tap
            // goes to position 0, mode 0. Ignored while off.
            btnMode.setPreventDoubleClick {
                if (isOn) {
                    remote?.let { remote ->
                        currentModePos++
                        if (currentModePos >= remote.modes.size) currentModePos = 0

                        currentModeState = remote.modes[currentModePos]
                        controlHelper.controlMode(currentDevice!!.uuid, remote.modes[currentModePos])
                        checkAvailabilityOfCmd(if (isOn) 1 else 0, currentTemp, currentModeState, currentFanState)
                        setViewState(currentTemp, currentModeState, currentFanState)
                        ILogR.D(TAG,"Mode : ${remote.modes[currentModePos]}")
                    }
                }
            }
            // Cycles fans the same way, but only when on and the current mode is listed in
            // fanAllowIn.
            btnFanSpeed.setPreventDoubleClick {
                if (isOn) {
                    remote?.let { remote ->
                        remote.fanAllowIn.find { it == remote.modes[currentModePos] }
                            ?.let { fanMode ->
                                currentFanPos++
                                if (currentFanPos >= remote.fans.size) currentFanPos = 0
                                currentFanState = remote.fans[currentFanPos]
                                controlHelper.controlFan(currentDevice!!.uuid, remote.fans[currentFanPos])
                                checkAvailabilityOfCmd(if (isOn) 1 else 0, currentTemp, currentModeState, currentFanState)
                                setViewState(currentTemp, currentModeState, currentFanState)
                                ILogR.D(TAG,"Fan : ${remote.fans[currentFanPos]}")
                            }
                    }
                }
            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.let { deviceInfoListener.onEditLabel(it) }
            }
            registerForContextMenu(binding.btnMenu)
            binding.btnMenu.setPreventDoubleClick { showDevMenu(binding.btnMenu) }
            // Clears the old error and arms isFirstFailure so one OTA failure can be handled
            // before the listener starts the upgrade.
            btnUpgrade.setPreventDoubleClick {
                binding.txtErrorUpgrade.text = ""
                isFirstFailure = true
                currentDevice?.let {
                    deviceInfoListener.onGotNewFirmware(it)
                }
            }
        }
    }

    /**
     * Looks for a learned command whose four values equal the given state. With a match the notice
     * is hidden; without one it shows only while power is on. Example: on, 24 °C, mode 1, fan 2
     * with no such learned key makes txtNotice visible. Returns at once while remote is null.
     */
    fun checkAvailabilityOfCmd(
        currentOnState: Int,
        currentTempState: Int,
        currentModeState: Int,
        currentFanState: Int,
    ) {
        remote ?: return
        val currentKey =
            IrRawCmd(currentOnState, currentTempState, currentModeState, currentFanState)
        ILogR.D(TAG, "CURRENT_KEY", Gson().toJson(currentKey))
        val irKey = irCmdKeys.find {
            it is ACRawCommandItem.COMMAND &&
                it.irRawCmd.isOn == currentKey.isOn
                && it.irRawCmd.fan == currentKey.fan
                && it.irRawCmd.temp == currentKey.temp
                && it.irRawCmd.mode == currentKey.mode
        }
        if (irKey != null) {
            ILogR.D(TAG,"Key available")
            binding.txtNotice.visibility = View.INVISIBLE
        } else {
            ILogR.D(TAG,"Key unavailable")
            if (currentKey.isOn == 0) binding.txtNotice.visibility = View.INVISIBLE
            else binding.txtNotice.visibility = View.VISIBLE
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the registration in onDialogShown, so a closed dialog gets no OTA events.
        SmartSdk.unregisterOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
    }

    override fun initBinding() = DialogAcRawControllerBinding.bind(contentView)

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app.R.layout.dialog_ac_raw_controller

    var TAG = "DialogACRawRemote"
}

/*
 * Provides a dialog that shows and controls one air conditioner through its IR remote description,
 * whose mode and fan lists are tracked by index and whose temperature range bounds the setpoint.
 * onCreate wires the buttons. onDialogShown registers for state changes, loads the remote, reads
 * the device state and watches firmware updates. State arrives as key/value int pairs in
 * syncState, which turns raw values back into list positions; setViewState then repaints the mode
 * label, fan icon and temperature controls. The OTA callback registered on show is removed in
 * onDismiss, and isContinuteAnim decides whether the OTA sweep animation restarts after each pass.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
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
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.databinding.DialogAcControllerBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class DialogACRemote(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogAcControllerBinding>(context, deviceInfoListener) {

    /**
     * Assigned only inside onDialogShown when currentDevice is non-null, and read by onDismiss, so
     * show must run with a device before dismiss.
     */
    private lateinit var smartSdkOTADeviceStateCallback: SmartSdkOTADeviceStateCallback
    /**
     * OTA sweep flag: 1 makes startOtaAnimation restart itself at the end of each pass, and -1
     * lets a new sweep start on the next progress event. onSuccess sets it to 0, which ends the
     * loop.
     */
    var isContinuteAnim = -1
    /**
     * API 31 (S) and later get the default vibrator from VibratorManager; older versions use the
     * deprecated VIBRATOR_SERVICE lookup.
     */
    private val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {

        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * Index into remote.modes, not the raw mode value; the value sent to the device is
     * modes[currentModePos].
     */
    private var currentModePos: Int = 0
    /**
     * Index into remote.fans, read the same way as currentModePos.
     */
    private var currentFanPos: Int = 0
    private var currentTemp: Int = 24
    /**
     * These defaults hold only until setRemoteInfo replaces the bounds with the values from the
     * remote's tempRange.
     */
    private var maxTemp: Int = 30
    private var minTemp: Int = 16
    private var isOn = true
    private var TAG = "DialogACRemote"

    private var remote: IoTIrRemote? = null

    override fun onDialogShown() {
        super.onDialogShown()
        // Nothing is registered, loaded or checked when no device is set.
        currentDevice?.let { dev ->
            devStateHelper.onEventAttrStateChange { id, attr, value ->
                if (id == dev.uuid) {
                    // Events for other devices are ignored, and a null value array is skipped.
                    value?.let {
                        ILogR.D(
                            "DialogACRemote: ", it.joinToString()
                        )
                        syncState(it)
                    }
                }
            }
            devStateHelper.register()

            binding.btnMode.text = "Mode"
            binding.txtTitle.text = dev.label
            // Loading the remote resets the mode, fan and temperature to defaults through
            // setRemoteInfo. Until this succeeds, remote is null and syncState drops any pairs it
            // gets.
            controlHelper.getIrKey(dev.uuid).onSuccess { e ->
                isOn = true
                remote = e
                setRemoteInfo()
                onPowerControl()
            }

            // Pings the device, waits 500 ms, then reads its stored state and replays it as the
            // same key/value pairs that live events carry.
            CoroutineScope(Dispatchers.Main).launch {
                stateHelper.pingDevice(dev.uuid)
                delay(500)
                val actualState = stateHelper.getObjState(dev.uuid)
                actualState?.let { state ->
                    // Attribute/value pairs: 1 = power, 17 = mode, 19 = fan, 20 = temperature
                    syncState(intArrayOf(1, if (state.isOn) 1 else 0,
                        17, state.mode,
                        19, state.fanSpeed,
                        20, state.tempSet))
                }
            }
            // Each handler acts only on events whose deviceId matches this dialog's device.
            smartSdkOTADeviceStateCallback = object : SmartSdkOTADeviceStateCallback() {
                override fun onOTAProgress(deviceId: String?, progress: Int) {
                    ILogR.D("STATUS_NOTIFY: on ota progress", id, deviceId, progress)
                    if (deviceId == dev.uuid) {
                        binding.btnUpgrade.gone()
                        showAnimation(false)
                        binding.piOta.setProgress(progress)
                        // showAnimation, called just above, resets the flag to -1. So this branch
                        // runs on every progress event, sets the flag to 1 and starts a new sweep.
                        if(isContinuteAnim == -1){
                            isContinuteAnim = 1
                            startOtaAnimation()
                        }
                    }

                }

                override fun onSuccess(deviceId: String?) {
                    ILogR.D("STATUS_NOTIFY:ota success ", deviceId)
                    if (deviceId == dev.uuid) {
                        binding.btnUpgrade.gone()
                        isContinuteAnim = 0
                        showAnimation(true)
                    }
                }

                override fun onFailure(deviceId: String?, errCode: Int, msg: String?) {
                    ILogR.D("STATUS_NOTIFY:ota failure ", deviceId, errCode, msg)
                    if (deviceId == dev.uuid) {
                        // On failure the animation container is hidden, but the flag is left as it
                        // is.
                        binding.llOtaAnim.gone()
                    }
                }
            }
            SmartSdk.registerOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
            // The upgrade button is hidden first and shown only if the firmware check below
            // returns true; a failed check only logs and leaves it hidden.
            binding.btnUpgrade.gone()
            SmartSdk.deviceHandler().checkNewFirmVersion(
                dev.uuid,
                object : RequestCallback<Boolean> {
                    override fun onSuccess(e: Boolean?) {
                        ILogR.D("STATUS_NOTIFY:getFirmVersion success ", e)
                        if (e == true) {
                            binding.btnUpgrade.show()
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        ILogR.D("STATUS_NOTIFY:getFirmVersion failure ", errorCode, msg)
                    }
                }
            )
        }
    }
    /**
     * Slides animViewOta from one view-width left of the container to the container's right edge
     * over 8 s. When a pass ends, another starts only while isContinuteAnim is 1.
     */
    fun startOtaAnimation(){
        val width = binding.llOtaAnim.width

        val animation = TranslateAnimation(
            0f - binding.animViewOta.width, // Start offscreen left
            width.toFloat(),                // End offscreen right
            0f, 0f
        ).apply {
            duration = 8000L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {if (isContinuteAnim == 1) startOtaAnimation()}

                override fun onAnimationRepeat(animation: Animation?) {}

            })
            // With fillAfter false, the view does not stay at the end position when a pass
            // finishes.
            fillAfter = false
        }

        binding.animViewOta.startAnimation(animation)
    }

    /**
     * Resetting the flag to -1 means a running pass will not restart when it ends. The flag passed
     * to show is forwarded unchanged.
     */
    fun showAnimation(isGone: Boolean) {
        isContinuteAnim = -1
        binding.llOtaAnim.show(isGone)
    }

    /**
     * Expects an even-length array of key/value pairs. Keys 1, 17, 19 and 20 are handled; any
     * other key is skipped. Example: [17, 3] with modes [0, 1, 2, 3] sets currentModePos to 3.
     */
    fun syncState(value: IntArray) {
        val r = remote
        if (r != null) {
            for (index in value.indices step 2) {
                val key = value[index]
                val pos = value[index + 1]
                // Mode and fan values that are not in the remote's lists leave the current
                // position unchanged.
                if (key == 17) {
                    for (i in r.modes.indices) {
                        if (r.modes[i] == pos) {
                            currentModePos = i
                            break
                        }
                    }

                }
                // Power is on only for value 1; any other value turns it off, and onPowerControl
                // updates the enabled colors straight away.
                if (key == 1) {
                    isOn = pos == 1
                    onPowerControl()
                }
                if (key == 19) {
                    for (i in r.fans.indices) {
                        if (r.fans[i] == pos) {
                            currentFanPos = i
                            break
                        }
                    }
                }
                // The reported temperature is clamped to the remote's range by setTemp before it
                // is shown.
                if (key == 20) {
                    currentTemp = pos
                    setTemp()
                }

            }
            // Runs once after all pairs are applied, so the view reflects the whole batch.
            setViewState()
        }

    }

    /**
     * Sends power, mode value, temperature and fan value together, buzzes for 2 ms using the API
     * 26 VibrationEffect path when available, then repaints.
     */
    private fun control() {
        currentDevice?.let { dev ->
            remote?.let {
                controlHelper.controlAc(
                    dev.uuid, isOn,
                    it.modes[currentModePos],
                    currentTemp, it.fans[currentFanPos]
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffect.createOneShot(2, VibrationEffect.DEFAULT_AMPLITUDE))
                else {
                    vibrator.vibrate(2)
                }

                setViewState()
            }
        }

    }

    /**
     * The mode label comes from the raw mode value (0 to 4); any other value shows "Mode". The fan
     * icon is live only when power is on and the current mode is in fanAllowIn. Temperature
     * controls are live only when power is on and the mode is in tempAllowIn.
     */
    private fun setViewState() {
        remote?.let { r ->
            binding.btnMode.text = when (r.modes[currentModePos]) {
                0 -> "Auto"
                1 -> "Cooling"
                2 -> "Dry"
                3 -> "Heating"
                4 -> "Supply"
                else -> "Mode"
            }
            if (isOn) setFanResource(
                binding.btnFanSpeed,
                r.fanAllowIn.firstOrNull { r.modes[currentModePos] == it } != null
            )
            else setFanResource(binding.btnFanSpeed, false)
            setEnableViews(
                r.tempAllowIn.firstOrNull { r.modes[currentModePos] == it } != null
                        &&
                        isOn
            )

        }

    }

    /**
     * Enabled state tints the up and down buttons black, the current temperature and progress bar
     * purple, and the max and min labels in the error color and blue. When disabled, all of them
     * use the hint color.
     */
    private fun setEnableViews(isEnable: Boolean) {
        binding.apply {
            setEnableView(btnIncrease, isEnable, R.color.black)
            setEnableView(btnDecrease, isEnable, R.color.black)
            txtCurrentTemp.setTextColor(
                ContextCompat.getColor(
                    context, if (isEnable) R.color.purple_main else
                        R.color.hint_color_light
                )
            )
            pbTemp.setProgressBarColor(
                ContextCompat.getColor(
                    context, if (isEnable) R.color.purple_main else
                        R.color.hint_color_light
                )
            )
            txtMaxTemp.setTextColor(
                ContextCompat.getColor(
                    context, if (isEnable) R.color.error else
                        R.color.hint_color_light
                )
            )
            txtMinTemp.setTextColor(
                if (isEnable) Color.parseColor("#0C9FDD") else
                    ContextCompat.getColor(
                        context, R.color.hint_color_light
                    )
            )
        }
    }

    /**
     * Always draws into binding.btnFanSpeed. Disabled: fan value 0 gets the disabled auto icon and
     * any other value gets the generic disabled icon. Enabled: values 0 to 4 map to the auto, low,
     * normal, high and max icons, and other values fall back to the generic fan icon.
     */
    private fun setFanResource(view: ImageView, isEnable: Boolean) {
        if (!isEnable) {
            remote?.let {
                binding.btnFanSpeed.setImageResource(
                    if (it.fans[currentFanPos] == 0)
                        R.drawable.ic_fan_mode_auto_diable
                    else R.drawable.ic_fan_mode_disable
                )
            }
            return
        }
        remote?.let {
            ILogR.D("SETACRES", it.fans[currentFanPos])
            binding.btnFanSpeed.setImageResource(
                when (it.fans[currentFanPos]) {
                    0 -> {
                        R.drawable.ic_fan_mode_auto

                    }

                    1 -> {
                        R.drawable.ic_fan_mode_low
                    }

                    2 -> {
                        R.drawable.ic_fan_mode_normal

                    }

                    3 -> {
                        R.drawable.ic_fan_mode_high
                    }

                    4 -> {
                        R.drawable.ic_fan_mode_max

                    }

                    else -> {
                        R.drawable.ic_fan_ac
                    }
                }
            )
        }

    }

    /**
     * Tints the drawable the ImageView already holds and sets it back, so the image itself is kept
     * and only its color changes.
     */
    private fun setEnableView(
        view: ImageView,
        isEnable: Boolean,
        enableColor: Int = R.color.purple_main
    ) {
        view.apply {
            val tempDrawable = drawable
            tempDrawable.setTint(
                ContextCompat.getColor(
                    this@DialogACRemote.context, if (isEnable) enableColor else R.color.hint_color_light
                )
            )
            setImageDrawable(
                tempDrawable
            )
        }
    }

    /**
     * Power off greys out the temperature controls whatever the mode is. Power on enables them
     * only when the current mode appears in tempAllowIn. The power button and the mode text always
     * follow isOn.
     */
    private fun onPowerControl() {
        if (!isOn) {
            setEnableViews(isOn)
        } else {
            remote?.let { r ->
                val isEnable = r.tempAllowIn.firstOrNull {
                    r.modes[currentModePos] == it
                } != null
                setEnableViews(isEnable)
            }
        }
        setEnableView(binding.btnPower, isOn)
        binding.btnMode.setTextColor(
            ContextCompat.getColor(
                context, if (isOn) R.color.purple_main else R.color.hint_color_light
            )
        )
    }

    /**
     * Resets to the first mode and fan and powers on locally. The setpoint is placed at the middle
     * of the range using integer division; for example, bounds 17 and 30 give 17 + 13 / 2 = 23.
     */
    private fun setRemoteInfo() {
        remote?.let { r ->
            currentModePos = 0
            currentFanPos = 0
            minTemp = r.tempRange.min()
            maxTemp = r.tempRange.max()
            currentTemp = r.tempRange.min() + (maxTemp - minTemp) / 2
            isOn = true
            binding.txtMaxTemp.text = "${maxTemp}°C"
            binding.txtMinTemp.text = "${minTemp}°C"
            setTemp()
            setViewState()
        }

    }

    /**
     * Clamps currentTemp into [minTemp, maxTemp] before showing it, so callers can step past a
     * bound safely. At 16 to 30 with 23, the bar shows (7 / 14f) * 100 = 50 percent. If min equals
     * max, 0 / 0f is NaN and toInt gives 0.
     */
    private fun setTemp() {
        binding.let { bind ->
            if (currentTemp < minTemp)
                currentTemp = minTemp
            if (currentTemp > maxTemp)
                currentTemp = maxTemp
            bind.txtCurrentTemp.text = "${currentTemp}°C"
            bind.pbTemp.setPercent(
                (((currentTemp - minTemp) / ((maxTemp - minTemp)).toFloat()) * 100).toInt()
            )
        }

    }

    override fun onCreate() {
        binding.apply {
            // The back button dismisses the dialog and removes its resources.
            btnNavBack.setPreventDoubleClick {
                this@DialogACRemote.onDismissAndRemoveRes()
            }
            // Both temperature buttons act only when power is on and the current mode is in
            // tempAllowIn. They expect currentDevice to be set.
            btnIncrease.setPreventDoubleClick {
                remote?.let { r ->
                    val isEnable = r.tempAllowIn.firstOrNull {
                        r.modes[currentModePos] == it
                    } != null
                    if (isOn && isEnable) {
                        currentTemp += 1
                        // Clamping happens before sending, so pressing up at maxTemp sends maxTemp
                        // again instead of a value out of range.
                        setTemp()
                        controlHelper.controlTemp(
                            this@DialogACRemote.currentDevice!!.uuid,
                            this@DialogACRemote.currentTemp
                        )
                        setViewState()
                        ILogR.D(TAG, "increase temp: ${currentTemp}")
                    }
                }
            }
            btnDecrease.setPreventDoubleClick {
                remote?.let { r ->
                    val isEnable = r.tempAllowIn.firstOrNull {
                        r.modes[currentModePos] == it
                    } != null
                    if (isOn && isEnable) {
                        currentTemp -= 1
                        setTemp()
                        controlHelper.controlTemp(
                            this@DialogACRemote.currentDevice!!.uuid,
                            this@DialogACRemote.currentTemp
                        )
                        setViewState()
                        ILogR.D(TAG, "decrease temp: ${currentTemp}")
                    }
                }
            }
            btnPower.setPreventDoubleClick {
                // The state is flipped locally before the command is sent, and the colors are
                // updated without waiting for the device.
                isOn = !isOn
                controlHelper.controlDevicePower(
                    currentDevice!!, isOn

                )
                onPowerControl()
            }
            // Cycles through the remote's modes with wraparound; for example, with three modes,
            // position 2 goes to 0. Works only while the AC is on.
            btnMode.setPreventDoubleClick {
                if (isOn) {
                    remote?.let { r ->
                        currentModePos = if (currentModePos + 1 >= r.modes.size) 0
                        else currentModePos + 1

                        controlHelper.controlMode(
                            this@DialogACRemote.currentDevice!!.uuid,
                            r.modes[currentModePos]
                        )
                        setViewState()
                        ILogR.D(TAG, "Mode : ${r.modes[currentModePos]}")
                    }
                }

            }

            // Fan speed cycles with wraparound in the same way, but only while the AC is on and
            // the current mode is listed in fanAllowIn.
            btnFanSpeed.setPreventDoubleClick {
                if (isOn) {
                    remote?.let { r ->

                        r.fanAllowIn.firstOrNull {
                            r.modes[currentModePos] == it
                        }.let { a ->
                            if (a != null) {
                                currentFanPos = if (currentFanPos + 1 >= r.fans.size) 0
                                else currentFanPos + 1
                                controlHelper.controlFan(
                                    this@DialogACRemote.currentDevice!!.uuid,
                                    r.fans[currentFanPos]
                                )
                                setViewState()
                                ILogR.D(TAG, "Fan : ${r.fans[currentFanPos]}")
                            }
                        }
                    }
                }

            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.let { dev ->
                    deviceInfoListener.onEditLabel(dev)
                }
            }
            // The menu button gets a context menu registration and also opens the device menu on
            // click.
            this@DialogACRemote.registerForContextMenu(btnMenu)
            btnMenu.setPreventDoubleClick {
                this@DialogACRemote.showDevMenu(btnMenu)
            }
            // Visible only after the firmware check in onDialogShown returned true.
            btnUpgrade.setPreventDoubleClick {
                currentDevice?.let { dev ->
                    deviceInfoListener.onGotNewFirmware(dev)
                }
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the registration in onDialogShown, so a closed dialog gets no OTA events.
        SmartSdk.unregisterOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
    }

    /**
     * Binds to the content view that the parent dialog inflated from getLayoutId.
     */
    override fun initBinding(): DialogAcControllerBinding {
        return DialogAcControllerBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_ac_controller
}

/*
 * Shows a full-screen dialog that works an infrared air-conditioner remote. It loads the remote's
 * key definition, fills the mode and fan grids, and sends power, mode, fan and temperature
 * commands through controlHelper. Device state comes back two ways: attribute-change events
 * registered in onDialogShown, and a one-off ping followed by a read of cached state. Both paths
 * feed syncState with key/value pairs. The fields currentMode, currentFan, currentTemp and isOn
 * mirror the last known state and decide which controls respond. remote stays null until getIrKey
 * succeeds, so the handlers that read it return early until then.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.max
import rogo.iot.module.core.utils.min
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.databinding.DialogAcRemoteBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class DialogACRemoteNew(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogAcRemoteBinding>(context, deviceInfoListener) {

    private var remote: IoTIrRemote? = null
    /**
     * Placeholder until setRemoteInfo replaces it with the midpoint of the remote's temperature
     * range.
     */
    private var currentTemp: Int = 24
    private var maxTemp: Int = 30
    private var minTemp: Int = 16
    private var isOn = true

    private var TAG = "DialogACRemoteNew"

    /**
     * -1 means no mode is known yet; it becomes the remote's first mode once the key definition
     * loads.
     */
    private var currentMode = -1
    private var currentFan = -1

    /**
     * Taps are ignored while the unit is off or when the mode is already selected. currentMode is
     * stored before the tempAllowIn check, so the temperature controls are tinted for the new mode
     * before controlMode is sent.
     */
    private val modeCmdAdapter: AcCmdAdapter = AcCmdAdapter(0) { mode ->
        if (isOn && mode != currentMode) {
            val remote = remote ?: return@AcCmdAdapter
            currentMode = mode
            setTempState(remote.tempAllowIn.contains(this@DialogACRemoteNew.currentMode))
            controlHelper.controlMode(currentDevice!!.uuid, mode)
            ILogR.D(TAG, "Mode : $mode")
        }
    }

    private val fanSpeedCmdAdapter: AcCmdAdapter = AcCmdAdapter(1) { fan ->
        if (isOn && currentFan != fan) {
            val remote = remote ?: return@AcCmdAdapter
            currentFan = fan
            // If the current mode does not allow fan control, currentFan still changes locally but
            // no command is sent.
            if (remote.fanAllowIn.contains(this@DialogACRemoteNew.currentMode)) {
                controlHelper.controlFan(currentDevice!!.uuid, currentFan)
                ILogR.D(TAG, "Fan : $fan")
            }
        }
    }

    private val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    override fun onDialogShown() {
        super.onDialogShown()
        currentDevice?.let { device ->
            val devUuid = device.uuid
            // Events for other devices, and events without parameters, are dropped; the rest go to
            // syncState as key/value pairs.
            devStateHelper.onEventAttrStateChange { devState, _, param ->
                if (devState == device.uuid && param != null) {
                    ILogR.D("DialogACRemote: ", param.joinToString())
                    syncState(param)
                }
            }
            devStateHelper.register()
            binding.txtTitle.text = device.label

            // On success the power flag is reset, setRemoteInfo derives range and defaults, and
            // onPowerControl applies the enabled state. The grids then select index 0, which
            // matches currentMode = modes[0] and currentFan = fans[0].
            controlHelper.getIrKey(devUuid).onSuccess { ir ->
                isOn = true
                remote = ir
                setRemoteInfo()
                onPowerControl()

                modeCmdAdapter.submitList(ir.modes.toList())
                fanSpeedCmdAdapter.submitList(ir.fans.toList())

                modeCmdAdapter.selectedPosition = 0
                fanSpeedCmdAdapter.selectedPosition = 0
            }

            // Pings the device, waits 500 ms, then reads its cached state and rebuilds the same
            // key/value layout that the event path uses. If getIrKey has not yet set remote,
            // syncState returns without changing anything.
            CoroutineScope(Dispatchers.Main).launch {
                stateHelper.pingDevice(devUuid)
                delay(500L)
                val state = stateHelper.getObjState(devUuid)
                if (state != null) {
                    syncState(
                        intArrayOf(
                            1, if (state.isOn) 1 else 0,
                            17, state.mode,
                            19, state.fanSpeed,
                            20, state.tempSet
                        )
                    )
                }
            }
        }
    }

    override fun initControl() {
        super.initControl()
        binding.rvMode.adapter = modeCmdAdapter
        binding.rvFanSpeed.adapter = fanSpeedCmdAdapter
    }

    // states holds attribute/value pairs: 1 power, 17 mode, 19 fan speed, 20 target temperature
    fun syncState(states: IntArray) {
        val remote = remote ?: return
        // Pairs are handled in array order. An odd-length array makes states[i + 1] throw on the
        // last key.
        for (i in 0 until states.size step 2) {
            val key = states[i]
            val value = states[i + 1]

            if (key == 17) {
                // Looks the value up in the remote's mode list. For example, modes [0, 1, 3] with
                // value 3 selects index 2. A value not in the list leaves the selection unchanged.
                for ((index, mode) in remote.modes.withIndex()) {
                    if (mode == value) {
                        currentMode = mode
                        modeCmdAdapter.selectedPosition = index
                        break
                    }
                }
            }

            // Reapplies the enabled state using whatever currentMode holds when this key is
            // reached.
            if (key == 1) {
                isOn = value == 1
                onPowerControl()
            }
            if (key == 19) {
                for ((index, fan) in remote.fans.withIndex()) {
                    if (fan == value) {
                        currentFan = fan
                        fanSpeedCmdAdapter.selectedPosition = index
                        break
                    }
                }
            }

            if (key == 20) {
                // setTemp clamps an out-of-range reported value before it is displayed.
                currentTemp = value
                setTemp()
            }
        }
    }

    private fun setRemoteInfo() {
        val remote = remote ?: return

        // The integer midpoint truncates: a range of 16..30 gives 16 + 7 = 23, and 16..31 also
        // gives 23.
        minTemp = min(remote.tempRange)
        maxTemp = max(remote.tempRange)
        currentTemp = minTemp + ((maxTemp - minTemp) / 2)

        // Assumes modes and fans are non-empty; an empty list throws here.
        currentMode = remote.modes[0]

        currentFan = remote.fans[0]

        isOn = true

        setTemp()
    }

    /**
     * Clamps currentTemp into minTemp..maxTemp and then redraws the label. It sends no command.
     */
    private fun setTemp() {
        if (currentTemp < minTemp) {
            currentTemp = minTemp
        }
        if (currentTemp > maxTemp) {
            currentTemp = maxTemp
        }
        binding.txtCurrentTemp.text = "${currentTemp}°C"
    }

    /**
     * When off, both grids and the temperature styling are disabled. When on with no remote
     * loaded, the method returns and leaves the UI unchanged.
     */
    private fun onPowerControl() {
        if (!isOn) {
            modeCmdAdapter.setEnable(false)
            fanSpeedCmdAdapter.setEnable(false)
            binding.txtPower.setText(R.string.turn_off)
            binding.btnPower.setBackgroundResource(R.drawable.bg_ac_off)
            setTempState(false)
        } else {
            val remote = remote ?: return
            binding.txtPower.setText(R.string.turn_on)
            binding.btnPower.setBackgroundResource(R.drawable.bg_ac_on)
            modeCmdAdapter.setEnable(true)
            fanSpeedCmdAdapter.setEnable(true)

            setTempState(remote.tempAllowIn.contains(currentMode))
        }
    }

    /**
     * Changes only colors. Whether the +/- buttons act is decided separately in their click
     * handlers.
     */
    private fun setTempState(enable: Boolean) {
        val drawIncrease = binding.btnIncrease.drawable
        val drawDecrease = binding.btnDecrease.drawable
        if (enable) {
            drawIncrease?.setTint(ContextCompat.getColor(context, R.color.black))
            drawDecrease?.setTint(ContextCompat.getColor(context, R.color.black))
            binding.txtCurrentTemp.setTextColor(ContextCompat.getColor(context, R.color.purple_main))
        } else {
            drawIncrease?.setTint(ContextCompat.getColor(context, R.color.hint_color_light))
            drawDecrease?.setTint(ContextCompat.getColor(context, R.color.hint_color_light))
            binding.txtCurrentTemp.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun onCreate() {
        // Lays out both command grids in two columns.
        binding.rvMode.layoutManager = GridLayoutManager(context, 2)
        binding.rvFanSpeed.layoutManager = GridLayoutManager(context, 2)

        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        binding.btnIncrease.setPreventDoubleClick {
            val remote = remote ?: return@setPreventDoubleClick
            if (isOn && remote.tempAllowIn.contains(currentMode)) {
                // Increments first, then checks the bound. At the maximum, for example 30 becoming
                // 31, the value is reset to 30 and the handler returns without sending a command.
                currentTemp++
                if (currentTemp > maxTemp) {
                    currentTemp = maxTemp
                    return@setPreventDoubleClick
                }
                setTemp()
                controlHelper.controlTemp(currentDevice!!.uuid, currentTemp)
                ILogR.D(TAG, "increase temp: $currentTemp")
            }
        }

        binding.btnDecrease.setPreventDoubleClick {
            val remote = remote ?: return@setPreventDoubleClick
            if (isOn && remote.tempAllowIn.contains(currentMode)) {
                // Mirrors the increase handler: at the minimum the step is undone and nothing is
                // sent.
                currentTemp--
                if (currentTemp < minTemp) {
                    currentTemp = minTemp
                    return@setPreventDoubleClick
                }
                setTemp()
                controlHelper.controlTemp(currentDevice!!.uuid, currentTemp)
                ILogR.D(TAG, "decrease temp: $currentTemp")
            }
        }

        binding.btnPower.setPreventDoubleClick {
            // Flips the local flag before sending the command. This handler does not check remote,
            // and currentDevice!! throws if no device is set.
            isOn = !isOn
            controlHelper.controlDevicePower(currentDevice!!, isOn)
            onPowerControl()
        }

        binding.btnLabel.setPreventDoubleClick {
            currentDevice?.let { deviceInfoListener.onEditLabel(it) }
        }

        // Registers btnMenu for a context menu; the click then opens the device menu via
        // showDevMenu.
        registerForContextMenu(binding.btnMenu)
        binding.btnMenu.setPreventDoubleClick {
            showDevMenu(binding.btnMenu)
        }
    }

    override fun initBinding(): DialogAcRemoteBinding {
        return DialogAcRemoteBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_ac_remote
    }

    /**
     * Fields default to -1 for the numeric ones and to an empty string when not given.
     */
    class ModeResource(
        val text: Int = -1,
        val textStr: String = "",
        val icon: Int = -1
    )
}

/*
 * Builds an air-conditioner command (power, mode, temperature, fan) limited by what an IR remote
 * supports, and returns it through callbacks. When the dialog is shown it loads the remote through
 * ControlHelper.getIrKey(null), then setRemoteInfo seeds the state from defaults or from a value
 * passed to show, and setTemp and setViewState redraw. The button handlers change the private
 * state fields and redraw. Confirm builds a DeviceValue.Ac and passes it to onUpdate or onConfirm.
 * The show overloads must set currentVal or isUpdateCmd before showing, onDismiss clears both, and
 * every handler that reads remote relies on the load having succeeded.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdAcControllerBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class DialogCmdAC(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (DeviceValue.Ac) -> Unit,
    private val onUpdate: (DeviceValue.Ac) -> Unit,
) : RogoDialog<DialogCmdAcControllerBinding>(
    context,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_ac_controller,
) {
    private val TAG = "DialogCmdAC"

    private val controlHelpers = ControlHelper()
    private var isOn = true
    /**
     * currentFanPos and currentModePos are indexes into remote.fans and remote.modes, not the fan
     * or mode codes themselves.
     */
    private var currentFanPos = 0
    private var currentTemp = 24
    private var currentModePos = 0
    /**
     * These bounds clamp currentTemp in setTemp and are the base of the progress percentage and
     * the default midpoint.
     */
    private var maxTemp = 30
    private var minTemp = 16

    private lateinit var remote: IoTIrRemote

    override fun onDialogShown() {
        super.onDialogShown()
        // remote is set only inside onSuccess, so on failure the view is never seeded and remote
        // stays uninitialized.
        controlHelpers.getIrKey(null).onSuccess {
            remote = it
            setRemoteInfo()
        }
    }

    override fun initBinding(): DialogCmdAcControllerBinding {
        return DialogCmdAcControllerBinding.bind(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing both fields makes the next show start from defaults and in confirm mode, unless
        // a show overload sets them again.
        isUpdateCmd = false
        currentVal = null
    }

    override fun onCreate() {
        binding.apply {
            btnCancel.setPreventDoubleClick {
                onDismissAndRemoveRes()
                onNavBack.invoke(this@DialogCmdAC)
            }

            btnConfirm.setPreventDoubleClick {
                // The mode and fan codes are read from the remote arrays at the current positions,
                // so the value holds codes rather than indexes.
                currentVal = DeviceValue.Ac(
                    isOn = isOn,
                    mode = remote.modes[currentModePos],
                    temp = currentTemp,
                    fan = remote.fans[currentFanPos],
                )
                ILogR.D("DialogCmdAc-Confirm ", currentModePos, remote.modes.contentToString(), currentVal?.toValues()?.contentToString())
                currentVal?.let {
                    // isUpdateCmd, set through the second show overload, picks which callback
                    // receives the value.
                    if (isUpdateCmd) {
                        onUpdate.invoke(it)
                    } else {
                        onConfirm.invoke(it)
                    }
                }

                onDismissAndRemoveRes()
            }

            btnPower.setPreventDoubleClick {
                isOn = !isOn
                setViewState()
            }

            btnIncrease.setPreventDoubleClick {
                // Temperature changes only while the unit is on and the current mode code is in
                // tempAllowIn; setTemp then clamps it, so 30 + 1 = 31 is pulled back to 30.
                if (isOn && remote.tempAllowIn.contains(remote.modes[currentModePos])) {
                    currentTemp += 1
                    setTemp()
                    setViewState()
                }
            }

            btnDecrease.setPreventDoubleClick {
                if (isOn && remote.tempAllowIn.contains(remote.modes[currentModePos])) {
                    currentTemp -= 1
                    setTemp()
                    setViewState()
                }
            }

            btnMode.setPreventDoubleClick {
                if (isOn) {
                    // Cycles through the remote's mode positions, then wraps back to 0.
                    currentModePos++
                    if (currentModePos >= remote.modes.size) currentModePos = 0
                    setViewState()
                }
            }

            btnFanSpeed.setPreventDoubleClick {

                if (isOn && remote.fanAllowIn.contains(remote.modes[currentModePos])) {
                    // Fan position wraps like mode: with 4 fans, position 3 goes to 4 and then
                    // resets to 0. It only moves when the current mode is in fanAllowIn.
                    currentFanPos++
                    if (currentFanPos >= remote.fans.size) currentFanPos = 0
                    setViewState()
                }
            }
        }
    }

    private fun setRemoteInfo() {
        isOn = true
        currentFanPos = 0
        currentModePos = 0
        // Default temperature is the integer midpoint: (30 - 16) / 2 + 16 = 23, which replaces the
        // field's starting 24.
        currentTemp = ((maxTemp - minTemp) / 2) + minTemp

        currentVal?.let {
            isOn = it.isOn
            // indexOf returns -1 when the stored fan or mode is not offered by this remote, and
            // coerceAtLeast(0) falls back to the first entry.
            currentFanPos = remote.fans.indexOf(it.fan).coerceAtLeast(0)
            currentModePos = remote.modes.indexOf(it.mode).coerceAtLeast(0)
            // The stored temperature is taken as is; the setTemp call below clamps it into the min
            // to max range.
            currentTemp = it.temp
        }

        binding.txtCurrentTemp.text = currentTemp.toString()

        setTemp()
        setViewState()
        onPowerControl()
    }

    private fun setViewState() {
        binding.apply {
            // The label is chosen by the mode code at the current position, not by the position,
            // and unknown codes show "Mode". onPowerControl compares against these exact strings.
            btnMode.text = remote.modes[currentModePos].let {
                when (it) {
                    0 -> "Auto"
                    1 -> "Cooling"
                    2 -> "Dry"
                    3 -> "Heating"
                    4 -> "Supply"
                    else -> "Mode"
                }
            }

            // The fan icon shows as disabled when the unit is off or the mode does not allow fan
            // control.
            val fanAllow = isOn && remote.fanAllowIn.contains(remote.modes[currentModePos])
            setFanResource(fanAllow)

            val isEnableBtnTemp = isOn && remote.tempAllowIn.contains(remote.modes[currentModePos])
            setEnableView(btnIncrease, isEnableBtnTemp, R.color.black)
            setEnableView(btnDecrease, isEnableBtnTemp, R.color.black)
            txtCurrentTemp.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnableBtnTemp) rogo.iot.module.resource.R.color.purple_main else rogo.iot.module.resource.R.color.hint_color_light
                )
            )
            pbTemp.setProgressBarColor(
                ContextCompat.getColor(
                    context,
                    if (isEnableBtnTemp) rogo.iot.module.resource.R.color.purple_main else rogo.iot.module.resource.R.color.hint_color_light
                )
            )
            txtMaxTemp.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnableBtnTemp) rogo.iot.module.resource.R.color.error else rogo.iot.module.resource.R.color.hint_color_light
                )
            )
            txtMinTemp.setTextColor(
                if (isEnableBtnTemp) Color.parseColor("#0C9FDD") else ContextCompat.getColor(
                    context,
                    rogo.iot.module.resource.R.color.hint_color_light
                )
            )
            // On first load, onPowerControl runs after this in setRemoteInfo and sets the mode
            // text color again, so its color is the one shown.
            btnMode.setTextColor(
                if (isOn) Color.parseColor("#0C9FDD") else ContextCompat.getColor(
                    context,
                    rogo.iot.module.resource.R.color.hint_color_light
                )
            )
        }

    }

    private fun setFanResource(isEnable: Boolean) {
        if (!isEnable) {
            // The disabled icon keeps an auto variant for position 0 and uses a generic one for
            // every other position.
            val fanRes = if (currentFanPos == 0) rogo.iot.module.resource.R.drawable.ic_fan_mode_auto_diable else rogo.iot.module.resource.R.drawable.ic_fan_mode_disable
            binding.btnFanSpeed.setImageResource(fanRes)
        } else {
            // Icons follow the fan position, not the fan code, so positions beyond 4 get the
            // generic fan icon.
            val fanRes = when (currentFanPos) {
                0 -> R.drawable.ic_fan_mode_auto

                1 -> R.drawable.ic_fan_mode_low

                2 -> R.drawable.ic_fan_mode_normal

                3 -> R.drawable.ic_fan_mode_high

                4 -> R.drawable.ic_fan_mode_max


                else -> {
                    R.drawable.ic_fan_ac
                }
            }
            ILogR.D("SETACRES",currentFanPos)
            binding.btnFanSpeed.setImageResource(fanRes)
        }
    }


    private fun setEnableView(view: ImageView, isEnable: Boolean, enableColor: Int = R.color.purple_main) {
        // Tints the view's current drawable in place and sets it back; the enabled color defaults
        // to purple_main.
        val drawable = view.drawable
        drawable.setTint(
            ContextCompat.getColor(
                context,
                if (isEnable) enableColor else R.color.hint_color_light
            )
        )
        view.setImageDrawable(drawable)
    }

    private fun onPowerControl() {
        if (!isOn) {
            setEnableView(binding.btnIncrease, isOn, R.color.black)
            setEnableView(binding.btnDecrease, isOn, R.color.black)
        } else {
            // Reads the label text written by setViewState, so setViewState must run before this;
            // a mode labelled "Supply" disables the temperature buttons.
            val isEnable = binding.btnMode.text != "Supply"

            setEnableView(binding.btnIncrease, isEnable, R.color.black)
            setEnableView(binding.btnDecrease, isEnable, R.color.black)
        }
        // Uses the default purple_main tint, so the power button is highlighted only while the
        // unit is on.
        setEnableView(binding.btnPower, isOn)

        binding.btnMode.setTextColor(
            ContextCompat.getColor(
                context,
                if (isOn) R.color.purple_main else R.color.hint_color_light
            )
        )

    }

    private fun setTemp() {
        binding.apply {
            if (currentTemp < minTemp) {
                currentTemp = minTemp
            }

            if (currentTemp > maxTemp) {
                currentTemp = maxTemp
            }

            txtCurrentTemp.text = "${currentTemp}°C"
            // Maps the temperature to a 0–100 percentage: 23 gives (7 / 14) * 100 = 50.
            pbTemp.setPercent((((currentTemp - minTemp).toFloat() / (maxTemp - minTemp).toFloat()) * 100).toInt())
        }
    }


    private var isUpdateCmd: Boolean = false
    private var currentVal: DeviceValue.Ac? = null
    /**
     * Only an Ac value is kept; any other DeviceValue leaves currentVal as it was, so the dialog
     * opens with defaults or a leftover value.
     */
    fun show(lifecycle: Lifecycle, currentVal: DeviceValue) {
        if (currentVal is DeviceValue.Ac) {
            this.currentVal = currentVal
        }
        show(lifecycle = lifecycle)
    }


    /**
     * With true, confirm sends the result to onUpdate instead of onConfirm until the dialog is
     * dismissed.
     */
    fun show(lifecycle: Lifecycle, isUpdateCmd: Boolean) {
        this.isUpdateCmd = isUpdateCmd
        show(lifecycle = lifecycle)
    }
}

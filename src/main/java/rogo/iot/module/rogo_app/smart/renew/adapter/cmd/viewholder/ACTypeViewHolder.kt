/*
 * Drives an air-conditioner command card. The buttons change local power, mode position, fan
 * position and temperature, setViewState and setTemp redraw them, and onNotifyDeviceValue reports
 * each click upward as a DeviceValue.Ac. Temperature and fan changes take effect only after
 * showContent has fetched an IoTIrRemote, because the allow checks look up remote.modes at the
 * current position in tempAllowIn and fanAllowIn. Both onBind and a successful fetch reset the
 * state through setRemoteInfo.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.CmdTypeAcItemBinding
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class ACTypeViewHolder(
    onDeviceValueChange: (DeviceValue, Int) -> Unit,
    private val binding: CmdTypeAcItemBinding,
) : CmdTypeViewHolder(onDeviceValueChange, binding.root) {

    /**
     * These index fanModes and modes; the click handlers wrap both back to 0 after 4, so they stay
     * inside the five-entry lists.
     */
    private var currentFanPos = 0
    private var currentModePos = 0
    /**
     * Assigned only when getDeviceRemote succeeds, and read by the buttons and setViewState, so
     * those check that a remote has arrived first.
     */
    private lateinit var remote: IoTIrRemote
    private var isOn = true
    /**
     * setTemp keeps this between minTemp and maxTemp; setRemoteInfo replaces this default with the
     * range midpoint before it is first shown.
     */
    private var currentTemp = 24
    private var maxTemp = 30
    private var minTemp = 16

    // Mode values, indexed by currentModePos
    private var modes = listOf(4, 0, 1, 2, 3)

    // Fan values, indexed by currentFanPos
    private val fanModes = listOf(0, 1, 2, 3, 4)

    init {
        // This passes null as the device value, so toggling here never starts the remote fetch in
        // showContent; a value is reported only when showingContent turns true.
        binding.btnAc.setPreventDoubleClick {
            showContent(
                !showingContent, null
            )
            if (showingContent) onNotifyDeviceValue()
        }

        binding.btnPower.setPreventDoubleClick {
            isOn = !isOn
            setViewState()
            onNotifyDeviceValue()
        }
        binding.btnIncrease.setPreventDoubleClick {
            // This needs power on, a loaded remote and the current mode listed in tempAllowIn.
            // setTemp clamps the step, so another press at 30 leaves 30. The value is reported
            // even when nothing changed.
            if (isOn && ::remote.isInitialized) if (remote.tempAllowIn.contains(remote.modes[currentModePos])) {
                currentTemp++
                setTemp()

                setViewState()
            }

            onNotifyDeviceValue()
        }
        binding.btnDecrease.setPreventDoubleClick {
            if (isOn && ::remote.isInitialized) if (remote.tempAllowIn.contains(remote.modes[currentModePos])) {
                currentTemp--
                setTemp()
                setViewState()
            }

            onNotifyDeviceValue()
        }
        // The position cycles through 0..4, so 4 becomes 5 and wraps to 0; unlike temperature and
        // fan, this needs no remote.
        binding.btnMode.setPreventDoubleClick {
            if (isOn) {
                currentModePos++
                if (currentModePos > 4) currentModePos = 0
                setViewState()
            }

            onNotifyDeviceValue()
        }
        binding.btnFanSpeed.setPreventDoubleClick {
            if (isOn) {
                // The fan steps only when the remote allows fan control for the mode at
                // currentModePos, wrapping 4 back to 0.
                if (::remote.isInitialized && remote.fanAllowIn.contains(remote.modes[currentModePos])) {
                    currentFanPos++
                    if (currentFanPos > 4) currentFanPos = 0
                    setViewState()
                }
            }
            onNotifyDeviceValue()
        }
    }

    private fun setRemoteInfo() {
        isOn = true
        currentFanPos = 0
        currentModePos = 0
        // This is the midpoint with integer division: (30 - 16) / 2 + 16 = 23, which overrides the
        // 24 its callers assign just before.
        currentTemp = (maxTemp - minTemp) / 2 + minTemp
        binding.txtCurrentTemp.text = "$currentTemp"
        // setTemp clamps the value and rewrites the text with °C. setViewState must run before
        // onPowerControl, which reads the mode label that setViewState writes.
        setTemp()
        setViewState()
        onPowerControl()
    }

    private fun setViewState() {
        // The label comes from the local modes list, so position 0 maps to 4 and shows Supply,
        // while the allow checks below use remote.modes at the same position.
        binding.btnMode.text = when (modes[currentModePos]) {
            0 -> "Auto"
            1 -> "Cooling"
            2 -> "Dry"
            3 -> "Heating"
            4 -> "Supply"
            else -> "Mode"
        }
        // Without a loaded remote both flags are false, so the fan and temperature controls are
        // drawn disabled.
        val isAllowFan = isOn && ::remote.isInitialized && remote.fanAllowIn.contains(remote.modes[currentModePos])
        setFanResource(isAllowFan)
        val isAllowTemp = isOn && ::remote.isInitialized && remote.tempAllowIn.contains(remote.modes[currentModePos])
        setEnableView(binding.btnIncrease, isAllowTemp, R.color.black)
        setEnableView(binding.btnDecrease, isAllowTemp, R.color.black)
        binding.txtCurrentTemp.setTextColor(
            ContextCompat.getColor(
                context, if (isAllowTemp) R.color.purple_main else R.color.hint_color_light
            )
        )
        binding.pbTemp.setProgressBarColor(
            ContextCompat.getColor(
                context, if (isAllowTemp) R.color.purple_main else R.color.hint_color_light
            )
        )
        binding.txtMaxTemp.setTextColor(
            ContextCompat.getColor(
                context, if (isAllowTemp) R.color.error else R.color.hint_color_light
            )
        )
        binding.txtMinTemp.setTextColor(if (isAllowTemp) Color.parseColor("#0C9FDD") else ContextCompat.getColor(
            context, R.color.hint_color_light
        ))
        binding.btnMode.setTextColor(if (isOn) Color.parseColor("#0C9FDD") else ContextCompat.getColor(
            context, R.color.hint_color_light
        ))
    }

    private fun setFanResource(isEnable: Boolean) {
        // When disabled, the auto fan value 0 gets its own greyed icon and every other speed
        // shares one icon.
        if (!isEnable) {
            binding.btnFanSpeed.setImageResource(
                if (fanModes[currentFanPos] == 0) R.drawable.ic_fan_mode_auto_diable
                else R.drawable.ic_fan_mode_disable
            )
        } else {
            val fanRes = when (fanModes[currentFanPos]) {
                0 -> R.drawable.ic_fan_mode_auto
                1 -> R.drawable.ic_fan_mode_low
                2 -> R.drawable.ic_fan_mode_normal
                3 -> R.drawable.ic_fan_mode_high
                4 -> R.drawable.ic_fan_mode_max
                else -> R.drawable.ic_fan_ac
            }
            ILogR.D("SETACRES", currentFanPos)
            binding.btnFanSpeed.setImageResource(fanRes)
        }
    }

    private fun setEnableView(view: ImageView, isEnable: Boolean, enableColor: Int = R.color.purple_main) {
        // This tints the drawable already on the view in place, so the view must hold a drawable
        // before this runs.
        val drawable = view.drawable
        drawable.setTint(
            ContextCompat.getColor(
                context, if (!isEnable) R.color.hint_color_light
                else enableColor
            )
        )
        view.setImageDrawable(drawable)
    }

    private fun onPowerControl() {
        if (!isOn) {
            setEnableView(binding.btnIncrease, isOn, R.color.black)
            setEnableView(binding.btnDecrease, isOn, R.color.black)
        } else {
            // Enablement here is decided by the button's current text, so it depends on
            // setViewState having written the label first.
            setEnableView(binding.btnIncrease, binding.btnMode.text != "Supply", R.color.black)
            setEnableView(binding.btnDecrease, binding.btnMode.text != "Supply", R.color.black)
        }
        setEnableView(binding.btnPower, isOn)
        binding.btnMode.setTextColor(
            ContextCompat.getColor(
                context, if (isOn) R.color.purple_main else R.color.hint_color_light
            )
        )
    }

    private fun setTemp() {
        if (currentTemp < minTemp) {
            currentTemp = minTemp
        }
        if (currentTemp > maxTemp) {
            currentTemp = maxTemp
        }
        binding.txtCurrentTemp.text = "${currentTemp}°C"
        // This is the position within the range as a percent, e.g. 23 in 16..30 gives 7 / 14 * 100
        // = 50.
        binding.pbTemp.setPercent(((currentTemp - minTemp).toFloat() / (maxTemp - minTemp) * 100).toInt())
    }

    override fun onBind(item: CmdTypeUIItem, devValue: DeviceValue?) {
        super.onBind(item, devValue)
        ILogR.D("ACTypeViewHolder", "onBind")
        // Only Ac values reset the state, and no field inside devValue is read; other values leave
        // the previous state on the card.
        if (devValue is DeviceValue.Ac) {
            isOn = true
            currentTemp = 24
            maxTemp = 30
            minTemp = 16
            currentModePos = 0
            currentFanPos = 0
            setRemoteInfo()
        }
    }

    override fun showContent(isShow: Boolean, devValue: DeviceValue?) {
        showingContent = isShow
        ILogR.D("ACTypeViewHolder", "showContent")
        binding.llContent.show(
            !showingContent
        )
        ILogR.D("CmdTypeViewHolder ", this::class.java.simpleName, isShow)
        // The remote is fetched only when an Ac value is passed. A null result in onSuccess is
        // ignored and onFailure does nothing, so remote may stay unassigned.
        if (devValue is DeviceValue.Ac) {
            SmartSdk.controlHandler().getDeviceRemote(
                null,
                object : RequestCallback<IoTIrRemote> {
                    override fun onSuccess(deviceRemote: IoTIrRemote?) {
                        ILogR.D("ACTypeViewHolder", "onDevice")
                        deviceRemote?.let { remoteData ->
                            remote = remoteData
                            isOn = true
                            currentTemp = 24
                            maxTemp = 30
                            minTemp = 16
                            currentModePos = 0
                            currentFanPos = 0
                            setRemoteInfo()
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                    }
                })
        }
    }

    override fun onNotifyDeviceValue() {
        // This maps the positions to values through modes and fanModes and sends the result
        // together with currentPosition.
        onDeviceValueChange(
            DeviceValue.Ac(
                isOn = isOn,
                mode = modes[currentModePos],
                temp = currentTemp,
                fan = fanModes[currentFanPos]
            ), currentPosition
        )
    }
}

/*
 * Shows a two-step dialog for choosing an air-conditioner state (power, mode, temperature, fan)
 * that a device's learned IR remote can actually send, and hands the chosen state to onConfirm.
 * When the dialog is shown, the device's remote is fetched, each stored 16-bit key is decoded into
 * an IrRawCmd and kept in irCmdKeys, and the decoded keys are grouped by mode into a
 * header-plus-command list for the first step. Picking a listed command, or pressing the power,
 * mode, fan and temperature buttons on the controller step, updates the shared fields currentTemp,
 * currentModeState, currentFanState, their position indexes and isOn. After each change the
 * combination is looked up among the decoded keys to show or hide a notice, and the views are
 * recoloured from the remote's tempAllowIn and fanAllowIn lists. Confirming is refused while power
 * is on and no decoded key matches the current combination.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.max
import rogo.iot.module.core.utils.min
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.databinding.DialogCmdAcRawControllerBinding
import rogo.iot.module.rogo_app.devices.adapter.ACRawCommandWithHeaderAdapter
import rogo.iot.module.rogo_app.devices.entity.ACCommand
import rogo.iot.module.rogo_app.devices.entity.ACModeType
import rogo.iot.module.rogo_app.devices.entity.IrRawCmd
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

/**
 * onConfirm receives the selected DeviceValue.Ac just before the dialog dismisses itself; the
 * layout id passed to the base class is the same one getLayoutId returns.
 */
class DialogCmdACRawRemote(context: Context, private val onNavBack: (RogoDialog<*>) -> Unit, private val onConfirm: (DeviceValue.Ac) -> Unit) :
    RogoDialog<DialogCmdAcRawControllerBinding>(context, rogo.iot.module.rogo_app.R.layout.dialog_cmd_ac_raw_controller) {

    /**
     * Device whose remote is loaded; assigned by show(lifecycle, device) and read when the dialog
     * is shown.
     */
    private var currentDevice: IoTDevice? = null

    /**
     * Remote fetched for currentDevice; every control handler and view update does nothing while
     * it is null.
     */
    private var remote: IoTIrRemote? = null
    /**
     * Selected temperature in °C; replaced by the midpoint of the remote's range in setRemoteInfo.
     */
    private var currentTemp = 24
    /**
     * Upper and lower temperature bounds used as the button limits and the progress-bar scale;
     * both are overwritten from the remote's tempRange.
     */
    private var maxTemp = 30
    private var minTemp = 16
    /**
     * Each entry pairs the raw key value with its decoded command; this list is the only source
     * checked when deciding whether a combination can be sent.
     */
    private val irCmdKeys = mutableListOf<Pair<Int, IrRawCmd>>()
    /**
     * Index into remote.modes of the selected mode, while currentModeState holds the mode value
     * itself; the allow-in checks read the mode through this index.
     */
    private var currentModePos = 0
    /**
     * Index into remote.fans of the selected fan, kept next to the fan value in currentFanState.
     */
    private var currentFanPos = 0
    private var currentModeState = 0
    private var currentFanState = 0
    private var isOn = true

    private var TAG = "DialogACRawRemote"
    protected val controlHelper = ControlHelper()

    internal val stepView: StepView by lazy {
        StepView(context)
    }

    /**
     * Tapping a command item copies its decoded power, temperature, mode and fan into the
     * controller via syncState and then moves to the controller step; the non-null assertions
     * assume every tapped item carries a decoded command.
     */
    private val acRawCommandWithHeaderAdapter: ACRawCommandWithHeaderAdapter by lazy {
        ACRawCommandWithHeaderAdapter(false, {
            syncState(
                it!!.second.isOn()!!,
                it.second.getTemp()!!,
                it.second.getMode()!!,
                it.second.getFan()!!
            )
            stepView.nextStep()
        }, {

        })
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDialogShown() {
        super.onDialogShown()

        // The command list is registered as the first step and the controller as the second, which
        // the btnMenu and btnOff handlers rely on.
        stepView.setStep(listOf(StepView.Step(binding.flCommand), StepView.Step(binding.flController)))
        binding.rvCommand.adapter = acRawCommandWithHeaderAdapter
        currentDevice?.let {
            ILogR.D(TAG, "devId", it.uuid)
            // Keys are cleared before the fetch so the list holds only the keys of the remote
            // fetched for this showing.
            irCmdKeys.clear()

            binding.btnMode.text = "Mode"

            SmartSdk.controlHandler()
                .getDeviceRemote(it.uuid, object : RequestCallback<IoTIrRemote> {
                    override fun onSuccess(p0: IoTIrRemote?) {
                        p0?.let { crtRemote ->
                            val list = ArrayList<ACCommand>()
                            crtRemote.keys.let { keyList ->
                                getIrCmdKeysRaw(keyList)

                                // Mode values are 0 auto, 1 cool, 2 dry, 3 heat, 4 supply,
                                // matching the labels in setViewState; decoded keys with a mode
                                // above 4 stay in irCmdKeys but appear in no group.
                                val autoList = irCmdKeys.filter { key -> key.second.getMode() == 0 }
                                val dryList = irCmdKeys.filter { key -> key.second.getMode() == 2 }
                                val heatList = irCmdKeys.filter { key -> key.second.getMode() == 3 }
                                val coolList = irCmdKeys.filter { key -> key.second.getMode() == 1 }
                                val ventList = irCmdKeys.filter { key -> key.second.getMode() == 4 }

                                // AUTO
                                if(!autoList.isNullOrEmpty()) {
                                    // Each non-empty group becomes a header carrying the group
                                    // size followed by one command row per key; groups appear in
                                    // the order auto, dry, cool, heat, vent rather than by mode
                                    // number.
                                    list.add(ACCommand(ACModeType.HEADER, 0, null,
                                        autoList.size))

                                    autoList.forEach {
                                        list.add(ACCommand(ACModeType.COMMAND, 0, it))
                                    }
                                }

                                // DRY
                                if(!dryList.isNullOrEmpty()) {
                                    list.add(ACCommand(ACModeType.HEADER, 2, null,
                                        dryList.size))
                                    dryList.forEach {
                                        list.add(ACCommand(ACModeType.COMMAND, 2, it))
                                    }
                                }

                                // COOL
                                if(!coolList.isNullOrEmpty()) {
                                    list.add(ACCommand(ACModeType.HEADER, 1, null,
                                        coolList.size))
                                    coolList.forEach {
                                        list.add(ACCommand(ACModeType.COMMAND, 1, it))
                                    }
                                }

                                // HEAT
                                if(!heatList.isNullOrEmpty()) {
                                    list.add(ACCommand(ACModeType.HEADER, 3, null, heatList.size))
                                    heatList.forEach {
                                        list.add(ACCommand(ACModeType.COMMAND, 3, it))
                                    }
                                }

                                // VENT
                                if(!ventList.isNullOrEmpty()) {
                                    list.add(ACCommand(ACModeType.HEADER, 4, null, ventList.size))
                                    ventList.forEach {
                                        list.add(ACCommand(ACModeType.COMMAND, 4, it))
                                    }
                                }

                                acRawCommandWithHeaderAdapter.submitList(list)
                            }
                            ILogR.D(TAG, "REMOTE_RAW", Gson().toJson(p0))

                            isOn = true
                            // remote is set before setRemoteInfo and onPowerControl because both
                            // do nothing while it is null.
                            remote = p0

                            // crtRemote and remoteRaw are the same object, so these calls fill its
                            // missing arrays with defaults in place: a 16–30 range, a single mode
                            // 0, a single fan 0 and empty allow-in lists, which leaves temperature
                            // and fan controls disabled for every mode.
                            remote?.let { remoteRaw ->
                                remoteRaw.setTempRange(crtRemote.tempRange ?: intArrayOf(16, 30))
                                remoteRaw.setModes(crtRemote.modes ?: intArrayOf(0))
                                remoteRaw.setFans(crtRemote.fans ?: intArrayOf(0))
                                remoteRaw.setTempAllowIn(crtRemote.tempAllowIn ?: intArrayOf())
                                remoteRaw.setFanAllowIn(crtRemote.fanAllowIn ?: intArrayOf())
                            }

                            // setRemoteInfo resets positions and temperature first, then
                            // onPowerControl applies the on-state colours.
                            setRemoteInfo()
                            onPowerControl()
                        }
                    }

                    override fun onFailure(p0: Int, p1: String?) {

                    }

                })
        }
    }

    /**
     * Decodes every key except 0 and 65534 and inserts each at the front of irCmdKeys, so the list
     * ends up in reverse key order, which is also the row order within each mode group. Keys are
     * added to whatever is already stored, so the caller clears the list first.
     */
    fun getIrCmdKeysRaw(keyList: IntArray) {
        for(key in keyList) {
            // Skip 65534 and 0 (empty value)
            if (key != 65534 && key != 0) {
                val binaryString = intToBinary16Bit(key)
                irCmdKeys.add(0, Pair<Int,IrRawCmd>(key, parseBinaryToIrRawCmd(binaryString)))
            }
            // The decoded form is logged for every key, including the skipped ones.
            ILogR.D(TAG, "Key", Gson().toJson(parseBinaryToIrRawCmd(intToBinary16Bit(key))))
        }
    }
    /**
     * Values below 65536 are left-padded with zeros to exactly 16 characters, while larger or
     * negative values keep their longer binary form; for example 39263 gives 1001100101011111.
     */
    fun intToBinary16Bit(value: Int): String {
        val binaryString = Integer.toBinaryString(value)
        return String.format("%16s", binaryString)
            .replace(' ', '0') // Pad spaces with zeros instead
    }

    /**
     * Reads the first 11 characters as power (1 bit), mode (3 bits), temperature offset (4 bits)
     * and fan (3 bits), ignoring the rest. Tracing 1001100101011111: power 1, mode 001 = 1,
     * temperature 1001 = 9, fan 010 = 2. The string must hold at least 11 characters or substring
     * throws.
     */
    fun parseBinaryToIrRawCmd(binaryString: String): IrRawCmd {
        // Assuming the format follows the defined bit positions
        val bits = binaryString
        val isOn = bits.substring(0, 1).toInt(2) // Bit 0
        val mode = bits.substring(1, 4).toInt(2) // Bits 1-3
        val temp = bits.substring(4, 8).toInt(2) // Bits 4-7
        val fan = bits.substring(8, 11).toInt(2)   // Bits 8-10

        // The 4-bit temperature field 0–15 maps to 15–30 °C, so the example above gives 24 °C;
        // arguments go in the order power, temperature, mode, fan, as in checkAvailabilityOfCmd.
        return IrRawCmd(isOn, temp+15,mode, fan)
    }

    /**
     * Moves the controller to the given state: finds the positions of the mode and fan in the
     * remote's lists, sets power and every state field, then refreshes the temperature display,
     * the availability notice and the mode, fan and temperature views. If a value is missing from
     * the remote's lists, the old position is kept while the state field still takes the new
     * value.
     */
    internal fun syncState(currentOnState: Int, currentTempState: Int, currentModeState: Int, currentFanState: Int) {
        remote?.let { remote ->
            val modes = remote.modes
            for (index in modes.indices) {
                if (modes[index] == currentModeState) {
                    currentModePos = index
                    break
                }
            }
            isOn = currentOnState == 1
            // onPowerControl runs after currentModePos is updated, since it checks the temperature
            // permission through that index.
            onPowerControl()
            val fans = remote.fans
            for (index in fans.indices) {
                if (fans[index] == currentFanState) {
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
     * Position-driven variant: reads mode and fan through currentModePos and currentFanPos, used
     * after setRemoteInfo resets both to 0. It does nothing when the remote lists no modes.
     */
    private fun setViewState() {
        remote?.let { remote ->
            if (remote.modes.isNotEmpty()) {
                val modeText = when(remote.modes[currentModePos]) {
                    0 -> "Auto"
                    1 -> "Cooling"
                    2 -> "Dry"
                    3 -> "Heating"
                    4 -> "Supply"
                    else -> "Mode"
                }
                binding.btnMode.text = modeText
                // The fan control shows as enabled only while power is on and the selected mode
                // appears in fanAllowIn; temperature controls likewise need the mode in
                // tempAllowIn.
                binding.btnFanSpeed.setFanResource(isOn && remote.fanAllowIn.firstOrNull { remote.modes[currentModePos] == it } != null)
                setEnableViews(remote.tempAllowIn.firstOrNull { remote.modes[currentModePos] == it } != null && isOn == true)
            }
        }
    }

    /**
     * Value-driven variant, so the mode label and fan icon follow the given state even when that
     * value has no position in the remote's lists; the allow-in checks also use the given mode.
     */
    private fun setViewState(currentTemp: Int, currentMode: Int, currentFan: Int) {
        remote?.let { remote ->
            val modeText = when(currentMode) {
                0 -> "Auto"
                1 -> "Cooling"
                2 -> "Dry"
                3 -> "Heating"
                4 -> "Supply"
                else -> "Mode"
            }
            binding.btnMode.text = modeText

            binding.btnFanSpeed.setFanResource(isOn && remote.fanAllowIn.firstOrNull { currentMode == it } != null, currentFan)
            setEnableViews(remote.tempAllowIn.firstOrNull { currentMode == it } != null && isOn == true)
        }
    }

    /**
     * Colours the temperature area: the plus and minus buttons black, the current temperature and
     * progress bar purple, the max label in the error colour and the min label in a fixed colour
     * literal, with everything grey when disabled. Clickability is not changed; the button
     * handlers check the same conditions themselves.
     */
    private fun setEnableViews(isEnable: Boolean) = with(binding) {
        btnIncrease.apply { setEnableView(isEnable, R.color.black) }
        btnDecrease.apply { setEnableView(isEnable, R.color.black) }

        txtCurrentTemp.setTextColor(ContextCompat.getColor(context, if(isEnable) R.color.purple_main else R.color.hint_color_light))

        pbTemp.setProgressBarColor(ContextCompat.getColor(context, if(isEnable) R.color.purple_main else R.color.hint_color_light))
        txtMaxTemp.setTextColor(ContextCompat.getColor(context, if(isEnable) R.color.error else R.color.hint_color_light))
        txtMinTemp.setTextColor(if(isEnable) Color.parseColor("#0C9FDD") else ContextCompat.getColor(context, R.color.hint_color_light))
    }

    /**
     * Picks the fan icon from the fan at currentFanPos. When disabled, auto (0) gets its own
     * disabled icon and every other speed shares one. When enabled, speeds 0–4 map to their own
     * icons and any other value to a generic icon.
     */
    private fun ImageView.setFanResource(isEnable: Boolean) = with(binding) {
        if(!isEnable) {
            remote?.let {
                setImageResource(if (it.fans[currentFanPos] == 0) R.drawable.ic_fan_mode_auto_diable else R.drawable.ic_fan_mode_disable)
            }
        } else {
            remote?.let {
                val src = when(it.fans[currentFanPos]) {
                    0 -> R.drawable.ic_fan_mode_auto
                    1 -> R.drawable.ic_fan_mode_low
                    2 -> R.drawable.ic_fan_mode_normal
                    3 -> R.drawable.ic_fan_mode_high
                    4 -> R.drawable.ic_fan_mode_max
                    else -> R.drawable.ic_fan_ac
                }
                ILogR.D("SETACRES", it.fans[currentFanPos])
                setImageResource(src)
            }
        }
    }

    /**
     * Same mapping as the overload above, taken from an explicit fan value instead of the remote's
     * list position.
     */
    private fun ImageView.setFanResource(isEnable: Boolean, currentFanState: Int) {
        if(!isEnable) {
            remote?.let {
                setImageResource(if (currentFanState == 0) R.drawable.ic_fan_mode_auto_diable else R.drawable.ic_fan_mode_disable)
            }
        } else {
            remote?.let {
                val src = when(currentFanState) {
                    0 -> R.drawable.ic_fan_mode_auto
                    1 -> R.drawable.ic_fan_mode_low
                    2 -> R.drawable.ic_fan_mode_normal
                    3 -> R.drawable.ic_fan_mode_high
                    4 -> R.drawable.ic_fan_mode_max
                    else -> R.drawable.ic_fan_ac
                }
                ILogR.D("SETACRES", currentFanState)
                setImageResource(src)
            }
        }
    }

    /**
     * Tints the view's current drawable in place, grey when disabled and enableColor otherwise,
     * then sets it again so the view redraws.
     */
    private fun ImageView.setEnableView(isEnable: Boolean, enableColor: Int = R.color.purple_main) {
        val drawable = this.drawable.also {
            it.setTint(ContextCompat.getColor(this@DialogCmdACRawRemote.context, if(!isEnable) R.color.hint_color_light else enableColor))
        }
        this.setImageDrawable(drawable)
    }

    /**
     * When off, all temperature views are greyed; when on, they are enabled only if the mode at
     * currentModePos is in tempAllowIn. The power icon and mode label colour always follow isOn,
     * and the fan icon is left as it is.
     */
    private fun onPowerControl() = with(binding) {
        if(isOn == false) {
            setEnableViews(false)
        } else {
            remote?.let { remote ->
                setEnableViews(remote.tempAllowIn.firstOrNull { remote.modes[currentModePos] == it } != null)
            }
        }
        btnPower.apply { setEnableView(isOn) }
        binding.btnMode.setTextColor(ContextCompat.getColor(context, if(isOn == true) R.color.purple_main else R.color.hint_color_light))
    }

    private fun setRemoteInfo() {
        remote?.let {
            // Positions are reset here, and currentModeState and currentFanState follow the
            // first listed mode and fan.
            currentModePos = 0
            currentFanPos = 0
            currentModeState = it.modes.firstOrNull() ?: currentModeState
            currentFanState = it.fans.firstOrNull() ?: currentFanState

            // The 16–32 fallback applies only to an empty tempRange array, since a null range was
            // already replaced with 16–30 on fetch.
            if (it.tempRange.isNotEmpty()) {
                minTemp = it.tempRange.min()
                maxTemp = it.tempRange.max()
            } else {
                minTemp = 16
                maxTemp = 32
            }
            // Starting temperature is the integer midpoint: for 16–30, (30−16)/2 + 16 = 23; for
            // 16–31, 15/2 truncates to 7, which again gives 23.
            currentTemp = (((maxTemp - minTemp) / 2) + minTemp)
            isOn = true
            binding.txtMaxTemp.text = "$maxTemp\u00B0C"
            binding.txtMinTemp.text = "$minTemp\u00B0C"
            setTemp()

            setViewState()
        }
    }

    /**
     * Percent is (current − min) / (max − min) × 100, truncated; for 23 in 16–30 it is 7/14 × 100
     * = 50. Only the upper end is capped at 100. When max, min and current are equal, the float
     * division yields NaN, which toInt turns into 0.
     */
    private fun setTemp() = with(binding) {
        txtCurrentTemp.text = "$currentTemp\u00B0C"
        var temp = ((((currentTemp - minTemp).toFloat() / (maxTemp - minTemp).toFloat()) * 100).toInt())
        pbTemp.setPercent( if(temp <= 100) temp else 100 )
    }

    /**
     * Wires the controller buttons; every handler that changes the state runs the key lookup
     * again, so the notice reflects the new combination.
     */
    override fun onCreate() {

        // Raising the temperature needs power on and the selected mode listed in tempAllowIn, and
        // it stops at maxTemp; afterwards syncState re-applies the whole state, which repeats the
        // availability check.
        binding.btnIncrease.setPreventDoubleClick {
            remote?.let { remote ->
                if(isOn == true && remote.tempAllowIn.firstOrNull { remote.modes[currentModePos] == it } != null) {
                    if(currentTemp == maxTemp) return@setPreventDoubleClick

                    currentTemp += 1
                    setTemp()

                    checkAvailabilityOfCmd(if (isOn == true) 1 else 0, currentTemp, currentModeState, currentFanState)
                    syncState(if (isOn == true) 1 else 0, currentTemp, currentModeState, currentFanState)
                    ILogR.D(TAG, "increase temp: $currentTemp")
                }
            }
        }

        // Mirrors the increase handler with minTemp as the floor, but refreshes views with
        // setViewState instead of syncState, so mode and fan positions are not looked up again.
        binding.btnDecrease.setPreventDoubleClick {

            remote?.let { remote ->
                if(isOn == true && remote.tempAllowIn.firstOrNull { remote.modes[currentModePos] == it } != null) {
                    if(currentTemp == minTemp) return@setPreventDoubleClick

                    currentTemp -= 1
                    setTemp()

                    checkAvailabilityOfCmd(if (isOn == true) 1 else 0, currentTemp, currentModeState, currentFanState)
                    setViewState(currentTemp, currentModeState, currentFanState)

                    ILogR.D(TAG, "decrease temp: $currentTemp")
                }
            }
        }

        // Toggling power hides the notice without checking keys again; it reappears on the next
        // state change that finds no matching key.
        binding.btnPower.setPreventDoubleClick {
            isOn = !isOn
            binding.txtNotice.visibility = View.INVISIBLE
            onPowerControl()

            ILogR.D(TAG, "power : $isOn")
        }

        // Confirm is refused only while power is on and no decoded key matches; an off state is
        // always accepted. DeviceValue.Ac receives power, mode, temperature and fan, in that
        // order.
        binding.txtConfirm.setPreventDoubleClick {
            if(isOn == true) {
                if (!isCmdAvailable(if (isOn == true) 1 else 0, currentTemp, currentModeState, currentFanState)) return@setPreventDoubleClick
            }

            val vAuto = DeviceValue.Ac(
                isOn, currentModeState, currentTemp, currentFanState
            )
            ILogR.D(TAG, "VALUE_SELECTED", Gson().toJson(vAuto))
            onConfirm.invoke(vAuto)

            onDismissAndRemoveRes()
        }

        // Switches between the two steps: back to the list from the controller, forward otherwise.
        binding.btnMenu.setPreventDoubleClick {
            if(stepView.getCurrentStep() == binding.flController.id) {
                stepView.prevStep()
            } else {
                stepView.nextStep()
            }
        }

        // Off resets temperature to 24 and the mode and fan values to 0, leaving currentModePos
        // and currentFanPos unchanged; with power 0 the availability check always hides the
        // notice. It then moves to the next step.
        binding.btnOff.setPreventDoubleClick {
            isOn = false

            currentTemp = 24
            currentModeState = 0
            currentFanState = 0
            checkAvailabilityOfCmd(0, currentTemp, currentModeState, currentFanState)
            onPowerControl()
            setViewState(currentTemp, currentModeState, currentFanState)

            stepView.nextStep()
        }

        // Cycles to the next entry of remote.modes, wrapping to the first: with modes [0, 1, 3] at
        // position 2, the position becomes 3, equal to the size, so it resets to 0 and mode 0 is
        // chosen. Ignored while power is off.
        binding.btnMode.setPreventDoubleClick {
            if(isOn == true) {
                remote?.let {
                    currentModePos++
                    if (currentModePos >= it.modes.size) {
                        currentModePos = 0
                    }
                    currentModeState = it.modes[currentModePos]

                    checkAvailabilityOfCmd(if (isOn == true) 1 else 0, currentTemp, currentModeState, currentFanState)

                    setViewState(currentTemp, currentModeState, currentFanState)

                    ILogR.D(TAG, "Mode : ${it.modes[currentModePos]}")
                }
            }
        }

        // Cycles fans the same way, but only while power is on and the selected mode is listed in
        // fanAllowIn.
        binding.btnFanSpeed.setPreventDoubleClick {
            if(isOn == true) {
                remote?.let { remote ->
                    if (remote.fanAllowIn.firstOrNull { remote.modes[currentModePos] == it } != null) {
                        currentFanPos++
                        if (currentFanPos >= remote.fans.size) {
                            currentFanPos = 0
                        }
                        currentFanState = remote.fans[currentFanPos]

                        checkAvailabilityOfCmd(if (isOn == true) 1 else 0, currentTemp, currentModeState, currentFanState)

                        setViewState(currentTemp, currentModeState, currentFanState)

                        ILogR.D(TAG, "Fan : ${remote.fans[currentFanPos]}")
                    }
                }
            }
        }
    }

    /**
     * Looks for a decoded key that equals the given state on all four fields. A match hides the
     * notice; with no match the notice is shown only for a non-zero power value, so an off state
     * never shows it. Does nothing before a remote is loaded.
     */
    fun checkAvailabilityOfCmd(currentOnState: Int, currentTempState: Int, currentModeState: Int, currentFanState: Int) {
        remote?.let { remote ->
            val currentCmd = IrRawCmd(
                currentOnState,
                currentTempState,
                currentModeState,
                currentFanState
            )
            ILogR.D(TAG, "CURRENT_KEY", Gson().toJson(currentCmd))
            val cmd = irCmdKeys.firstOrNull {
                it.second.isOn() == currentCmd.isOn()
                        && it.second.getFan() == currentCmd.getFan()
                        && it.second.getTemp() == currentCmd.getTemp()
                        && it.second.getMode() == currentCmd.getMode()
            }

            if (cmd != null) {
                ILogR.D(TAG, "Key available")
                binding.txtNotice.visibility = View.INVISIBLE
            } else {
                ILogR.D(TAG, "Key unavailable")
                if (currentCmd.isOn() != 0) binding.txtNotice.visibility = View.VISIBLE
                else binding.txtNotice.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same exact four-field lookup as checkAvailabilityOfCmd, but it returns the result without
     * touching views; with no remote loaded it returns true, so confirm is not blocked.
     */
    fun isCmdAvailable(currentOnState: Int, currentTempState: Int, currentModeState: Int, currentFanState: Int): Boolean {
        remote?.let {
            val currentCmd = IrRawCmd(
                currentOnState,
                currentTempState,
                currentModeState,
                currentFanState
            )
            val cmd = irCmdKeys.firstOrNull {
                it.second.isOn() == currentCmd.isOn()
                        && it.second.getFan() == currentCmd.getFan()
                        && it.second.getTemp() == currentCmd.getTemp()
                        && it.second.getMode() == currentCmd.getMode()
            }
            return cmd != null
        } ?: return true
    }

    /**
     * currentDevice is assigned before the base show because onDialogShown fetches a remote only
     * when it is non-null.
     */
    fun show(lifecycle: Lifecycle, device: IoTDevice) {
        currentDevice = device
        super.show(lifecycle)
    }

    /**
     * The template lays out the same field order parseBinaryToIrRawCmd reads: a leading 1 for
     * power on, then mode, temperature minus 15, fan and five trailing 1s, before
     * ByteUtil.getUShort turns it into a number.
     */
    fun convertKeyCode(temp: Int, mode: Int, fan: Int): Int {
        val padding = "11111"
        val binaryValue = "1${ByteUtil.getBinary(mode, 3)}${ByteUtil.getBinary(temp-15, 4)}${ByteUtil.getBinary(fan, 3)}${padding}"
        return ByteUtil.getUShort(binaryValue)
    }

    /**
     * Binds to the view already inflated as contentView instead of inflating the layout again.
     */
    override fun initBinding(): DialogCmdAcRawControllerBinding {
        return DialogCmdAcRawControllerBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app.R.layout.dialog_cmd_ac_raw_controller
    }
}

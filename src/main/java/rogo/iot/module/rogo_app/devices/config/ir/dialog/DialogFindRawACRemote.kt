/*
 * A dialog that walks through a list of candidate air-conditioner IR remotes for one hub and lets
 * the user send test commands until one controls the unit. show() stores the hub, manufacturer and
 * list, then nextRemote() selects the next entry cyclically, resets temperature, fan and mode
 * state, preloads Raw entries and redraws the controls. The button handlers in onCreate change the
 * shared state fields (currentRemotePos, currentModePos, currentFanPos, currentTemp, isOn) and
 * call testCmd. testCmd sends the command through LearnIrRemoteHelper for Raw entries or through
 * the SmartSdk learn handler for Protocol entries. Every entry is unwrapped by checking for Raw
 * and otherwise casting to Protocol.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.Manifest
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.ImageView
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.max
import rogo.iot.module.core.utils.min
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.config.LearnIrRemoteHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnAcRemoteBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

/**
 * onMatched receives the hub id, the chosen entry and a manufacturer id. The Matched button always
 * passes 16 here, not the manufacturer value given to show().
 */
@Suppress("LocalVariableName")
class DialogFindRawACRemote(context: Context, private val onMatched:(hubId:String, remote: IrRemoteUI, manufacturerId:Int)->Unit)
    : RogoDialog<DialogLearnAcRemoteBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_ac_remote) {
    /**
     * Each time the dialog appears, the mode label goes back to the generic text until a test
     * command writes the real mode name.
     */
    override fun onDialogShown() {
        binding.btnMode.text = "Mode"
    }

    /**
     * remoteIds must not be empty, because nextRemote reads remotes[currentRemotePos] right away.
     * The position is set to -1 so that nextRemote's increment lands on 0 and the label reads
     * (1/n).
     */
    fun show(lifecycle: Lifecycle, hubId:String, manufacturer: Int, remoteIds:List<IrRemoteUI>){
        this.hubId = hubId
        this.remotes = remoteIds
        this.manufacturer = manufacturer
        this.currentRemotePos = -1
        nextRemote()
        super.show(lifecycle)
    }
    /**
     * Reset to 24 for each remote, then clamped into [minTemp, maxTemp] by setTemp.
     */
    private var currentTemp = 24

    /**
     * These are indices into the current remote's fans and modes lists, not the codes that get
     * sent.
     */
    private var currentFanPos = 0
    private var currentModePos = 0
    private var currentRemotePos = 0

    /**
     * Overwritten from the remote's tempRange in nextRemote before setTemp ever uses them.
     */
    private var maxTemp = 30
    private var minTemp = 16

    private var hubId = ""
    private val learnIrRemoteHelper by lazy { LearnIrRemoteHelper() }
    private var remotes: List<IrRemoteUI> = emptyList()
    private var manufacturer = -1

    /**
     * The power state sent with every test command. nextRemote leaves it false, so the first Power
     * tap sends "on".
     */
    private var isOn = true


    /**
     * Resolves the current entry, reads the mode code at currentModePos and labels the mode
     * button. It then sends power, mode, temperature and the fan code at currentFanPos. For Raw
     * entries the view refreshes inside the helper's callback, with a vibration when the result is
     * true. For Protocol entries the refresh happens at once, and the send is skipped if
     * learnIrDeviceHandler() returns null.
     */
    private fun testCmd(){
        ILogR.D("testCmd ", hubId, currentRemotePos, remotes[currentRemotePos])
        val isRawIr = remotes[currentRemotePos] is IrRemoteUI.Raw
        val ioTIrRemote : IoTIrRemote = remotes[currentRemotePos].let{
            if( it is IrRemoteUI.Raw){
                it.ioTIrRemote
            }else{
                (it as IrRemoteUI.Protocol).ioTIrRemote
            }
        }
        // The value is a mode code, not an index. For example, modes [1, 0, 2] with currentModePos
        // 1 gives code 0, shown as "Auto".
        val mode = ioTIrRemote.modes[currentModePos]

        binding.btnMode.text = when(mode){
            0 -> "Auto"
            1 -> "Cooling"
            2 -> "Dry"
            3 ->"Heating"
            4 ->"Supply"
            else -> "Mode"
        }
        if(isRawIr){
            learnIrRemoteHelper.testAcIrRemote(hubId, ioTIrRemote.rid, isOn, mode,
                currentTemp, ioTIrRemote.fans[currentFanPos]) {
                ILogR.D("testCmd ", it)
                if (it) vibrator()
                setViewState()
            }
        }else{
            SmartSdk.learnIrDeviceHandler()?.testAcIrPrtc(
                hubId, (remotes[currentRemotePos] as IrRemoteUI.Protocol).protocol, isOn, mode,
                currentTemp, ioTIrRemote.fans[currentFanPos]
            )
            setViewState()
        }
    }

    /**
     * Gives a 2 ms pulse. API 26 and later use a one-shot VibrationEffect, and older versions use
     * the long-duration overload.
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    private fun vibrator(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(2, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(2)
        }
    }

    /**
     * Resolved once when the dialog is constructed. API 31 and later go through VibratorManager's
     * default vibrator, and earlier versions use the vibrator service directly.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * The fan button is enabled only when the current mode code appears in fanAllowIn, and the
     * temperature buttons only when it appears in tempAllowIn. For example, mode 2 with
     * tempAllowIn [0, 1, 3] greys out both temperature buttons.
     */
    private fun setViewState() {
        val ioTIrRemote : IoTIrRemote = remotes[currentRemotePos].let{
            if( it is IrRemoteUI.Raw) it.ioTIrRemote
            else (it as IrRemoteUI.Protocol).ioTIrRemote
        }

        val resultSetFan = ioTIrRemote.fanAllowIn.firstOrNull{
            ioTIrRemote.modes[currentModePos] == it
        }
        setFanResource(binding.btnFanSpeed, resultSetFan != null)

        val resultSetTemp = ioTIrRemote.tempAllowIn.firstOrNull{
            ioTIrRemote.modes[currentModePos] == it
        }

        setEnableView(binding.btnIncrease, resultSetTemp != null, R.color.black)
        setEnableView(binding.btnDecrease, resultSetTemp != null, R.color.black)
    }
    /**
     * Tints the view's current drawable with the grey hint colour when disabled, otherwise with
     * enableColor, and sets it back on the view.
     */
    private fun setEnableView(view: ImageView, isEnable: Boolean, enableColor: Int = R.color.purple_main) {
        val drawable: Drawable = view.drawable
        drawable.setTint(ContextCompat.getColor(context,
            if (!isEnable) R.color.hint_color_light else enableColor))
        view.setImageDrawable(drawable)
    }


    /**
     * Chooses the icon from the fan code at currentFanPos and always writes it to btnFanSpeed.
     * When disabled, code 0 gets the auto-disabled icon and any other code the plain disabled
     * icon. When enabled, codes 0 to 4 map to auto, low, normal, high and max, and any other code
     * to the generic fan icon.
     */
    private fun setFanResource(view: ImageView, isEnable: Boolean) {
        val ioTIrRemote : IoTIrRemote = remotes[currentRemotePos].let{
            if( it is IrRemoteUI.Raw) it.ioTIrRemote
            else (it as IrRemoteUI.Protocol).ioTIrRemote
        }
        val fans = ioTIrRemote.fans
        if (!isEnable) {
            binding.btnFanSpeed.setImageResource(
                if(fans[currentFanPos] == 0) R.drawable.ic_fan_mode_auto_diable else
                    R.drawable.ic_fan_mode_disable
            )
        } else {
            binding.btnFanSpeed.setImageResource(
                when (fans[currentFanPos]) {
                    0 -> R.drawable.ic_fan_mode_auto
                    1 -> R.drawable.ic_fan_mode_low
                    2 -> R.drawable.ic_fan_mode_normal
                    3 -> R.drawable.ic_fan_mode_high
                    4 -> R.drawable.ic_fan_mode_max
                    else -> R.drawable.ic_fan_ac
                }
            )
        }
    }

    /**
     * Redraws the controls for the current isOn value without sending anything. When on, it
     * applies the same fanAllowIn and tempAllowIn checks as setViewState. When off, it greys out
     * the temperature and fan controls. The power icon and mode text are tinted purple when on and
     * grey when off.
     */
    private fun onPowerControl(){
        if (isOn) {
            val fanAllowIn = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.fanAllowIn
                else (it as IrRemoteUI.Protocol).ioTIrRemote.fanAllowIn
            }
            val tempAllowIn = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.tempAllowIn
                else (it as IrRemoteUI.Protocol).ioTIrRemote.tempAllowIn
            }
            val modes = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.modes
                else (it as IrRemoteUI.Protocol).ioTIrRemote.modes
            }
            setFanResource(binding.btnFanSpeed, fanAllowIn.firstOrNull{
                modes[currentModePos] == it
            } != null)

            val resultSetTemp = tempAllowIn.firstOrNull{
                modes[currentModePos] == it
            }
            setEnableView(binding.btnIncrease, resultSetTemp != null, R.color.black)
            setEnableView(binding.btnDecrease, resultSetTemp != null, R.color.black)
        } else {
            setEnableView(binding.btnIncrease, isOn, R.color.black)
            setEnableView(binding.btnDecrease, isOn, R.color.black)
            setFanResource(binding.btnFanSpeed, isOn)
        }
        setEnableView(binding.btnPower, isOn)
        binding.btnMode.setTextColor(
            ContextCompat.getColor(context,if (isOn) R.color.purple_main else R.color.hint_color_light))

    }

    /**
     * Advances cyclically, so with 3 remotes position 2 wraps to 0.
     */
    private fun nextRemote() {
        currentRemotePos++
        if (currentRemotePos >= remotes.size) {
            currentRemotePos = 0
        }
        val modes = remotes[currentRemotePos].let{
            if( it is IrRemoteUI.Raw) it.ioTIrRemote.modes
            else (it as IrRemoteUI.Protocol).ioTIrRemote.modes
        }
        val tempRange = remotes[currentRemotePos].let{
            if( it is IrRemoteUI.Raw) it.ioTIrRemote.tempRange
            else (it as IrRemoteUI.Protocol).ioTIrRemote.tempRange
        }

        currentFanPos = 0
        currentTemp = 24
        currentModePos = 0

        // Starts on mode code 0 if the remote has it, otherwise on the first listed mode.
        for( i in modes.indices){
            if(modes[i] == 0){
                currentModePos = i
                break
            }
        }

        minTemp = tempRange.min()
        maxTemp = tempRange.max()
        // isOn is true only while setTemp runs, then set to false, so each remote starts in the
        // off state and onPowerControl draws its controls disabled.
        isOn = true
        binding.txtMaxTemp.text = "${maxTemp}°C"
        binding.txtMinTemp.text = "${minTemp}°C"

        setTemp()
        isOn = false

        binding.btnMode.text = "Mode"
        binding.btnFanSpeed.setImageResource(R.drawable.ic_fan_mode_disable)
        onPowerControl()

        // Raw entries are preloaded with the manufacturer and 16, and the spinner hides in the
        // preload callback. Protocol entries need no preload, so the spinner hides at once.
        binding.progressBar.show()

        if ( remotes[currentRemotePos] is IrRemoteUI.Raw){
            learnIrRemoteHelper.preloadTestIrRemote(manufacturer, 16, remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.rid
                else (it as IrRemoteUI.Protocol).ioTIrRemote.rid
            }){
                binding.progressBar.gone()
                ILogR.D("testCmd preload", it, remotes[currentRemotePos])
            }
        }else{
            binding.progressBar.gone()
        }

        // Produces, for example, "Next(2/5)" using the localized string.
        binding.btnNext.text =
            "${context.getString(R.string.next)}(${currentRemotePos + 1}/${remotes.size})"
    }

    /**
     * Clamps the temperature, then sets the bar to its position in the range. For min 16, max 30
     * and temp 24: 8 / 14 × 100 = 57.14, which becomes 57. When min equals max, the float division
     * gives NaN, and toInt() turns that into 0.
     */
    private fun setTemp() {
        if(currentTemp < minTemp){
            currentTemp = minTemp
        }
        if (currentTemp > maxTemp) {
            currentTemp = maxTemp
        }
        binding.txtCurrentTemp.text = "${currentTemp}°C"
        binding.pbTemp.setPercent((((currentTemp - minTemp).toFloat() / (maxTemp - minTemp).toFloat()) * 100).toInt())
    }

    /**
     * Every button uses setPreventDoubleClick, so a fast repeated tap does not send a second IR
     * command.
     */
    override fun onCreate() {
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        // Acts only when on and the current mode allows temperature changes. Because setTemp
        // clamps, tapping at maxTemp resends the same temperature.
        binding.btnIncrease.setPreventDoubleClick {
            val modes = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.modes
                else (it as IrRemoteUI.Protocol).ioTIrRemote.modes
            }
            val tempAllowIn = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.tempAllowIn
                else (it as IrRemoteUI.Protocol).ioTIrRemote.tempAllowIn
            }
            val matchedMode = modes[currentModePos] in tempAllowIn
            if (isOn && matchedMode) {
                currentTemp++
                setTemp()
                testCmd()
            }

        }
        // Mirrors the increase handler. At minTemp the clamp keeps the value and the same command
        // is sent again.
        binding.btnDecrease.setPreventDoubleClick {
            val modes = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.modes
                else (it as IrRemoteUI.Protocol).ioTIrRemote.modes
            }
            val tempAllowIn = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.tempAllowIn
                else (it as IrRemoteUI.Protocol).ioTIrRemote.tempAllowIn
            }
            val matchedMode = modes[currentModePos] in tempAllowIn
            if (isOn && matchedMode) {
                currentTemp--
                setTemp()
                testCmd()
            }
        }
        binding.btnNext.setPreventDoubleClick {
            nextRemote()
        }
        // Reports the current entry with a fixed manufacturer id of 16, then closes the dialog.
        binding.btnMatched.setPreventDoubleClick {
            onMatched(hubId, remotes[currentRemotePos], 16)
            onDismissAndRemoveRes()
        }
        // Toggles the power state, sends the command with the new state, then redraws the controls
        // for it.
        binding.btnPower.setPreventDoubleClick {
            isOn = !isOn
            testCmd()
            onPowerControl()
        }
        // Cycles the mode index with wrap-around, only while on. The new label is written by
        // testCmd.
        binding.btnMode.setPreventDoubleClick {
            if (isOn) {
                val modes = remotes[currentRemotePos].let{
                    if( it is IrRemoteUI.Raw) it.ioTIrRemote.modes
                    else (it as IrRemoteUI.Protocol).ioTIrRemote.modes
                }

                currentModePos++
                if (currentModePos >= modes.size) {
                    currentModePos = 0
                }
                testCmd()
            }


        }

        // Cycles the fan index with wrap-around, only while on and when the current mode code is
        // in fanAllowIn. For example, fans [0, 1, 2] at index 2 goes to 0.
        binding.btnFanSpeed.setPreventDoubleClick {
            val modes = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.modes
                else (it as IrRemoteUI.Protocol).ioTIrRemote.modes
            }
            val fanAllowIn = remotes[currentRemotePos].let{
                if( it is IrRemoteUI.Raw) it.ioTIrRemote.fanAllowIn
                else (it as IrRemoteUI.Protocol).ioTIrRemote.fanAllowIn
            }

            val fans = remotes[currentRemotePos].let {
                if (it is IrRemoteUI.Raw) it.ioTIrRemote.fans
                else (it as IrRemoteUI.Protocol).ioTIrRemote.fans
            }

            val matchedMode = modes[currentModePos] in fanAllowIn

            if (isOn && matchedMode) {
                currentFanPos++
                if (currentFanPos >= fans.size) {
                    currentFanPos = 0
                }
                testCmd()
            }
        }

    }

    /**
     * Binds to the dialog's already inflated contentView rather than inflating a new layout.
     */
    override fun initBinding(): DialogLearnAcRemoteBinding {
        return DialogLearnAcRemoteBinding.bind(contentView)
    }
}

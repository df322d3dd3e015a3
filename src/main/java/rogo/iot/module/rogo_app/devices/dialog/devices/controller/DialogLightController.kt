/*
 * Runs a dialog that controls one light: power, brightness, colour temperature, hue, and a grid of
 * saturation swatches. onCreate wires each control to send commands through controlHelper and to
 * mark the switch as on. onDialogShown registers for state notifications, pings the device, and
 * after 500 ms fills the controls from cached state in setDefaultState. Notifications then update
 * the controls through asyncValues. The isThisDevControl flag is set by the hue and
 * colour-temperature sliders, and the matching notification that follows is skipped so it does not
 * move the control the user is dragging.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.slide.SliderHorizontal
import rogo.iot.module.resource.ui.widget.SeekBarView
import rogo.iot.module.resource.ui.widget.SliderColorHue
import rogo.iot.module.resource.ui.widget.SwitchView
import rogo.iot.module.rogo_app.common.adapter.ColorAdapter
import rogo.iot.module.rogo_app.common.adapter.ColorPickerItem
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.databinding.DialogLightControllerBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogLightController(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogLightControllerBinding>(context, deviceInfoListener) {

    /**
     * Slider position for colour temperature, taken from a notification, from cached state or from
     * the slider itself.
     */
    private var currentKelvin = 0f
    /**
     * Set only by the hue and colour-temperature sliders; the next notification for this device
     * clears it and is not applied.
     */
    private var isThisDevControl = false

    /**
     * Ten swatches, all with hue 360 and value 1, whose saturation runs from 0.1 to 1.0 in steps
     * of 0.1 (it = 3 gives 0.3).
     */
    val list = (1..10).map {
        ColorPickerItem(floatArrayOf(360f, (it / 10f), 1f))
    }

    /**
     * Brightness as a slider fraction; values loaded from the device are raised to at least 0.2.
     */
    private var currentBrightness = 0.5f
    /**
     * Saturation last picked from a swatch or from cached state; the hue slider reuses it so
     * changing hue keeps that saturation. The default 0.1 matches the first swatch.
     */
    var currentSaturation = 0.1f

    /**
     * Built lazily on first use; a swatch click stores its saturation and sends the swatch's full
     * HSV, then shows the switch as on without waiting for the device.
     */
    private val adapter by lazy {
        ColorAdapter {
            currentSaturation = it.hsvColor[1]
            currentDevice?.let { device ->
                controlHelper.controlLightHsv(device.uuid, false, it.hsvColor)
                binding.swDevice.setEnable(true)
                binding.txtSw.setText(R.string.turn_on)
            }
        }
    }

    init {
        // Registered once for the dialog's lifetime and called for notifications of every device,
        // so the checks below filter by device and visibility.
        devStateHelper.onStateNotifiedWithValue { eid, values ->
            ILogR.D("syncNotifyStateDeviceEid: dialog light", eid, values?.joinToString())
            if (eid == currentDevice?.uuid && isShowing() && values != null) {
                ILogR.D("DIALOG_LIGHT values", values.toList())
                // Skip the one notification echoing a change made from this dialog
                if (!isThisDevControl) {
                    asyncValues(values)
                } else {
                    isThisDevControl = false
                }
            }
            // Runs for every notification, including those for other devices or while hidden.
            adapter.submitList(list)
        }
    }

    /**
     * values[0] selects how the rest of the array is read, so the array must be long enough for
     * that case. Any code other than 1 is taken to mean the light is on.
     */
    private fun asyncValues(values: IntArray) {
        ILogR.D("syncNotifyStateDeviceEid: dialog light - asyncValues ", values.joinToString())
        if (values[0] != 1) {
            binding.swDevice.setEnable(true)
            binding.txtSw.setText(R.string.turn_on)
        }
        when (values[0]) {
            1 -> {
                val isOn = values[1] == 1
                binding.swDevice.setEnable(isOn)
                if (isOn) {
                    binding.txtSw.setText(R.string.turn_on)
                } else {
                    binding.txtSw.setText(R.string.turn_off)
                }
            }

            // values[1] is brightness in thousandths: 450 gives 0.45, while 100 gives 0.1 and is
            // then raised to 0.2. values[2] goes through getKelvin to set the colour-temperature
            // slider.
            30, 28 -> {
                currentBrightness = (values[1]).toFloat().div(1000)
                if (currentBrightness <= 0.2f) {
                    currentBrightness = 0.2f
                }
                binding.sbBrightness.setProcessValue(currentBrightness, true)
                currentKelvin = BrightnessKelvinConst.getKelvin(values[2])
                binding.sliderColorTemp.setProgress(currentKelvin)
            }

            // Carries only colour temperature, in values[1].
            29 -> {
                currentKelvin = BrightnessKelvinConst.getKelvin(values[1])
                binding.sliderColorTemp.setProgress(currentKelvin)
            }
        }
    }

    override fun initBinding(): DialogLightControllerBinding {
        return DialogLightControllerBinding.bind(contentView)
    }

    /**
     * Does nothing past the superclass call if no device is set.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            currentDevice?.let { iotDev ->
                devStateHelper.register()
                stateHelper.pingDevice(iotDev.uuid)
                txtTitle.setText(iotDev.label)
                rvColor.adapter = adapter
                adapter.submitList(list)
                // The RGB tab button appears only for devices with feature 31 or 32.
                if (iotDev.containtFeature(32) || iotDev.containtFeature(31)) {
                    imgRgb.show()
                } else {
                    imgRgb.gone()
                }
                // Reads cached state 500 ms after the ping, on the main thread because it updates
                // views.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    setDefaultState()
                }
                // The dialog always opens on the brightness tab.
                layoutBrightness.show()
                layoutRgb.gone()
                imgBrightness.setBackgroundResource(R.drawable.bg_button_gray_padding)
                imgRgb.setBackgroundResource(R.drawable.bg_common_btn)
            }
        }
    }

    /**
     * Requires currentDevice to be non-null when it runs; the !! below throws otherwise.
     */
    private fun setDefaultState() {
        binding.apply {
            val state = stateHelper.getObjState(currentDevice!!.uuid)
            // Power is read for the device's first element id, or 1 if it has none; missing state
            // counts as off.
            val isOn = state?.isOn(currentDevice?.elementIds?.firstOrNull() ?: 1) ?: false
            ILogR.D(
                "syncNotifyStateDeviceEid default state light dim =",
                currentDevice?.uuid,
                state?.dim ?: 0f,
                "kelvin = ",
                state?.kelvin ?: 0f,
                isOn
            )
            currentBrightness = state?.dimSlide ?: 0f
            currentKelvin = state?.kelvinSlide ?: 0f
            sliderColorTemp.setProgress(currentKelvin)
            // Same 0.2 floor as in asyncValues.
            if (currentBrightness <= 0.2f) {
                currentBrightness = 0.2f
            }
            sbBrightness.setProcessValue(currentBrightness)

            swDevice.setEnable(isOn)
            if (isOn) {
                txtSw.setText(R.string.turn_on)
            } else {
                txtSw.setText(R.string.turn_off)
            }

            // Missing HSV becomes all zeros. The hue slider takes hue / 360, so a hue of 180 gives
            // 0.5.
            val hsv = state?.hsv ?: floatArrayOf(0f, 0f, 0f)
            currentSaturation = hsv[1]
            sliderHue.setProgress(hsv[0].div(360f), false)
            adapter.notifyHue(hsv[0])
            // Highlights the swatch matching the cached colour. This undoes the -1 selection set
            // in show.
            adapter.findSelectedPos(hsv)
        }
    }

    override fun onCreate() {
        binding.apply {
            // Five columns place the ten swatches in two rows.
            rvColor.layoutManager = GridLayoutManager(context, 5)
            btnNavBack.root.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.let {
                    deviceInfoListener.onEditLabel(it)
                }
            }

            btnMenu.setPreventDoubleClick {
                showDevMenu(btnMenu)
            }

            imgBrightness.setPreventDoubleClick {
                layoutBrightness.show()
                layoutRgb.gone()
                imgBrightness.setBackgroundResource(R.drawable.bg_button_gray_padding)
                imgRgb.setBackgroundResource(R.drawable.bg_common_btn)
            }

            imgRgb.setPreventDoubleClick {
                layoutRgb.show()
                layoutBrightness.gone()
                imgRgb.setBackgroundResource(R.drawable.bg_button_gray_padding)
                imgBrightness.setBackgroundResource(R.drawable.bg_common_btn)
            }

            // Sends the power command and updates the label to match the switch.
            swDevice.setSwitchViewListener(object : SwitchView.SwitchViewListener {
                override fun onSwitchChange(enable: Boolean) {
                    currentDevice?.let { device ->
                        controlHelper.controlDevicePower(device, enable)
                        if (enable) {
                            txtSw.setText(R.string.turn_on)
                        } else {
                            txtSw.setText(R.string.turn_off)
                        }
                    }
                }
            })

            sbBrightness.seekBarViewListener = object : SeekBarView.SeekBarViewListener {
                override fun onSeekBarProgressStart(processValue: Float) {
                    ILogR.D("DIALOG_LIGHT: onSeekBarProgressChange", processValue)
                }

                override fun onSeekBarProgressChange(processValue: Float) {
                    ILogR.D("DIALOG_LIGHT: onSeekBarProgressChange", processValue)
                }

                // Only the stop event sends a command, so dragging sends one dim command with the
                // value converted by getBrightness. This path does not set isThisDevControl.
                override fun onSeekBarProgressStop(processValue: Float) {
                    ILogR.D("DIALOG_LIGHT: onSeekBarProgressStop", processValue)
                    currentBrightness = processValue
                    currentDevice?.let {
                        controlHelper.controlDim(
                            it.uuid,
                            false,
                            BrightnessKelvinConst.getBrightness(processValue)
                        )
                        ILogR.D("DIALOG_LIGHT: onSeekBarProgressStop: control", processValue)
                    }

                    swDevice.setEnable(true)
                    txtSw.setText(R.string.turn_on)
                }
            }

            sliderHue.setOnSliderProgressChangeListener(object :
                SliderColorHue.OnProgressChangeListener {
                // Sends a command on every progress step. hsv is changed in place so that its
                // saturation is currentSaturation rather than the slider's.
                override fun onProgress(progress: Float, hsv: FloatArray) {
                    isThisDevControl = true
                    hsv[1] = currentSaturation
                    currentDevice?.let { device ->
                        controlHelper.controlLightHsv(device.uuid, false, hsv)
                    }
                    ILogR.D("DIALOG_LIGHT: setOnSliderProgressChangeListener: control", hsv)
                    adapter.notifyHue(hsv[0])
                    swDevice.setEnable(true)
                    txtSw.setText(R.string.turn_on)
                }

                override fun onFocus(focused: Boolean) {

                }

            })

            sliderColorTemp.setOnSliderProgressChangeListener(object :
                SliderHorizontal.OnProgressChangeListener {
                // Stores the raw progress for later use, and sends the value converted by
                // getKelvin.
                override fun onProgress(progress: Float) {
                    isThisDevControl = true
                    currentKelvin = progress
                    val kelvin = BrightnessKelvinConst.getKelvin(progress.toFloat())
                    ILogR.D(
                        "DIALOG_LIGHT: setOnSliderProgressChangeListener: control",
                        kelvin
                    )
                    currentDevice?.let { device ->
                        controlHelper.controlKelvin(device.uuid, false, kelvin)
                    }
                    swDevice.setEnable(true)
                    txtSw.setText(R.string.turn_on)
                }
            })
        }
    }

    /**
     * Clears the swatch selection before each showing.
     */
    override fun show(lifecycle: Lifecycle, device: IoTDevice) {
        super.show(lifecycle, device)
        adapter.selectedPos = -1
    }

    /**
     * Loads the layout from the rogo_app_ui module's R, not the resource module's R imported
     * above.
     */
    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_light_controller
    }
}

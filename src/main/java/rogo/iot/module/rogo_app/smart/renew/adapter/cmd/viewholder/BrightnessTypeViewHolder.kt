/*
 * Backs a dimming command row. Two sliders store brightness and colour temperature in fields. Each
 * slider move, and each button click that turns showingContent on, builds a DeviceValue.Dim from
 * both fields and reports it with the row position.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.ui.slide.SliderHorizontal
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeBrightnessItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class BrightnessTypeViewHolder(
    onDeviceValueChange: (DeviceValue, Int) -> Unit,
    private val binding: CmdTypeBrightnessItemBinding
) : CmdTypeViewHolder(onDeviceValueChange, binding.root) {

    /**
     * Derived as dim.b divided by MAX_BRIGHTNESS, so a b of half MAX_BRIGHTNESS gives 0.5. Both
     * fields persist, so each report also carries the other slider's latest value.
     */
    private var currentBrightness: Float = 0f
    private var currentKelvin: Float = 0f

    init {
        // Calls showContent without a value, so the fields and sliders keep what they held. A
        // value is reported only when the toggle turns showingContent on.
        binding.btnBrightness.setPreventDoubleClick {
            showContent(!showingContent)
            if (showingContent) {
                onNotifyDeviceValue()
            }
        }

        binding.sliderBrightness.setOnSliderProgressChangeListener(object :
            SliderHorizontal.OnProgressChangeListener {
            override fun onProgress(progress: Float) {
                currentBrightness = progress
                onNotifyDeviceValue()
            }
        })

        binding.sliderColorTemp.setOnSliderProgressChangeListener(object :
            SliderHorizontal.OnProgressChangeListener {
            override fun onProgress(progress: Float) {
                currentKelvin = progress
                onNotifyDeviceValue()
            }
        })
    }

    override fun onBind(item: CmdTypeUIItem, devValue: DeviceValue?) {
        super.onBind(item, devValue)

        if (devValue != null) {
            // A non-null value must be a DeviceValue.Dim or the cast throws ClassCastException. A
            // null value leaves the fields and sliders untouched.
            val dim = devValue as DeviceValue.Dim
            currentBrightness = dim.b / BrightnessKelvinConst.MAX_BRIGHTNESS
            currentKelvin = BrightnessKelvinConst.getKelvin(dim.k)

            binding.sliderBrightness.setProgress(currentBrightness)
            binding.sliderColorTemp.setProgress(currentKelvin)
        }
    }

    override fun showContent(isShow: Boolean, devValue: DeviceValue?) {
        showingContent = isShow
        binding.llContent.show(!showingContent)
        ILogR.D("CmdTypeViewHolder ", javaClass.simpleName, isShow)

        if (devValue != null) {
            val dim = devValue as DeviceValue.Dim
            currentBrightness = dim.b / BrightnessKelvinConst.MAX_BRIGHTNESS
            currentKelvin = BrightnessKelvinConst.getKelvin(dim.k)

            binding.sliderBrightness.setProgress(currentBrightness)
            binding.sliderColorTemp.setProgress(currentKelvin)
        }
    }

    /**
     * Builds a new Dim from both fields, not only the slider that moved, and passes
     * currentPosition to identify the row.
     */
    override fun onNotifyDeviceValue() {
        onDeviceValueChange.invoke(
            DeviceValue.Dim(
                b = BrightnessKelvinConst.getBrightness(currentBrightness),
                k = BrightnessKelvinConst.getKelvin(currentKelvin)
            ),
            currentPosition
        )
    }
}

/*
 * Holds the colour-command row, where a hue slider, five preset hue buttons and a grid of
 * saturation swatches all edit one shared HSV value. Each edit that reaches onNotifyDeviceValue
 * sends that value with the row position to the parent's callback.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import androidx.recyclerview.widget.GridLayoutManager

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ui.widget.SliderColorHue
import rogo.iot.module.rogo_app.common.adapter.ColorAdapter
import rogo.iot.module.rogo_app.common.adapter.ColorPickerItem
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeColorItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class ColorTypeViewHolder(
    onDeviceValueChange: (DeviceValue, Int) -> Unit,
    private val binding: CmdTypeColorItemBinding
) : CmdTypeViewHolder(onDeviceValueChange, binding.root) {

    /**
     * Ten swatches with hue 360 and value 1 that differ only in saturation: item it gets it/10, so
     * 0.1, 0.2 and so on up to 1.0.
     */
    private val colors = (1..10).map { ColorPickerItem(floatArrayOf(360f,  it/10f, 1f)) }
    /**
     * This is the single HSV value the row edits and sends. It starts at hue 360 with full
     * saturation and value.
     */
    private val valHSV =  DeviceValue.Color(floatArrayOf(360f, 1f, 1f))

    /**
     * The adapter is created on first use. Tapping a swatch replaces the whole HSV array with that
     * swatch's colour and then reports it.
     */
    private val adapter by lazy { ColorAdapter { valHSV.hsv = it.hsvColor; onNotifyDeviceValue() } }

    private fun initView() {
        binding.btnChangeColor.setPreventDoubleClick {
            // The current colour is reported only when the row switches to showing, not when it
            // hides.
            showContent(!showingContent)
            if (showingContent) { onNotifyDeviceValue() }
        }
        binding.rvColor.layoutManager = GridLayoutManager(context, 5)
        binding.sliderHue.setOnSliderProgressChangeListener(object : SliderColorHue.OnProgressChangeListener{
            override fun onProgress(progress: Float, hsv: FloatArray) {
                // Only the hue comes from the slider, so saturation and value keep what the last
                // swatch set.
                valHSV.hsv[0] = hsv[0]
                adapter.notifyHue(hsv[0])
                ILogR.D("HSV $progress ${hsv.joinToString()}")
                onNotifyDeviceValue()
            }

            override fun onFocus(focused: Boolean) {

            }
        })

        // Each preset sets the hue, retints the swatches and moves the slider to a matching
        // position. No preset calls onNotifyDeviceValue itself.
        binding.btnRed.setPreventDoubleClick {
            valHSV.hsv[0] = 1f
            adapter.notifyHue(1f)
            binding.sliderHue.progress = 0f
        }

        binding.btnBlue.setPreventDoubleClick {
            valHSV.hsv[0] = 180f
            adapter.notifyHue(180f)
            binding.sliderHue.progress = .5f
        }

        binding.btnPurple.setPreventDoubleClick {
            valHSV.hsv[0] = 256f
            adapter.notifyHue(256f)
            binding.sliderHue.progress = .7f
        }

        binding.btnGreen.setPreventDoubleClick {
            valHSV.hsv[0] = 145f
            adapter.notifyHue(145f)
            binding.sliderHue.progress = .4f
        }

        binding.btnPink.setPreventDoubleClick {
            valHSV.hsv[0] = 310f
            adapter.notifyHue(310f)
            binding.sliderHue.progress = .85f
        }
    }

    init {
        initView()
    }

    override fun onBind(item: CmdTypeUIItem) {
        super.onBind(item)
        binding.rvColor.adapter = adapter
        adapter.submitList(colors)
    }

    /**
     * Records the flag that the toggle reads, and passes its negation to show. devValue is unused
     * here.
     */
    override fun showContent(isShow: Boolean, devValue: DeviceValue?) {
        showingContent = isShow
        binding.llContent.show(!showingContent)
        ILogR.D("CmdTypeViewHolder ", this::class.java.simpleName, isShow)
    }

    override fun onNotifyDeviceValue() {
        // The same valHSV instance is passed every time, not a new object.
        onDeviceValueChange(valHSV, currentPosition)
    }
}

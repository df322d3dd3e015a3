/*
 * Shows a colour-picking dialog that builds an HSV value from a hue slider, five preset hue
 * buttons and a five-column grid of saturation swatches, then hands that value to onConfirm. Every
 * input writes into the shared valHSV. The slider and the presets change only its hue element,
 * while tapping a swatch replaces its whole array. Each hue change is also passed to the adapter
 * through notifyHue.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ui.widget.SliderColorHue
import rogo.iot.module.rogo_app.common.adapter.ColorAdapter
import rogo.iot.module.rogo_app.common.adapter.ColorPickerItem
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdColorBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.deprecated.attribute.value.ValHSV

class DialogCmdColor(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (valHSV: ValHSV) -> Unit
) : RogoDialog<DialogCmdColorBinding>(context) {

    // Saturation steps 0.1..1.0 at a fixed hue
    private val colors: List<ColorPickerItem> = (1..10).map {
        ColorPickerItem(
            floatArrayOf(360f, it / 10f, 1f)
        )
    }

    /**
     * Starts at hue 360 with full saturation and full value, so confirming without touching
     * anything sends that colour.
     */
    internal val valHSV = ValHSV(floatArrayOf(360f, 1f, 1f))
    /**
     * This is lazy, so the adapter is built on first use, either from onCreate's listeners or from
     * onDialogShown. A swatch tap assigns the item's own hsvColor array to valHSV.hsv instead of
     * copying its numbers.
     */
    private val adapter: ColorAdapter by lazy {
        ColorAdapter {
            valHSV.hsv = it.hsvColor
        }
    }

    /**
     * The adapter and the ten swatches are set again every time the dialog is shown.
     */
    override fun onDialogShown() {
        binding.rvColor.adapter = adapter
        adapter.submitList(colors)
    }

    override fun onCreate() {
        // Five columns lay out the ten swatches in two rows.
        binding.rvColor.layoutManager = GridLayoutManager(context, 5)
        binding.sliderHue.setOnSliderProgressChangeListener(object : SliderColorHue.OnProgressChangeListener {
            override fun onProgress(progress: Float, hsv: FloatArray) {
                // Only index 0 changes, so a saturation picked from a swatch survives a later hue
                // change.
                valHSV.hsv[0] = hsv[0]
                adapter.notifyHue(hsv[0])
                ILogR.D("HSV $progress ${hsv.joinToString()}")
            }

            override fun onFocus(focused: Boolean) = Unit

        })

        binding.btnCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnConfirm.setPreventDoubleClick {
            // The callback receives the dialog's own valHSV instance.
            onConfirm(valHSV)
            onDismissAndRemoveRes()
        }
        // Each preset sets the hue in degrees, tells the adapter, and moves the slider to a fixed
        // fraction. For example, the blue button stores 180 and puts the slider at 0.5.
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

    /**
     * Reports this dialog back through onNavBack after the base class has handled dismissal.
     */
    override fun onDismiss() {
        super.onDismiss()

        onNavBack(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cmd_color
    }

    override fun initBinding(): DialogCmdColorBinding {
        return DialogCmdColorBinding.bind(contentView)
    }
}

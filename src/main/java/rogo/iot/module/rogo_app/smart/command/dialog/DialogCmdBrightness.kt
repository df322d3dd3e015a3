/*
 * Shows a dialog with two horizontal sliders for choosing a brightness and a colour temperature,
 * then hands the chosen pair to onConfirm. The overloaded show(lifecycle, brightness, kelvin)
 * converts the incoming values to slider progress and stores them in two fields. onDialogShown
 * copies those fields onto the sliders, and the slider listeners keep them current. Confirm
 * converts them back with getBrightness and getKelvin.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.BrightnessKelvinConst.MAX_BRIGHTNESS
import rogo.iot.module.core.utils.BrightnessKelvinConst.getBrightness
import rogo.iot.module.core.utils.BrightnessKelvinConst.getKelvin
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ui.slide.SliderHorizontal
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdBrightnessBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogCmdBrightness(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (brightness: Int, kelvin: Int) -> Unit
) : RogoDialog<DialogCmdBrightnessBinding>(context) {

    /**
     * These hold slider-progress values, not device units. The overloaded show sets them before
     * the dialog appears, the slider listeners update them afterwards, and they are converted to
     * device values only at confirm.
     */
    private var currentBrightness: Float = 0f
    private var currentKelvin: Float = 0f

    /**
     * This runs after show, so the sliders start at the values stored by the overloaded show
     * rather than at their defaults.
     */
    override fun onDialogShown() {
        binding.sliderBrightness.setProgress(currentBrightness)
        binding.sliderColorTemp.setProgress(currentKelvin)
    }

    override fun onCreate() {
        binding.btnCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnConfirm.setPreventDoubleClick {
            // The log uses the same conversions as the callback, so the logged numbers match what
            // onConfirm receives.
            ILogR.D("DialogCmdBrightness: onConfirm: control", getBrightness(currentBrightness), getKelvin(currentKelvin))
            onConfirm(getBrightness(currentBrightness), getKelvin(currentKelvin))
            onDismissAndRemoveRes()
        }

        binding.sliderBrightness.setOnSliderProgressChangeListener(object: SliderHorizontal.OnProgressChangeListener {
            override fun onProgress(progress: Float) {
                ILogR.D("DialogCmdBrightness: setOnSliderProgressChangeListener: control", progress, getBrightness(progress))
                // Only the raw progress is kept here; conversion to a brightness waits until
                // confirm.
                currentBrightness = progress
            }

        })
        binding.sliderColorTemp.setOnSliderProgressChangeListener(object: SliderHorizontal.OnProgressChangeListener {
            override fun onProgress(progress: Float) {
                ILogR.D("DialogCmdBrightness: setOnSliderProgressChangeListener: control", progress, getKelvin(progress))
                currentKelvin = progress
            }

        })
    }

    /**
     * Reports this dialog back through onNavBack after the base class has handled dismissal.
     */
    override fun onDismiss() {
        super.onDismiss()

        onNavBack(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cmd_brightness
    }

    override fun initBinding(): DialogCmdBrightnessBinding {
        return DialogCmdBrightnessBinding.bind(contentView)
    }

    fun show(lifecycle: Lifecycle, brightness: Int, kelvin: Int) {
        // Brightness is divided by MAX_BRIGHTNESS to get a progress value, while kelvin goes
        // through the getKelvin overload that takes an Int. Both fields must be set before
        // show(lifecycle) so that onDialogShown can apply them.
        currentBrightness = brightness / MAX_BRIGHTNESS
        currentKelvin = getKelvin(kelvin)

        show(lifecycle)
    }
}

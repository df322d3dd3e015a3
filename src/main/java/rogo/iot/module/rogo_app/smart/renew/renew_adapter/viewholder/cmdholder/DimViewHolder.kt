/*
 * Binds a dimmer command row: after the base binding, it registers progress listeners on the
 * brightness and colour temperature sliders and lets the light icon and its two labels toggle the
 * control panel.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ui.slide.SliderHorizontal
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app.utils.collapse
import rogo.iot.module.rogo_app.utils.expand
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdDimItemBinding

class DimViewHolder(
    val binding: SmartCmdDimItemBinding,
    onCmdClick: OnCmdClickListener
) : CmdSelectionViewHolder(binding.root, onCmdClick) {

    override fun onBind(item: SmartCmd) {
        super.onBind(item)
        binding.apply {
            sliderBrightness.setOnSliderProgressChangeListener(object : SliderHorizontal.OnProgressChangeListener {
                override fun onProgress(progress: Float) {

                }
            })
            sliderColorTemp.setOnSliderProgressChangeListener(object : SliderHorizontal.OnProgressChangeListener {
                override fun onProgress(progress: Float) {

                }
            })
        }
        binding?.apply {
            // The icon's click lambda captures this flag and it resets on each bind, so the first
            // click after binding expands llControlLight and the next collapses it.
            var isShow = true
            imgLight.setPreventDoubleClick {
                if (isShow) llControlLight?.let { expand(it) } else llControlLight?.let { collapse(it) }
                isShow = !isShow
            }
            txtLabelLight.setPreventDoubleClick {
                // Routing through imgLight keeps one toggle state shared by the icon and both
                // labels.
                imgLight?.performClick()
            }
            txtLabelBrightnessDesc.setPreventDoubleClick {
                imgLight?.performClick()
            }
        }
    }
}

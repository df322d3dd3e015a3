/*
 * Offers two cards for choosing a camera setup type. Each tap passes a type code to onStartConfig
 * and then dismisses the dialog, so only one choice is reported per showing.
 */
package rogo.iot.module.rogo_app.devices.config.camera

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogConfigCamDeviceBinding

class DialogSelectCameraType(
    context: Context,
    private val onStartConfig: (Int) -> Unit
) : RogoDialog<DialogConfigCamDeviceBinding>(context, R.layout.dialog_config_cam_device) {

    /**
     * These are the only codes handed to onStartConfig: 0 for the IP camera card and 1 for the
     * third-party card.
     */
    companion object{
        const val IPCAM = 0
        const val THIRD_PARTY = 1
    }
    override fun onCreate() {
        binding.cardAddIpCam.setPreventDoubleClick {
            // The callback fires before dismissal, while the dialog is still open.
            onStartConfig(IPCAM)
            onDismissAndRemoveRes()
        }
        binding.cardAdd3rd.setPreventDoubleClick {
            onStartConfig(THIRD_PARTY)
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding() = DialogConfigCamDeviceBinding.bind(contentView)
}

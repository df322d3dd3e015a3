/*
 * Shows a dialog that confirms a discovered IP camera's MAC address, model and serial number and
 * previews its RTSP stream. The two-argument show fills the text fields and stores the stream URL,
 * then shows the dialog. onDialogShown builds a player on the texture view and plays that stored
 * URL. onDismiss stops the player and clears the URL. Confirming runs the callback before
 * dismissing; the back button only dismisses.
 */
package rogo.iot.module.rogo_app.devices.config.camera

import android.content.Context
import androidx.lifecycle.Lifecycle
import org.easydarwin.video.EasyPlayerClient
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogConfirmCameraInfoBinding
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound

class DialogConfirmCameraInfo(
    context: Context,
    private val onConfirm: () -> Unit
) :
    RogoDialog<DialogConfirmCameraInfoBinding>(context) {


    private var client: EasyPlayerClient? = null
    private var rtspUrl = ""
    override fun getLayoutId(): Int = R.layout.dialog_confirm_camera_info

    override fun initBinding() = DialogConfirmCameraInfoBinding.bind(contentView)

    override fun onDialogShown() {

        client = EasyPlayerClient(context, binding.textureCamera, null, null)
        client?.play(rtspUrl)
    }

    override fun onCreate() {
        binding.btnConfirmInfo.setPreventDoubleClick {
            // The callback runs before the dialog is dismissed and its resources are released.
            onConfirm()
            onDismissAndRemoveRes()
        }

        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle,ipCameraFound: IoTIpCameraFound){
        binding.txtMacAddr.setText(ipCameraFound.mac)
        binding.txtModel.setText(ipCameraFound.model)
        binding.txtSerialNumber.setText(ipCameraFound.serialNumber)

        // This must be set before show(lifecycle), because onDialogShown reads this field to start
        // playback.
        rtspUrl = ipCameraFound.urlRtsp

        show(lifecycle)
    }

    override fun onDismiss() {
        client?.stop()
        // Clearing the URL means a later show without new camera data plays an empty URL, not the
        // previous camera.
        rtspUrl = ""
        super.onDismiss()
    }
}

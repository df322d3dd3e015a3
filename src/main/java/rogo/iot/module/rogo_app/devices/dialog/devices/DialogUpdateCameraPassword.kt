/*
 * Lets the user enter a new password for a camera device and send it through CameraHelper.
 * show(lifecycle, camera) stores the camera before the dialog opens, and the update handler reads
 * it from there. The update button appears only while the field holds non-blank text. Every
 * dismissal, whether from Back or after a successful update, invokes onNavBack.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.CameraHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateCameraPasswordBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogUpdateCameraPassword(
    context: Context,
    private val onNavBack: () -> Unit
) : RogoDialog<DialogUpdateCameraPasswordBinding>(context) {
    private var cameraDevice: IoTDevice? = null
    private val cameraHelper = CameraHelper()
    override fun getLayoutId(): Int =rogo.iot.module.rogo_app_ui.R.layout.dialog_update_camera_password

    override fun initBinding(): DialogUpdateCameraPasswordBinding {
        return DialogUpdateCameraPasswordBinding.bind(contentView)
    }

    override fun onDialogShown() {
        // Keeps the update button hidden until the text listener sees non-blank input.
        binding.btnUpdate.gone()
    }

    override fun onCreate() {
        binding.edtPassword.activeRightButtonWhenType(
            R.drawable.ic_password_active,
            R.drawable.ic_password_normal
        ){
            // A field holding only spaces counts as blank, so the button stays hidden.
            val boolean = !it.isNullOrBlank()
            if(boolean) binding.btnUpdate.show()
            else binding.btnUpdate.gone()
        }
        binding.btnUpdate.setPreventDoubleClick {
            if(!binding.edtPassword.text.isNullOrBlank()){
                // If no camera is stored or CameraHelper has no info for it, the tap does nothing
                // and the dialog stays open.
                val camera = cameraDevice?:return@setPreventDoubleClick
                val iotCam = cameraHelper.getIoTCameraInfo(camera.uuid)?:return@setPreventDoubleClick
                cameraHelper.updatePassword(camera.uuid,iotCam.usrId,binding.edtPassword.text!!.toString())
                onDismissAndRemoveRes()
            }
        }
        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, camera: IoTDevice){
        // Set before super.show so the click handlers can see the camera.
        this.cameraDevice = camera
        super.show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack.invoke()
    }

}

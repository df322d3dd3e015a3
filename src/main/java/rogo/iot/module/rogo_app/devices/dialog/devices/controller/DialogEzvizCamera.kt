/*
 * A device dialog for a camera layout that also acts as a TextureView surface listener, with empty
 * bodies for every surface callback.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogEzvizCameraBinding

class DialogEzvizCamera(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogEzvizCameraBinding>(
        context,
        deviceInfoListener,
        R.layout.dialog_ezviz_camera
    ), TextureView.SurfaceTextureListener {

    override fun onCreate() {
        TODO("Not yet implemented")
    }

    /**
     * Binds to the already inflated contentView rather than inflating a new layout.
     */
    override fun initBinding(): DialogEzvizCameraBinding {
        return DialogEzvizCameraBinding.bind(contentView)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself, which leaves its
     * release to the listener's owner.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}

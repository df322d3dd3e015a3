/*
 * Shows a live camera stream for the dialog's current device. On resume it shows a loading
 * indicator and asks ConfigFPTCameraHelper to connect. The helper either reports a serial to
 * onConnectDeviceSuccess, which starts streaming in fvv with this dialog as the play listener, or
 * reports onFailure. Player callbacks hide the spinner when play starts or send errors to
 * onFailure, which shows the error panel. Retry re-enters the same connect path through a token
 * refresh, and dismissal stops and releases the player.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.devices.config.ConfigFPTCameraHelper
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.databinding.DialogFptCameraBinding
import com.lib.FssPlayCameraListener

class DialogFptCameraController(
    context: Context,
    deviceInfoListener: DeviceInfoListener,
    private val viewFullCamera: (String, RogoDialog<*>) -> Unit
) : DialogDeviceInfoCommon<DialogFptCameraBinding>(context,
    deviceInfoListener,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_fpt_camera), ConfigFPTCameraHelper.ConnectCameraListener,
    FssPlayCameraListener {

    private val TAG = "DialogFptCamera"
    private var serialNo = ""
    /**
     * The helper gets this dialog as its ConnectCameraListener, so its results come back through
     * onConnectDeviceSuccess and onFailure.
     */
    private val configCamera = ConfigFPTCameraHelper(this)

    override fun onDialogShown() {
        super.onDialogShown()
    }

    override fun onResume() {
        binding.apply {
            // With no current device nothing happens, so the title and loading state stay
            // unchanged.
            currentDevice?.let {
                txtTitle.text = it.label
                pbLoading.show()
                llStreamErr.gone()
                configCamera.onConnect(it)
            }
        }
    }

    override fun initControl() {
        super.initControl()
    }

    override fun onCreate() {

        binding.apply {

            btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
            btnMenu.setPreventDoubleClick {
                showDevMenu(binding.btnMenu)
            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.let {
                    deviceInfoListener.onEditLabel(it)
                    onDismissAndRemoveRes()
                }
            }
            btnRetry.setPreventDoubleClick {
                llStreamErr.gone()
                pbLoading.show()
                // The helper's retry count is reset to 5 before the token refresh starts a new
                // connect attempt.
                configCamera.retryCount = 5
                configCamera.refreshToken()
            }
            btnShowFullScreen.setPreventDoubleClick {
                // This button is shown only after a successful connect, so currentDevice is
                // expected to be set here; the !! throws if it is null.
                viewFullCamera.invoke(currentDevice?.uuid!!, this@DialogFptCameraController)
            }

            btnSpeaker.gone()
            btnTwoWay.gone()
            // Stays hidden until onConnectDeviceSuccess shows it, and onFailure hides it again.
            btnShowFullScreen.gone()
        }
    }

    override fun startPlayInfo(serial: String?) {
        binding.pbLoading.gone()
        Log.d(TAG, "startPlayInfo serial $serial")
    }

    override fun errorPlayInfo(error: String?) {
        // A null error becomes the text "null" in the toast.
        onFailure(error.toString())
        Log.d(TAG, "errorPlayInfo serial $error")

    }

    override fun onDismiss() {
        super.onDismiss()
        binding.apply {
            // The info listener is cleared after release so the player no longer calls back into
            // this dialog once it is dismissed.
            fvv.stopPlayback()
            fvv.release()
            fvv.setOnInfoListener(null)
        }
    }

    override fun initBinding(): DialogFptCameraBinding = DialogFptCameraBinding.bind(contentView)

    override fun onConnectDeviceSuccess(seriesNo: String) {
        serialNo = seriesNo
        binding.apply {
            fvv.startStream(seriesNo, this@DialogFptCameraController)
            btnShowFullScreen.show()
        }
    }

    override fun onFailure(msg: String) {
        // Posted to the main looper because failures can arrive from helper or player callbacks,
        // while views must be changed on the main thread.
        Handler(Looper.getMainLooper()).post {
            binding.llStreamErr.show()
            binding.pbLoading.gone()
            binding.txtStreamError.setText(rogo.iot.module.resource.R.string.something_went_wrong_please_retry)
            binding.btnShowFullScreen.gone()
            Toast.makeText(this@DialogFptCameraController.context, msg, Toast.LENGTH_SHORT).show()
        }
    }


}

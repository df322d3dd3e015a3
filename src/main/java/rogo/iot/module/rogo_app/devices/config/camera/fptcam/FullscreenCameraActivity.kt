/*
 * Shows one camera's live stream full-screen, with a button that switches between a landscape
 * full-screen view and a portrait view with a 16:9 video area. A camera id from the intent starts
 * connect(), which fetches the camera's info through SmartSdk, hands its token to FssSupport and
 * connects by serial number with this activity as listener. A successful device connection starts
 * the stream on fvv, and the first play callback hides the spinner. Failed requests and play
 * errors go to the private onFailure, while a failed device connection with code 1401 triggers
 * refreshToken(), which reconnects.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fss.utils.FssDevType
import com.lib.FssDeviceListener
import com.lib.FssPlayCameraListener
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.utils.FssSupport
import rogo.iot.module.rogo_app_ui.databinding.ActivityFullscreenCameraBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

class FullscreenCameraActivity :
    BaseActivity<ActivityFullscreenCameraBinding>(rogo.iot.module.rogo_app_ui.R.layout.activity_fullscreen_camera),
    FssDeviceListener, FssPlayCameraListener {

    private val TAG = FullscreenCameraActivity::class.java.canonicalName
    private var idCamera: String? = null
    /**
     * Set in connect's success callback and read in onConnectDeviceSuccess; while it is null, a
     * device connection does not start the stream.
     */
    private var ioT3rdCameraInfo: IoT3rdCameraInfo? = null

    /**
     * Starts true, so the screen opens in landscape; each press of the full-screen button flips it
     * and resizes the view.
     */
    private var isFullscreen = true

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        rotateScreen(isFullscreen)

        // With no "device_cam" extra, no connection is attempted and the spinner is never shown.
        idCamera = intent?.getStringExtra("device_cam")
        if (idCamera != null) {
            binding.pbLoading.show()
            binding.llStreamErr.gone()
            connect()
        }
    }

    override fun initEvents() {
        super.initEvents()
        with(binding) {
            btnNavBack.setPreventDoubleClick { finish() }
            btnShowFullScreen.setPreventDoubleClick {
                isFullscreen = !isFullscreen
                rotateScreen(isFullscreen)
            }
        }
    }

    private fun connect() {
        SmartSdk.controlHandler().get3rdCameraInfo(idCamera, object : RequestCallback<IoT3rdCameraInfo> {
            override fun onSuccess(rs: IoT3rdCameraInfo?) {
                ioT3rdCameraInfo = rs
                ioT3rdCameraInfo?.let {
                    // The token is stored before connect is called, and the connection uses the
                    // serial number from the same info object.
                    FssSupport.getInstance().setToken(it.accessToken)
                    FssSupport.getInstance().connect(it.seriesNo, this@FullscreenCameraActivity)
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                ILogR.D(TAG, "onFailure: $errorCode - $msg")
                // The qualified call reaches the activity's private onFailure, not this callback's
                // own method of the same name.
                this@FullscreenCameraActivity.onFailure(msg)
            }
        })
    }

    /**
     * rotate screen fullscreen/normal.
     * @param isFullscreen configuration is fullscreen.
     */
    @Suppress("DEPRECATION")
    private fun rotateScreen(isFullscreen: Boolean) {
        val height: Int
        val width: Int
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams: ViewGroup.LayoutParams?
        if (isFullscreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            actionBar?.hide()

            height = displayMetrics.heightPixels
            // Width is derived from height at 16:9, dividing first with Int arithmetic: a height
            // of 1080 gives 1080 / 9 = 120, and 120 * 16 = 1920; a height of 1000 gives 111 * 16 =
            // 1776, dropping the remainder.
            width = displayMetrics.heightPixels / 9 * 16

            layoutParams = binding.fvv.layoutParams
            layoutParams?.width = width
            layoutParams?.height = height
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            actionBar?.show()

            // Height is derived from width at 9:16: a width of 1080 gives 1080 / 16 = 67, and 67 *
            // 9 = 603.
            height = displayMetrics.widthPixels / 16 * 9
            width = displayMetrics.widthPixels

            layoutParams = binding.fvv.layoutParams
            layoutParams!!.width = width
            layoutParams.height = height
        }
    }

    /**
     * Resizes the video view to fit the new orientation.
     * @param newConfig new configuration layout.
     */
    @Suppress("DEPRECATION")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Applies the same sizing as rotateScreen, but it follows the orientation the system
        // reports. Any orientation other than landscape or portrait leaves the view unchanged.
        super.onConfigurationChanged(newConfig)

        val width: Int
        val height: Int
        val layoutParams: ViewGroup.LayoutParams?
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            actionBar?.hide()

            val display = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(display)

            height = display.heightPixels
            width = display.heightPixels / 9 * 16

            layoutParams = binding.fvv.layoutParams
            layoutParams?.width = width
            layoutParams?.height = height
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val display = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(display)

            height = display.widthPixels / 16 * 9
            width = display.widthPixels

            layoutParams = binding.fvv.layoutParams
            layoutParams!!.width = width
            layoutParams.height = height
        }
    }

    private fun refreshToken() {
        // If no linking is returned for this type, nothing is refreshed and no reconnect happens.
        val thirdPartyLinking = SmartSdk.thirdPartyHandler().get(64)
        if (thirdPartyLinking != null) {
            SmartSdk.thirdPartyHandler()
                .refresh(thirdPartyLinking.uuid, object : RequestCallback<IoTLinking> {
                    override fun onSuccess(rlt: IoTLinking?) {
                        // Reconnecting fetches the camera info again, so the token passed to
                        // FssSupport comes from the refreshed data.
                        connect()
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        this@FullscreenCameraActivity.onFailure(msg)
                    }
                })
        }
    }

    /**
     * Posting to the main looper lets callbacks from any thread update the views. msg is not
     * displayed; the same retry string is always shown.
     */
    private fun onFailure(msg: String?) {
        Handler(Looper.getMainLooper()).post {
            binding.llStreamErr.show()
            binding.pbLoading.gone()
            binding.txtStreamError.setText(rogo.iot.module.resource.R.string.something_went_wrong_please_retry)
        }
    }

    override fun onConnectDeviceSuccess(fssDevType: FssDevType?, deviceSerial: String?) {
        // Only a DEV_MONITOR connection starts streaming; other device types are ignored.
        if (fssDevType == FssDevType.DEV_MONITOR) {
            ioT3rdCameraInfo?.also {
                // Passing this as the play listener routes startPlayInfo and errorPlayInfo back to
                // this activity.
                binding.fvv.startStream(it.seriesNo, this)
            }
        }
    }

    override fun onConnectDeviceFailed(serial: String?, code: Int, msg: String?) {
        Log.d(TAG, "onConnectDeviceFailed $serial -- $code -- $msg")
        // Code 1401: refresh the token, then reconnect
        if (code == 1401) {
            refreshToken()
        }
    }

    override fun startPlayInfo(serial: String?) {
        binding.pbLoading.gone()
        Log.d(TAG, "startPlayInfo serial $serial")
    }

    override fun errorPlayInfo(error: String?) {
        Log.d(TAG, "errorPlayInfo serial $error")
        // Play errors show the same retry panel as connection failures.
        onFailure(error)
    }
}

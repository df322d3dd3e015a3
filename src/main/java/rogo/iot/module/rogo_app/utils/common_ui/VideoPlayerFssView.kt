/*
 * Plays a camera stream in a frame layout with loading, error, retry and full-screen controls.
 * startPlayer hands the device to ConfigFPTCameraHelper. Its success callback starts streaming on
 * fvv with this view as the play listener. Play callbacks then swap the spinner for the
 * full-screen button or for the error panel. Detaching from the window or going full screen stops
 * playback.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.lib.FssPlayCameraListener

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.devices.config.ConfigFPTCameraHelper
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class VideoPlayerFssView : FrameLayout, ConfigFPTCameraHelper.ConnectCameraListener,
    FssPlayCameraListener {

    /**
     * Set only by startPlayer; while it is null, the full-screen button does nothing.
     */
    private var camera: IoTDevice? = null
    private val fvv: FssVideoView
    private val btnPlay: AppCompatImageView
    private val btnRetry: AppCompatImageView
    private val btnFullScr: AppCompatImageView
    private val llStreamErr: LinearLayout
    private val txtStreamError: TextView
    private val pbLoading: ProgressBar

    private val configCamera: ConfigFPTCameraHelper =
        ConfigFPTCameraHelper(this)
    private var serialNo: String = ""

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops and releases the stream whenever the view leaves the window, so playback does not
        // outlive the screen.
        this.onStop()
    }

    /**
     * Replaced through onFullScreen(listener); until then a full-screen tap only logs.
     */
    private var onFullScreen: (uuid: String) -> Unit = {
        ILogR.D(">>VideoPlayerFssView", "Show full screen listener not init")
    }

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.video_fss_player_view, this, true)
        fvv = view.findViewById(R.id.fvv)
        btnPlay = view.findViewById(R.id.btn_play_cam)
        btnRetry = view.findViewById(R.id.btn_retry)
        btnFullScr = view.findViewById(R.id.btn_show_full_screen)
        llStreamErr = view.findViewById(R.id.ll_stream_err)
        txtStreamError = view.findViewById(R.id.txt_stream_error)
        pbLoading = view.findViewById(R.id.pb_loading)

        initEvents()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    private fun initEvents() {
        btnRetry.setPreventDoubleClick {
            gone(llStreamErr)
            show(pbLoading)
            // Resets the helper's retry budget to 5 before asking it to refresh again.
            configCamera.retryCount = 5
            configCamera.refreshToken()
        }
        btnFullScr.setPreventDoubleClick {
            camera?.let {
                // Local playback is stopped first, so the stream is freed before the listener gets
                // the same uuid.
                onStop()
                onFullScreen(it.uuid)
            }
        }
    }

    fun startPlayer(camera: IoTDevice) {
        this.camera = camera
        show(pbLoading)
        configCamera.onConnect(camera)
    }

    fun isStreaming(): Boolean {
        return fvv.isStreaming
    }

    fun onStop() {
        fvv.stopPlayback()
        fvv.release()
        fvv.setOnInfoListener(null)
    }

    override fun onConnectDeviceSuccess(seriesNo: String) {
        serialNo = seriesNo
        // Passing this as the listener routes startPlayInfo and errorPlayInfo back to this view.
        fvv.startStream(seriesNo,this)
    }

    override fun onFailure(msg: String) {
        // Posted to the main looper so the view and toast changes run on the UI thread, whichever
        // thread reports the failure.
        Handler(Looper.getMainLooper()).post {
            show(llStreamErr)
            gone(pbLoading)
            txtStreamError.setText(rogo.iot.module.resource.R.string.something_went_wrong_please_retry)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun startPlayInfo(info: String?) {
        gone(pbLoading)
        show(btnFullScr)
        gone(btnPlay)
    }

    override fun errorPlayInfo(info: String?) {
        // A null info becomes the text "null" through Kotlin's nullable toString.
        this.onFailure(info.toString())
    }

    fun onFullScreen(listener: (uuid: String) -> Unit) {
        this.onFullScreen = listener
    }
}

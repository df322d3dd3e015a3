/*
 * Shows a device's live RTSP camera stream in a custom view, with a loading spinner, an error
 * panel with a retry button, and an optional full-screen button. startPlayer(deviceId) gets the
 * stream URL from CameraHelper and passes the parsed Uri to startPlayer(Uri), which builds an RTSP
 * source for the shared ExoPlayer and starts it. A player listener then switches the spinner and
 * the error panel as playback state changes. The stored deviceId lets the retry and full-screen
 * buttons reuse the last stream. Detaching releases the player, and the isPlayerReleased flag
 * makes the next start build a new one.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.ui.PlayerView
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.sdk.node.CameraHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.resource.R as ResourceR

class VideoPlayerExoView : FrameLayout {
    /**
     * Empty until the first startPlayer(deviceId) call; the retry and full-screen buttons read it.
     */
    private var deviceId = ""
    /**
     * One player per view, reused by every startPlayer call; onStop only stops it, so it can be
     * prepared again. It is released on detach and rebuilt by the next startPlayer call.
     */
    private var exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    /**
     * Set only by onDetachedFromWindow and cleared by startPlayer(Uri) after it rebuilds
     * exoPlayer, so a released player is never prepared again.
     */
    private var isPlayerReleased = false
    /**
     * Default handler only logs; a listener passed to onFullScreen(listener) replaces it and
     * receives the stream URL.
     */
    private var onFullScreen: (urlStreaming: String) -> Unit = {
        ILogR.D(
            ">>VideoPlayerExoView",
            "Show full screen listener not init"
        )
    }

    private val pbLoading: ProgressBar
    private val llStreamErr: LinearLayout
    private val txtStreamError: TextView
    private val cameraView: PlayerView
    private val btnFullSrc: AppCompatImageView
    private val btnRetry: AppCompatImageView

    /**
     * setTheme only checks THEME_PREVIEW; THEME_PLAY and THEME_FULL_CONTROL both just show the
     * full-screen button.
     */
    companion object {
        //theme preview => no full screen button
        const val THEME_PREVIEW = 0

        const val THEME_PLAY = 1

        //theme full control
        const val THEME_FULL_CONTROL = 2
    }

    /**
     * Used when the view is inflated from XML, so it also applies the video_theme attribute; the
     * views must be looked up before initEvents() attaches click handlers to them.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.video_exo_player_view, this, true)
        pbLoading = findViewById(R.id.pb_loading)
        llStreamErr = findViewById(R.id.ll_stream_err)
        txtStreamError = findViewById(R.id.txt_stream_error)
        cameraView = findViewById(R.id.camera_view)
        btnFullSrc = findViewById(R.id.btn_full_screen)
        btnRetry = findViewById(R.id.btn_retry)
        initEvents()
        setAttrs(context, attr)
    }

    /**
     * Code-created views skip setAttrs, so the full-screen button keeps its layout default until
     * setTheme is called.
     */
    constructor(context: Context) : super(context, null) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.video_exo_player_view, this, true)
        pbLoading = findViewById(R.id.pb_loading)
        llStreamErr = findViewById(R.id.ll_stream_err)
        txtStreamError = findViewById(R.id.txt_stream_error)
        cameraView = findViewById(R.id.camera_view)
        btnFullSrc = findViewById(R.id.btn_full_screen)
        btnRetry = findViewById(R.id.btn_retry)
        initEvents()
    }

    private fun setAttrs(context: Context, attr: AttributeSet?) {
        attr?.let {
            val attrSets = context.obtainStyledAttributes(
                it,
                ResourceR.styleable.VideoPlayerExoView
            )
            // Falls back to THEME_PREVIEW when the attribute is missing, which hides the
            // full-screen button.
            setTheme(
                attrSets.getInt(
                    ResourceR.styleable.VideoPlayerExoView_video_theme,
                    THEME_PREVIEW
                )
            )
            // The typed array is recycled only after the theme value has been read.
            attrSets.recycle()
        }
    }

    fun setTheme(typeTheme: Int) {
        // Any value other than THEME_PREVIEW, including unknown ones such as 5, shows the button.
        when (typeTheme) {
            THEME_PREVIEW -> {
                btnFullSrc.gone()
            }
            else -> {
                btnFullSrc.show()
            }
        }
    }

    private fun initEvents() {
        btnRetry.setPreventDoubleClick {
            startPlayer(deviceId)
        }

        btnFullSrc.setPreventDoubleClick {
            // Playback stops before the full-screen handler receives the URL, so this view no
            // longer plays the stream the handler is given.
            onStop()
            onFullScreen.invoke(CameraHelper().getUrlRtspStreaming(deviceId))
        }
    }

    fun startPlayer(deviceId: String) {
        // Stored before the URL check, so retry uses this device even when its URL turned out
        // empty.
        this.deviceId = deviceId
        val url = CameraHelper().getUrlRtspStreaming(deviceId)
        // An empty URL shows the error panel at once and never reaches the player.
        if (url.isEmpty()) {
            ILogR.D("VideoPlayerExoView", ">>startViewCamera: Url invalid!!")
            pbLoading.gone()
            llStreamErr.show()
            txtStreamError.text = "Url invalid!!"
        } else {
            try {
                val uri = Uri.parse(url)
                startPlayer(uri)
            } catch (e: IllegalArgumentException) {
                context.showToast(context.getString(ResourceR.string.url_invalid))
            }
        }
    }

    fun startPlayer(rtspUri: Uri) {
        // Needed after a detach, because calling prepare on a released player would not play
        // anything.
        if (isPlayerReleased) {
            exoPlayer = ExoPlayer.Builder(context).build()
            isPlayerReleased = false
        }
        pbLoading.show()
        llStreamErr.gone()
        // Reattaching the player here covers the case where exoPlayer was just replaced by a new
        // instance.
        cameraView.player = exoPlayer

        val mediaSource = RtspMediaSource
            .Factory()
            // Force RTP over TCP
            .setForceUseRtpTcp(true)
            // Increase timeout
            .setTimeoutMs(30_000)
            // Socket factory that connects to the host of the RTSP url
            .setSocketFactory(getRtspSocket(rtspUri))
            .createMediaSource(MediaItem.fromUri(rtspUri))

        // The new source replaces whatever the player held before, so calling startPlayer again
        // switches streams.
        exoPlayer.setMediaSource(mediaSource)

        exoPlayer.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                ILogR.D("VideoPlayerExoView", ">>onIsLoadingChanged: $isLoading")
                pbLoading.show(!isLoading)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                ILogR.D("VideoPlayerExoView", ">>onPlaybackStateChanged: $playbackState")
                // STATE_ENDED has no branch, so the spinner keeps its current visibility when a
                // stream ends.
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        pbLoading.show()
                    }

                    Player.STATE_IDLE -> {
                        pbLoading.gone()
                    }

                    // Ready playback hides the error panel too, clearing the error left from an
                    // earlier failed attempt.
                    Player.STATE_READY -> {
                        pbLoading.gone()
                        llStreamErr.gone()

                    }
                }
            }

            // Every playback error shows the same generic error text; the exception message is
            // only logged.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                ILogR.D("VideoPlayerExoView", ">>onPlayerError: ${error.message}")
                pbLoading.gone()
                llStreamErr.show()
                txtStreamError.setText(ResourceR.string.error)
            }
        })

        // Start the playback.
        exoPlayer.playWhenReady = true
        // playWhenReady is set first, so playback begins as soon as prepare reaches STATE_READY.
        exoPlayer.prepare()
    }

    fun isStreaming(): Boolean {
        // Returns false while the player is buffering, paused or stopped, not only when no stream
        // is set.
        return exoPlayer.isPlaying
    }

    fun onStop() {
        // Stop keeps the player usable; a later startPlayer sets a new source and prepares it
        // again.
        exoPlayer.stop()
    }

    private fun getRtspSocket(uri: Uri): SocketFactory {
        return object : SocketFactory() {
            /**
             * The host and port passed in are ignored; the socket connects to the host and port of
             * the RTSP Uri instead.
             */
            override fun createSocket(host: String, port: Int): Socket {
                return try {
                    //Lấy host, port từ url rtsp
                    val targetHost = uri.host
                    // Uri.port is -1 when the URL has no port, so the connect call throws and the
                    // catch branch runs.
                    val targetPort = uri.port
                    val socket = getDefault().createSocket()
                    socket.connect(
                        InetSocketAddress(
                            InetAddress.getByName(targetHost),
                            targetPort
                        )
                    )
                    socket
                } catch (e: Exception) {
                    // On any failure an unconnected socket is returned, so the error shows up
                    // later through the player rather than here.
                    ILogR.D("VideoPlayerExoView", ">>getRtspSocket: Unresolved host!!")
                    getDefault().createSocket()
                }

            }

            override fun createSocket(
                host: String,
                port: Int,
                localHost: InetAddress,
                localPort: Int,
            ): Socket {
                // This overload and the two below return a new unconnected socket and ignore their
                // addresses.
                return getDefault().createSocket()
            }

            override fun createSocket(host: InetAddress, port: Int): Socket {
                return getDefault().createSocket()
            }

            override fun createSocket(
                address: InetAddress,
                port: Int,
                localAddress: InetAddress,
                localPort: Int,
            ): Socket {
                return getDefault().createSocket()
            }
        }
    }

    /**
     * Detaching stops playback and releases the player; the next startPlayer call builds a new one.
     */
    override fun onDetachedFromWindow() {
        // The order of the steps matters: playback stops, then the player is released, then the
        // flag is set so startPlayer rebuilds the player.
        super.onDetachedFromWindow()
        this.onStop()
        exoPlayer.release()
        isPlayerReleased = true
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun onFullScreen(listener: (url: String) -> Unit) {
        onFullScreen = listener
    }
}

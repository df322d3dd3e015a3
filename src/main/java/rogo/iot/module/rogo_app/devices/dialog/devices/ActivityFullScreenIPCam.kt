package rogo.iot.module.rogo_app.devices.dialog.devices

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.rogo_app.databinding.ActivityIpCamFullScrBinding

class ActivityFullScreenIPCam :
    BaseActivity<ActivityIpCamFullScrBinding>(rogo.iot.module.rogo_app.R.layout.activity_ip_cam_full_scr) {
    private val TAG = "ActivityFullScreenIPCam"

    /**
     * Bound to the looper of the thread creating the activity, and the !! throws if that thread
     * has none. Delayed hides run on that looper.
     */
    private val hideHandler = Handler(Looper.myLooper()!!)
    /**
     * API 30 and above hide the bars through WindowInsetsController. Older versions fall back to
     * systemUiVisibility flags on the container.
     */
    private val hidePart2Runnable = Runnable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.videoContainer.windowInsetsController?.hide(
                WindowInsets.Type.statusBars() or
                        WindowInsets.Type.navigationBars()
            )
        } else {
            binding.videoContainer.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or  // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or  // Hide the nav bar and status bar
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
    private val showPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
        binding.layoutController.show()
    }
    private var isFullscreen: Boolean = true
    private val hideRunnable = Runnable { hideUI() }

    private var urlIpCam: String? = null
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The first hide fires 3000 ms after creation. Content is drawn behind the bars, and the
        // insets listener in initControls offsets the controller for that.
        delayedHide(AUTO_HIDE_DELAY_MILLIS)
    }

    /**
     * isFullscreen is true while the controls are visible, since showUI sets it. A tap hides
     * visible controls and shows hidden ones.
     */
    private fun toggle() {
        if (isFullscreen) {
            hideUI()
        } else {
            showUI()
        }
    }


    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Hide the UI immediately on start-up
        supportActionBar?.hide()
        // Starts false to match the action bar hidden just above, so the first tap calls showUI.
        isFullscreen = false
        if (intent != null) {
            urlIpCam = intent.getStringExtra("device_cam")
        }
        // Only the left, bottom and right bar insets become margins, and the top is untouched.
        // CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutController) { v, insets ->
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            // The cast throws unless the controller's parent is a FrameLayout.
            val lp = v.layoutParams as FrameLayout.LayoutParams
            lp.leftMargin = systemBarsInsets.left
            lp.bottomMargin = systemBarsInsets.bottom
            lp.rightMargin = systemBarsInsets.right
            v.layoutParams = lp
            WindowInsetsCompat.CONSUMED
        }

        // A null extra skips playback. Only IllegalArgumentException becomes a toast, and other
        // exceptions propagate.
        urlIpCam?.let {
            try {
                binding.exoPlayer.startPlayer(Uri.parse(it))
            } catch (ise: IllegalArgumentException) {
                showToast(getString(rogo.iot.module.resource.R.string.url_invalid))
            }

        }
    }

    override fun initEvents() {
        super.initEvents()
        // The player is stopped before finish so playback does not outlive the screen.
        binding.btnNavBack.setPreventDoubleClick {
            binding.exoPlayer.onStop()
            finish()
        }
        binding.exoPlayer.onFullScreen {
            binding.exoPlayer.onStop()
            finish()
        }
        binding.exoPlayer.setPreventDoubleClick {
            toggle()
        }
    }

    private fun showUI() {
        // Show the system bar
        supportActionBar?.show()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or  // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.layoutController.show()
        isFullscreen = true
        // Each show restarts the 3000 ms timer, so the controls hide three seconds after the
        // latest show.
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, AUTO_HIDE_DELAY_MILLIS.toLong())
    }

    private fun hideUI() {
        // Hide UI first
        supportActionBar?.hide()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or  // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or  // Hide the nav bar and status bar
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        binding.layoutController.gone()
        isFullscreen = false
    }

    /**
     * Schedules a call to hide() in [delayMillis], canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, delayMillis.toLong())
    }

    override fun onStop() {
        super.onStop()
        // Dropping the pending hide keeps hideUI from changing the window after the activity has
        // stopped.
        hideHandler.removeCallbacks(hideRunnable)
    }

    companion object {
        /**
         * Whether or not the system UI should be auto-hidden after
         * [AUTO_HIDE_DELAY_MILLIS] milliseconds.
         */
        private const val AUTO_HIDE = true

        /**
         * If [AUTO_HIDE] is set, the number of milliseconds to wait after
         * user interaction before hiding the system UI.
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 3000

        /**
         * Delay between UI widget updates and a change of the status and
         * navigation bar.
         */
        private const val UI_ANIMATION_DELAY = 0
    }

    /**
     * A touch down restarts the hide timer. Returning false lets the event reach other handlers.
     */
    private val delayHideTouchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (AUTO_HIDE) {
                    delayedHide(AUTO_HIDE_DELAY_MILLIS)
                }
            }

            MotionEvent.ACTION_UP -> view.performClick()
            else -> {}
        }
        false
    }
}

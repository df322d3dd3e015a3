/*
 * Shows a list of camera devices in which each row connects to its camera and plays a live stream
 * on demand. On bind, a holder swaps in a fresh FssVideoView, starts a ConfigFPTCameraHelper
 * connection for the device, and wires the play, retry and option buttons. The helper's callbacks
 * and the stream listener switch the row between loading bar, play button and error panel.
 * Recycling a holder calls stop, so the stream and retries of an old bind end before the holder is
 * reused.
 */
package rogo.iot.module.rogo_app.devices.home.adapter

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lib.FssPlayCameraListener
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.isGone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.config.ConfigFPTCameraHelper
import rogo.iot.module.rogo_app_ui.FssVideoView
import rogo.iot.module.rogo_app_ui.databinding.LiveCameraItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * onOptionClick receives the row's own device when its option button is tapped; list changes are
 * diffed by LiveCamHomeDiff.
 */
class LiveCameraAdapter(private val onOptionClick: (IoTDevice) -> Unit) :
    ListAdapter<IoTDevice, LiveCameraAdapter.LiveCameraVH>(LiveCamHomeDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCameraVH =
        LiveCameraVH.onBind(parent)

    override fun onBindViewHolder(holder: LiveCameraVH, position: Int) =
        holder.bindData(getItem(position), onOptionClick)

    override fun onViewRecycled(holder: LiveCameraVH) = holder.stop()

    class LiveCameraVH(val binding: LiveCameraItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // One listener per holder, shared by every stream started from it: a started stream hides
        // loading and the play button, and an error shows the retry panel instead.
        private val fssPlay = object : FssPlayCameraListener {
            override fun startPlayInfo(info: String?) {
                binding.pbLoading.gone()
                binding.btnPlayCam.gone()
            }

            override fun errorPlayInfo(info: String?) {
                binding.llStreamErr.show()
                binding.pbLoading.gone()
                binding.btnPlayCam.gone()
                binding.txtStreamError.setText(R.string.something_went_wrong_please_retry)
            }

        }

        /** The helper of the last bind, whose retries stop when the holder is rebound or recycled. */
        private var cfpHelper: ConfigFPTCameraHelper? = null

        /** Stops the last bind's stream and its helper's token-refresh retries. */
        fun stop() {
            cfpHelper?.retryCount = -1
            for (i in 0 until binding.streamViewParent.childCount) {
                (binding.streamViewParent.getChildAt(i) as? FssVideoView)?.stopPlayback()
            }
        }

        fun bindData(item: IoTDevice, onOptionClick: (IoTDevice) -> Unit) {
            // Resets the row to its loading state, so only the progress bar shows until the
            // connection callback answers.
            binding.btnPlayCam.gone()
            binding.pbLoading.show()
            binding.llStreamErr.gone()

            val fssVideoView = FssVideoView(itemView.context)
            // Converts 200 dp to pixels for the screen, for example 400 px at a density of 2.0.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                itemView.context.resources.displayMetrics
            ).toInt()
            fssVideoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )

            // Walks backwards so removeViewAt does not shift the indexes still to be visited; only
            // FssVideoView children are stopped and removed, and any other children stay.
            for (i in binding.streamViewParent.childCount - 1 downTo 0) {
                val oldView = binding.streamViewParent.getChildAt(i)
                if (oldView is FssVideoView) {
                    oldView.stopPlayback()
                    binding.streamViewParent.removeViewAt(i)
                }
            }
            binding.streamViewParent.addView(fssVideoView)

            // Serial number of the connected camera, filled in once the connection succeeds
            var seriesNo = ""
            // The play button stays hidden until onConnectDeviceSuccess, which is also when
            // seriesNo is set for the play click to use.
            val cfpHelper = ConfigFPTCameraHelper(object : ConfigFPTCameraHelper.ConnectCameraListener {
                override fun onConnectDeviceSuccess(seriesNumber: String) {
                    seriesNo = seriesNumber
                    binding.btnPlayCam.show()
                    binding.pbLoading.gone()
                }

                override fun onFailure(error: String) {
                    // Posting to the main looper makes these view updates run on the UI thread,
                    // whichever thread calls onFailure.
                    Handler(Looper.getMainLooper()).post {
                        binding.llStreamErr.show()
                        binding.pbLoading.gone()
                        binding.btnPlayCam.gone()
                        binding.txtStreamError.setText(R.string.something_went_wrong_please_retry)
                    }
                }
            })
            // Ends the previous bind's retries before replacing the helper, so its callbacks stop
            // driving this reused row.
            this.cfpHelper?.retryCount = -1
            this.cfpHelper = cfpHelper
            cfpHelper.onConnect(item)

            binding.btnPlayCam.setPreventDoubleClick {
                binding.pbLoading.show()
                binding.btnPlayCam.gone()
                // Playback results arrive through fssPlay, which hides the loading bar on start or
                // shows the error panel.
                fssVideoView.startStream(seriesNo, fssPlay)
            }

            // Tapping the video while it plays stops it and brings back the play button
            fssVideoView.setPreventDoubleClick {
                // The play button is hidden once play was tapped, so only then does a tap stop the
                // video.
                if (binding.btnPlayCam.isGone()) {
                    fssVideoView.stopPlayback()
                    binding.btnPlayCam.show()
                }
            }

            binding.btnRetry.setPreventDoubleClick {
                binding.pbLoading.show()
                binding.llStreamErr.gone()
                // Gives this bind's helper 5 retries again before refreshing the token; the
                // outcome comes back through the same connect listener.
                cfpHelper.retryCount = 5
                cfpHelper.refreshToken()
            }

            binding.btnOption.setPreventDoubleClick {
                onOptionClick(item)
            }

        }

        companion object {
            /**
             * Inflates without attaching to parent, because RecyclerView attaches the row itself.
             */
            fun onBind(parent: ViewGroup) = LiveCameraVH(
                LiveCameraItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}

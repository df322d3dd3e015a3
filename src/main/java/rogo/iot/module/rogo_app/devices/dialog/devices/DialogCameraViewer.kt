/*
 * Plays a live RTSP stream for one camera device at a time and lets the user switch cameras from a
 * list. The list is either passed in through show with devices, or loaded on a background
 * coroutine and filtered by devType and optionally groupId. Showing the dialog, tapping a list
 * item or finishing the load sets currentDevice and calls startViewCamera. Dismissal cancels any
 * pending load and stops the player.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList
import org.easydarwin.video.EasyPlayerClient
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.CameraHelper
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCameraViewerBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogCameraViewer(
    context: Context,
    private val onNavBack: () -> Unit = {},
    private val onEditLabel: (IoTDevice) -> Unit,
    private val onDelete: (IoTDevice) -> Unit,
    private val onUpdateCameraPwd: (IoTDevice) -> Unit,
    private val onUpdateGroup: (IoTDevice) -> Unit,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogCameraViewerBinding>(context, deviceInfoListener) {

    override fun getLayoutId(): Int = R.layout.dialog_camera_viewer
    override fun initBinding(): DialogCameraViewerBinding =
        DialogCameraViewerBinding.bind(contentView)

    private val cameraHelper by lazy { CameraHelper() }
    private val deviceHelper by lazy { DeviceHelper() }
    // Only one player is kept; startViewCamera stops the old one before replacing it, so streams
    // never overlap.
    private var playerClient: EasyPlayerClient? = null
    // Kept so a new load cancels the previous one and dismissal cancels an unfinished one.
    private var getCamJob: Job? = null

    internal var list: List<IoTDevice> = emptyList()
    // Tapping a row makes that device current and restarts the stream for it.
    internal val adapter by lazy {
        CameraAdapter {
            currentDevice = it
            startViewCamera()
        }
    }


    override fun onDialogShown() {
        binding.rvCamera.adapter = adapter
        adapter.submitList(list)
        startViewCamera()
    }

    override fun onDismissAndRemoveRes() {
        // Cancelling before stopping keeps a late load result from starting a new stream after the
        // player has stopped.
        getCamJob?.cancel()
        playerClient?.stop()
        super.onDismissAndRemoveRes()
    }

    override fun updateDevGroup(device: IoTDevice) = onUpdateGroup.invoke(device)

    override fun onNavBack(device: IoTDevice) {
        onNavBack.invoke()
    }

    override fun deleteDevice(device: IoTDevice) = onDelete.invoke(device)

    override fun onCreate() {
        binding.apply {
            rvCamera.layoutManager = LinearLayoutManager(context)

            btnNavBack.setPreventDoubleClick { onDismissAndRemoveRes() }

            btnLabel.setPreventDoubleClick {
                currentDevice?.let{ onEditLabel.invoke(it) }
            }

            btnMenu.setPreventDoubleClick { showDevMenu(btnMenu) }

            btnCamPass.setPreventDoubleClick {
                currentDevice?.let {
                    // Dismisses first, which stops the stream, then hands the device to the
                    // password callback.
                    onDismissAndRemoveRes()
                    onUpdateCameraPwd.invoke(it)
                }
            }
        }
    }

    // Does nothing while currentDevice is null, for example when a load finds no cameras.
    internal fun startViewCamera() {
        currentDevice?.let {
            binding.apply {
                playerClient?.stop()
                playerClient = EasyPlayerClient(context, cameraView, null, null)
                playerClient?.play(cameraHelper.getUrlRtspStreaming(it.uuid))
            }
        }
    }

    fun show(lifecycle: Lifecycle, devices: List<IoTDevice>){
        list = devices
        // Throws on an empty list, so callers must pass at least one device.
        currentDevice = list[0]
        super.show(lifecycle)
    }

    // When isGetCamByYourself is false, the dialog shows whatever list and currentDevice were
    // already set.
    fun show(lifecycle: Lifecycle, isGetCamByYourself: Boolean, groupId: String?){
        if (isGetCamByYourself) {
            getCameraDevices(groupId)
        }
        super.show(lifecycle)
    }

    private fun getCameraDevices(groupId: String?){
        getCamJob?.cancel()
        // Filtering runs on Default, while the list, adapter and player are touched only on Main.
        getCamJob = CoroutineScope(Dispatchers.Default).launch {
            // Camera devices only (type 13), optionally limited to the given group
            var camDevices = deviceHelper.getAllDevice().asFlow().filter { it.devType == 13 }
            // A null or blank groupId keeps cameras from every group.
            if (!groupId.isNullOrBlank()) {
                camDevices = camDevices.filter { it.groupId == groupId }
            }
            withContext(Dispatchers.Main) {
                list = camDevices.toList()
                // If nothing matched, currentDevice keeps its previous value.
                list.firstOrNull()?.let { currentDevice = it }
                adapter.submitList(list)
                startViewCamera()
            }
        }
    }
}

/*
 * Runs a dialog that shows a door lock's state, toggles it after a biometric check, lists its lock
 * history and streams a camera linked to it. onCreate wires every button; onDialogShown then
 * registers for state events, pings the device, reads the stored state and logs after a short
 * delay, and looks up a linked camera. The camera path runs from the helper's connect step to
 * onConnectDeviceSuccess, then the play button starts the stream, and startPlayInfo or
 * errorPlayInfo reports the outcome. isLocked is shared by attribute events, the delayed read and
 * the lock button, and setLockedUI renders it each time it changes.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.FssPlayCameraListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory
import rogo.iot.module.rogo_app.devices.adapter.SensorLogAdapter
import rogo.iot.module.rogo_app.devices.config.ConfigFPTCameraHelper
import rogo.iot.module.rogo_app.devices.dialog.SensorILogRepository
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.databinding.DialogDoorLockControllerBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogLockController(
    context: Context,
    deviceInfoListener: DeviceInfoListener,
    private val createLinkingCam: (IoTDevice) -> Unit,
    private val viewFullCamera: (String, RogoDialog<*>) -> Unit
) : DialogDeviceInfoCommon<DialogDoorLockControllerBinding>(context, deviceInfoListener),
    ConfigFPTCameraHelper.ConnectCameraListener, FssPlayCameraListener {
    private val TAG: String = "dialogLockController"
    private val sensorILogRepository: SensorILogRepository = SensorILogRepository()
    val sensorLogAdapter: SensorLogAdapter = SensorLogAdapter()

    /**
     * Current lock state, rendered by setLockedUI.
     */
    var isLocked: Boolean = false
    /**
     * Kept for as long as the dialog stays open, so the biometric prompt appears only until one
     * check succeeds; onDismiss clears it.
     */
    var isAuthenticated = false
    /**
     * Decides whether the popup menu offers linking or unlinking a camera.
     */
    private var isDeviceLinked = false
    private var camera: IoTDevice? = null
    private val configCamera = ConfigFPTCameraHelper(this)
    /**
     * Set by onConnectDeviceSuccess and passed to startStream; it stays empty until a camera
     * connection succeeds.
     */
    var serialNo: String = ""

    init {
        // Ignores events for other devices or while the dialog is hidden, and null attribute
        // arrays.
        devStateHelper.onEventAttrStateChange { uuid, _, attrValue ->
            if (uuid == currentDevice?.uuid && isShowing && attrValue != null) {
                // element 1 of the attribute values holds the lock state, 0 meaning locked
                isLocked = attrValue[1] == 0
                setLockedUI()
            }
        }
    }

    /**
     * Built on first use; its two steps are set in onDialogShown, and the camera and history
     * buttons switch between index 0 and index 1.
     */
    private val stepView: StepView by lazy {
        StepView(context)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.rvLog.adapter = sensorLogAdapter
        currentDevice?.let { devices ->
            stepView.setStep(listOf(
                StepView.Step(binding.streamViewParent),
                StepView.Step(binding.historyLogParent)
            ))
            // Starts on the camera step, so the camera button gets the selected background.
            binding.imgCamera.setBackgroundResource(R.drawable.bg_button_gray_padding)
            binding.imgLogHistory.setBackgroundResource(R.drawable.bg_common_btn)

            devStateHelper.register()
            stateHelper.pingDevice(devices.uuid)
            binding.txtTitle.text = devices.label
            setLockedUI()
            stateHelper.pingDevice(devices.uuid)
            // Uses the first element id and the value 3, the same arguments that refreshData
            // receives below.
            stateHelper.pingLogSensor(devices.uuid, devices.elementIds[0], 3)
            // The stored state is read only after a 500 ms wait that follows the pings; if no
            // state is stored, the lock shows as unlocked.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                isLocked = stateHelper.getObjState(devices.uuid)?.isLocked(devices.elementIds[0]) ?: false
                setLockedUI()
                sensorILogRepository.refreshData(
                    devices.uuid,
                    devices.elementIds[0],
                    3,
                    SensorAdapterFactory.SensorLogType.LOCK
                ) { logs ->
                    sensorLogAdapter.submitList(logs)
                    sensorLogAdapter.notifyDataSetChanged()
                    binding.llEmptyLog.show(logs.isNotEmpty())
                    binding.rvLog.show(logs.isEmpty())
                }
            }
            // Runs right away, without waiting for the delayed block above.
            checkCameraLinked(devices.uuid)
        }
    }

    /**
     * Stops any running stream and brings back the play button, which still works because serialNo
     * keeps its value.
     */
    override fun onResume() {
        if(binding.fvv.isStreaming) {
            binding.fvv.stopPlayback()
            binding.fvv.release()
            binding.btnPlayCam.show()
            binding.btnShowFullScreen.gone()
        }
    }

    /**
     * Only the first linked device is used as the camera. With no links the lock image is shown in
     * place of the stream area; otherwise the connect step begins and reports back through this
     * dialog's ConnectCameraListener methods.
     */
    private fun checkCameraLinked(uuid: String) {
        val list = SmartSdk.deviceHandler().getLinkedDevice(uuid).toList()
        if(list.isEmpty()) {
            binding.imgYaleLock.show()
            binding.rlStream.gone()
            binding.llStreamErr.gone()
            isDeviceLinked = false
        } else {
            isDeviceLinked = true
            camera = list[0]
            binding.imgYaleLock.gone()
            binding.rlStream.show()
            binding.pbLoading.show()
            binding.btnShowFullScreen.gone()
            configCamera.onConnect(camera!!)
        }
    }

    /**
     * Locked uses the hint_color_light tint; unlocked uses a fixed hex color.
     */
    internal fun setLockedUI() {
        binding.run {
            if (isLocked) {
                imgLockStatus.setImageResource(R.drawable.ic_locked)
                btnLock.setBackgroundResource(R.drawable.bg_locked)
                imgLockStatus.drawable.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.hint_color_light
                    )
                )
                txtLockStatus.setText(R.string.locked)
            } else {
                imgLockStatus.setImageResource(R.drawable.ic_un_locked)
                btnLock.setBackgroundResource(R.drawable.bg_un_locked)
                imgLockStatus.drawable.setTint(Color.parseColor("#e83bb8"))
                txtLockStatus.setText(R.string.unlocked)
            }
        }
    }

    /**
     * Both buttons start hidden; the camera callbacks show them later.
     */
    override fun onCreate() = binding.run {
        binding.btnShowFullScreen.gone()
        btnPlayCam.gone()
        binding.rvLog.layoutManager = LinearLayoutManager(context)
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }
        binding.btnLabel.setPreventDoubleClick {
            currentDevice?.let {
                deviceInfoListener.onEditLabel(it)
            }
        }
        // The UI flips first, then the command is sent. Example: isLocked true becomes false, so
        // controlLock receives 1; unlocked becomes locked and sends 0.
        binding.btnLock.setPreventDoubleClick {
            if (isAuthenticated) {
                isLocked = !isLocked
                setLockedUI()
                controlHelper.controlLock(currentDevice!!.uuid, if (!isLocked) 1 else 0)
            } else {
                // On success the toggle runs the same way as the authenticated branch; on failure
                // isAuthenticated stays false, so the next tap prompts again.
                deviceInfoListener.biometricAuthenticate(
                    R.string.verify_user_to_control_device,
                    R.string.verify_user_to_control_device,
                    R.string.verify
                ) { isAuth, _ ->
                    isAuthenticated = isAuth
                    if (isAuth) {
                        isLocked = !isLocked
                        setLockedUI()
                        controlHelper.controlLock(
                            currentDevice!!.uuid,
                            if (!isLocked) 1 else 0
                        )
                    } else {
                        showToast(context, R.string.verify_failure)
                    }
                }
            }
        }

        binding.btnMenu.setPreventDoubleClick {
            showLockMenu()
        }

        binding.imgCamera.setPreventDoubleClick {
            stepView.prevTo(0)
            binding.imgCamera.setBackgroundResource(R.drawable.bg_button_gray_padding)
            binding.imgLogHistory.setBackgroundResource(R.drawable.bg_common_btn)
        }
        binding.imgLogHistory.setPreventDoubleClick {
            stepView.nextTo(1)
            binding.imgLogHistory.setBackgroundResource(R.drawable.bg_button_gray_padding)
            binding.imgCamera.setBackgroundResource(R.drawable.bg_common_btn)
        }
        // Shown only after onConnectDeviceSuccess has set serialNo, or after onResume stops a
        // stream.
        binding.btnPlayCam.setPreventDoubleClick {
            binding.pbLoading.show()
            btnPlayCam.gone()
            binding.fvv.startStream(serialNo, this@DialogLockController)
        }

        // Resets the helper's retry count to 5 before refreshing the token, so each manual retry
        // starts with a full count.
        binding.btnRetry.setPreventDoubleClick {
            binding.llStreamErr.gone()
            binding.pbLoading.show()
            configCamera.retryCount = 5
            configCamera.refreshToken()

        }

        // This button is shown only after startPlayInfo, which follows a linked camera connecting.
        binding.btnShowFullScreen.setPreventDoubleClick {
            viewFullCamera(camera?.uuid!!, this@DialogLockController)
        }


    }

    /**
     * Shows exactly one of the link and unlink entries, chosen by isDeviceLinked from the last
     * checkCameraLinked.
     */
    private fun showLockMenu() {
        PopupMenu(context, binding.btnMenu).also { menu ->
            menu.menuInflater.inflate(rogo.iot.module.rogo_app.R.menu.device_unlink_menu, menu.menu)
            menu.menu.findItem(rogo.iot.module.rogo_app.R.id.mnu_unlink_camera).isVisible = isDeviceLinked
            menu.menu.findItem(rogo.iot.module.rogo_app.R.id.mnu_link_camera).isVisible = !isDeviceLinked
            menu.setOnMenuItemClickListener {
                showLockMenuItem(it)
            }
        }.show()
    }

    /**
     * Each id is checked separately and the click is always consumed by returning true; ids not
     * listed do nothing.
     */
    private fun showLockMenuItem(it: MenuItem): Boolean {
        if(it.itemId == rogo.iot.module.rogo_app.R.id.mnu_link_camera) {
            linkingCamera()
        }
        if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_unlink_camera) {
            currentDevice?.let {
                unlinkCameraWithDoorLock(it)
            }
        }

        if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_delete) {
            currentDevice?.let { devices ->
                deleteDevice(devices)
            }
        }
        if (it.itemId == rogo.iot.module.rogo_app.R.id.mnu_update_group) {
            currentDevice?.let { devices ->
                updateDevGroup(devices)
            }
        }
        return true
    }

    /**
     * Passes the lock to the linking flow and closes this dialog.
     */
    private fun linkingCamera() {
        currentDevice?.let {
            createLinkingCam(it)
            onDismissAndRemoveRes()
        }
    }

    /**
     * Clearing isAuthenticated means the next opening asks for biometrics again. The log
     * repository is cancelled and the list cleared so old logs don't appear for the next device,
     * and the player is released.
     */
    override fun onDismiss() {
        super.onDismiss()
        isAuthenticated = false
        sensorILogRepository.cancel()
        sensorLogAdapter.submitList(emptyList())
        binding.fvv.release()
        binding.fvv.stopPlayback()
        binding.fvv.setOnInfoListener(null)
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_door_lock_controller

    override fun initBinding(): DialogDoorLockControllerBinding {
        return DialogDoorLockControllerBinding.bind(contentView)
    }

    /**
     * Playback has started: the spinner is hidden and full screen becomes available.
     */
    override fun startPlayInfo(p0: String?) {
        binding.pbLoading.gone()
        binding.btnShowFullScreen.show()
        binding.btnPlayCam.gone()
    }

    /**
     * A null message reaches onFailure as the text "null".
     */
    override fun errorPlayInfo(p0: String?) {
        onFailure(p0.toString())
    }

    /**
     * Connection succeeded: the serial is kept for startStream and the play button appears.
     */
    override fun onConnectDeviceSuccess(seriesNo: String) {
        serialNo = seriesNo
        binding.pbLoading.gone()
        binding.btnPlayCam.show()
    }

    /**
     * UI work is posted to the main looper, so this also works when called from a background
     * thread; it shows the retry panel and hides the play and full-screen controls.
     */
    override fun onFailure(msg: String) {
        Log.d(TAG, msg)
        Handler(Looper.getMainLooper()).post {
            binding.llStreamErr.show()
            binding.pbLoading.gone()
            binding.txtStreamError.setText(R.string.something_went_wrong_please_retry)
            binding.btnShowFullScreen.gone()
            binding.btnPlayCam.gone()
        }
    }
}

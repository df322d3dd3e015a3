/*
 * Drives a curtain motor with Open, Close and Stop buttons and can show a live stream from a
 * camera linked to the curtain. When the dialog is shown, it registers for attribute events, pings
 * the device and, after a short delay, reads the stored open/close mode. The shared field
 * lastOpenCloseState then decides which button is highlighted. If a linked device exists,
 * ConfigFPTCameraHelper connects to it and reports back through onConnectDeviceSuccess or
 * onFailure. The play button then starts the stream, whose outcome arrives in startPlayInfo or
 * errorPlayInfo. A successful biometric check is cached in isAuthenticated until dismiss, so later
 * motor commands skip the prompt.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import com.lib.FssPlayCameraListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.data.source.local.pref.AppPref
import rogo.iot.module.rogo_app.devices.config.ConfigFPTCameraHelper
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.R as UiR
import rogo.iot.module.rogo_app_ui.databinding.DialogCurtainControllerBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.resource.R as ResR

/**
 * The three lambdas are handed work the dialog does not do itself: starting a camera-linking flow,
 * opening a full-screen view by camera uuid, and the lock-touch action. Each receives this dialog
 * or the current device.
 */
class DialogCurtainController(
    context: Context,
    deviceInfoListener: DeviceInfoListener,
    private val createLinkingCam: (IoTDevice) -> Unit,
    private val viewFullCamera: (String, RogoDialog<*>) -> Unit,
    private val lockTouchCurtain: (IoTDevice, RogoDialog<*>) -> Unit,
) : DialogDeviceInfoCommon<DialogCurtainControllerBinding>(context, deviceInfoListener),
    ConfigFPTCameraHelper.ConnectCameraListener,
    FssPlayCameraListener {
    /**
     * -1 means no known state. lastUserBehavior treats 0 as close, 1 as open and 2 as stop, and
     * any other value leaves all three buttons unselected.
     */
    private var lastOpenCloseState: Int = -1
    private val appPref: AppPref = AppPref.getInstance(context)
    /**
     * Set only from the biometric callback and cleared in onDismiss, so one successful
     * verification covers every later press while the dialog stays open.
     */
    var isAuthenticated: Boolean = false
    /**
     * Chooses whether the popup menu offers link or unlink.
     */
    private var isDeviceLinked : Boolean = false
    private val configStreamCamera = ConfigFPTCameraHelper(this)
    private var camera: IoTDevice? = null
    /**
     * Empty until onConnectDeviceSuccess fills it. The play button passes it to startStream.
     */
    var serialNo: String = ""
    init {
        // Events for other uuids, or events that arrive while the dialog is hidden, are ignored.
        // Index 1 of the state array is read as the mode, so a state of [x, 1] highlights Open.
        devStateHelper.onEventAttrStateChange { uuid, _, state ->
            if (uuid == currentDevice?.uuid && isShowing) {
                state?.let { stateData ->
                    lastOpenCloseState = stateData[1]
                    lastUserBehavior()
                    ILogR.D("setOpenCloseCtlBlock: ", stateData.joinToString())
                }
            }
        }
    }

    override fun initBinding(): DialogCurtainControllerBinding = DialogCurtainControllerBinding.bind(contentView)


    override fun onDialogShown() {
        super.onDialogShown()
        // With no current device, nothing is registered and the view is not filled in.
        currentDevice?.let {
            devStateHelper.register()
            stateHelper.pingDevice(it.uuid)
            binding.txtTitle.text = it.label
            // Reads the cached state 500 ms after the ping. If no state is stored, the value falls
            // back to -1 and all buttons show as unselected.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                lastOpenCloseState = stateHelper.getObjState(it.uuid)?.openCloseMode ?: -1
                ILogR.D("syncNotifyStateDeviceEid: DialogCurtainController ", lastOpenCloseState)
                lastUserBehavior()
            }
            // Runs right away and does not wait for the delayed state read above.
            checkCameraLinked(it.uuid)
        }
    }

    override fun onResume() {
        // A running stream is stopped and released, and the play button comes back so the user
        // restarts it by hand.
        if (binding.fvv.isStreaming()) {
            binding.fvv.stopPlayback()
            binding.fvv.release()
            binding.btnPlayCam.show()
            binding.btnShowFullScreen.gone()
        }
    }

    private fun checkCameraLinked(uuid: String) {
        // Only the first linked device is used. An empty list shows the plain curtain image and
        // hides both stream panels.
        SmartSdk.deviceHandler().getLinkedDevice(uuid).toList().run {
            if (this.isEmpty()) {
                binding.imgCurtain.show()
                binding.rlStream.gone()
                binding.llStreamErr.gone()
                isDeviceLinked = false
            } else {
                isDeviceLinked = true
                camera = this[0]
                binding.imgCurtain.gone()
                binding.rlStream.show()
                binding.pbLoading.show()
                binding.btnShowFullScreen.gone()
                // The result arrives asynchronously through onConnectDeviceSuccess or onFailure,
                // which hide the spinner shown above.
                configStreamCamera.onConnect(camera!!)
            }
        }
    }

    private fun linkingCamera() {
        currentDevice?.let {
            createLinkingCam(it)
            // The dialog closes after handing the device to the linking flow.
            onDismissAndRemoveRes()
        }
    }

    /**
     * Exactly one button gets the selected background for states 0 to 2. For example, state 2
     * selects Stop and resets Open and Close to the default drawable.
     */
    private fun lastUserBehavior() {
        when (lastOpenCloseState) {
            // close
            0 -> {
                binding.btnClose.setStateBackground(); binding.btnOpen.setStateBackground(
                    ResR.drawable.bg_button_background
                ); binding.btnStop.setStateBackground(ResR.drawable.bg_button_background)
            }
            // open
            1 -> {
                binding.btnOpen.setStateBackground(); binding.btnClose.setStateBackground(
                    ResR.drawable.bg_button_background
                ); binding.btnStop.setStateBackground(ResR.drawable.bg_button_background)
            }
            // stop
            2 -> {
                binding.btnStop.setStateBackground(); binding.btnOpen.setStateBackground(
                    ResR.drawable.bg_button_background
                ); binding.btnClose.setStateBackground(ResR.drawable.bg_button_background)
            }

            else -> {
                binding.btnOpen.setStateBackground(
                    ResR.drawable.bg_button_background
                ); binding.btnClose.setStateBackground(
                    ResR.drawable.bg_button_background
                ); binding.btnStop.setStateBackground(
                    ResR.drawable.bg_button_background
                )
            }
        }
    }

    /**
     * The default argument is the selected drawable, so calling it with no argument means
     * highlight.
     */
    private fun View.setStateBackground(
        background: Int = ResR.drawable.bg_button_background_selected
    ) {
        setBackgroundResource(background)
    }

    override fun onDismiss() {
        super.onDismiss()
        isAuthenticated = false
        // Clearing the state and authentication here means the next showing starts unhighlighted
        // and asks for verification again.
        lastOpenCloseState = -1
        lastUserBehavior()
        binding.fvv.release()
        binding.fvv.stopPlayback()
        binding.fvv.setOnInfoListener(null)
    }

    override fun onCreate() {
        registerForContextMenu(binding.btnMenu)
        binding.btnShowFullScreen.gone()
        binding.btnPlayCam.gone()
        binding.btnNavBack.onClickListener { onDismissAndRemoveRes() }
        binding.btnLabel.setPreventDoubleClick { currentDevice?.let { deviceInfoListener.onEditLabel(it) } }
        binding.btnMenu.setPreventDoubleClick { showLockMenu() }
        binding.btnClose.setPreventDoubleClick {
            currentDevice?.run {
                // Types 5, and 19 with subtype 30, skip the biometric check. Other devices need it
                // unless a check already succeeded while the dialog was open.
                if (isAuthenticated
                    || devType == 5
                    || devType == 19 && devSubType == 30
                ) controlMotor(0)
                else {
                    deviceInfoListener.biometricAuthenticate(
                        ResR.string.verify_user_to_control_device,
                        ResR.string.verify_user_to_control_device,
                        ResR.string.verify
                    ) { success, _ ->
                        isAuthenticated = success
                        // A failed check leaves isAuthenticated false, so the next press prompts
                        // again.
                        if (success) controlMotor(0)
                        else context.showToast(ResR.string.verify_failure)
                    }
                }
            }
        }
        binding.btnOpen.setPreventDoubleClick {
            currentDevice?.run {
                if (isAuthenticated
                    || devType == 5
                    || devType == 19 && devSubType == 30
                ) controlMotor(1)
                else {
                    deviceInfoListener.biometricAuthenticate(
                        ResR.string.verify_user_to_control_device,
                        ResR.string.verify_user_to_control_device,
                        ResR.string.verify
                    ) { success, _ ->
                        isAuthenticated = success
                        if (success) controlMotor(1)
                        else context.showToast(ResR.string.verify_failure)
                    }
                }
            }
        }
        binding.btnStop.setPreventDoubleClick {
            currentDevice?.run {
                if (isAuthenticated
                    || devType == 5
                    || devType == 19 && devSubType == 30
                ) controlMotor(2)
                else deviceInfoListener.biometricAuthenticate(
                    ResR.string.verify_user_to_control_device,
                    ResR.string.verify_user_to_control_device,
                    ResR.string.verify
                ) { success, _ ->
                    isAuthenticated = success
                    if (success) controlMotor(2)
                    else context.showToast(ResR.string.verify_failure)
                }

            }
        }
        binding.btnPlayCam.setPreventDoubleClick {
            binding.pbLoading.show()
            binding.btnPlayCam.gone()
            // Passes this dialog as the FssPlayCameraListener, so the play outcome comes back to
            // startPlayInfo or errorPlayInfo.
            binding.fvv.startStream(serialNo, this)
        }
        binding.btnRetry.setPreventDoubleClick {
            binding.llStreamErr.gone()
            binding.pbLoading.show()
            // Resets the helper's retry budget to 5 before refreshing the token. The outcome again
            // arrives in onConnectDeviceSuccess or onFailure.
            configStreamCamera.retryCount = 5
            configStreamCamera.refreshToken()
        }
        // Uses the camera saved by checkCameraLinked. This button is shown only after
        // startPlayInfo reports playback.
        binding.btnShowFullScreen.setPreventDoubleClick { viewFullCamera(camera?.uuid!!, this) }
    }

    /**
     * Highlights the chosen button before the command is sent. It then records the command per
     * device uuid, for example {"uuidA":1}. It requires a current device.
     */
    fun controlMotor(cmd: Int) {
        lastOpenCloseState = cmd
        lastUserBehavior()
        val data =
            JSONObject(appPref.getString(AppPref.Key.DEVICE_LAST_USER_BEHAVIOR, "{}")).apply {
                put(currentDevice!!.uuid, cmd)
            }
        appPref.put(AppPref.Key.DEVICE_LAST_USER_BEHAVIOR, data.toString())
        controlHelper.controlMotorCurtain(currentDevice!!.uuid, false, cmd)
    }

    private fun showLockMenu() {
        PopupMenu(context, binding.btnMenu).apply {
            menuInflater.inflate(R.menu.device_unlink_menu, menu)
            val device = currentDevice
            // Link and unlink visibility is adjusted only for devices outside the types that skip
            // authentication. For those types, the items keep the visibility they have in the menu
            // resource.
            if (device != null && device.devType != 5 && (device.devType != 19 || device.devSubType != 30)) {
                menu.findItem(R.id.mnu_unlink_camera).isVisible = isDeviceLinked
                menu.findItem(R.id.mnu_link_camera).isVisible = !isDeviceLinked
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.mnu_link_camera -> linkingCamera()
                    R.id.mnu_unlink_camera -> currentDevice?.let { device ->
                        unlinkCameraWithDoorLock(
                            device
                        )
                    }
                    R.id.mnu_lock_touching -> currentDevice?.let { device -> lockTouchCurtain(device, this@DialogCurtainController) }
                    R.id.mnu_delete -> currentDevice?.let { device -> deleteDevice(device) }
                    R.id.mnu_update_group -> currentDevice?.let { device -> updateDevGroup(device) }
                }
                // Returning true marks every click as handled, including ids not matched above.
                true
            }
        }.show()
    }

    /**
     * If the product model has setting 230 and the device has at least one element id, returns the
     * first element id. Otherwise it returns -1.
     */
    private fun isLockTouch(): Int {
        val productModel = currentDevice?.let { SmartSdk.getProductModel(it.productId) }
        currentDevice?.let {
            val idx = it.elementIds.size
            for (i in 0 until idx){
                if (productModel!!.containSetting(230)){
                    return it.elementIds[i]
                }
            }

        }
        return -1
    }

    override fun getLayoutId(): Int = UiR.layout.dialog_curtain_controller

    override fun onConnectDeviceSuccess(seriesNo: String) {
        // Stores the serial that the play button later streams from, and swaps the spinner for the
        // play button.
        serialNo = seriesNo
        binding.pbLoading.gone()
        binding.btnPlayCam.show()
    }

    override fun onFailure(msg: String) {
        // Posting to the main looper keeps these view changes on the main thread whichever thread
        // reports the failure. A fixed retry message is shown, not msg.
        Handler(Looper.getMainLooper()).post {
            binding.llStreamErr.show()
            binding.pbLoading.gone()
            binding.btnPlayCam.gone()
            binding.txtStreamError.setText(ResR.string.something_went_wrong_please_retry)
            binding.btnShowFullScreen.gone()
        }
    }

    override fun startPlayInfo(info: String?) {
        // Playback has started, so the spinner and play button are hidden and full screen becomes
        // available.
        binding.pbLoading.gone()
        binding.btnPlayCam.gone()
        binding.btnShowFullScreen.show()
    }

    override fun errorPlayInfo(info: String?) {
        // Playback errors reuse the same error panel and retry button as connection failures. A
        // null info becomes the string "null".
        onFailure(info.toString())
    }
}

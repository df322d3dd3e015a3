/*
 * Builds each device dialog lazily, once per kind, and keeps the device screen to one visible
 * dialog by swapping them through a last-in-first-out stack. A controller or info dialog reports a
 * user action through the shared deviceInfoListener with only the device. The storage then finds
 * the showing dialog in deviceDialogs, dismisses it, pushes it, and shows the follow-up dialog.
 * When the follow-up closes, showRecentDialog or onNavBack pops the previous dialog and shows it
 * again. A dialog has to be pushed before its follow-up is shown; otherwise closing the follow-up
 * returns to whatever was already on top.
 */
package rogo.iot.module.rogo_app.devices.home.content

import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.util.HashMap
import java.util.Stack
import kotlin.jvm.internal.Ref
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.devices.config.camera.fptcam.FullscreenCameraActivity
import rogo.iot.module.rogo_app.devices.config.wile.DialogUpgradeWileFirmware
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceList
import rogo.iot.module.rogo_app.devices.dialog.common.DialogLockTouch
import rogo.iot.module.rogo_app.devices.dialog.common.DialogOptionsSensitivity
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DiaILogRemoveDevice
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogCameraViewer
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDoorSensorInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogEditDeviceLabel
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogMotionSensorInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogOtherDeviceInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogPresenceSensorInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogSensorDeviceInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogTempSensorDevice
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogTemperatureInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogUpdateCameraPassword
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogWileIrInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogACRemote
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogCurtainController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogFanController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogFptCameraController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogLightController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogLockController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogMediaBoxController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogPlugController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogSwitchController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogTVRemote
import rogo.iot.module.rogo_app.group.dialog.DialogGroupSelection
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMqttCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

/**
 * Holds the dialogs of the device screen and the stack that leads back through them. A dialog
 * that opens another one goes onto recentDialogStack first (addDialogToStack), and the dialog that
 * closes shows the top of the stack again (showRecentDialog). The device actions of every
 * controller and info dialog come in through deviceInfoListener.
 */
open class DialogDeviceControllerStorage(
    val context: Context,
    val lifecycle: Lifecycle,
    val fragment: Fragment,
    val deviceListViewModel: DeviceListViewModel,
    val groupId: String?,
    val disconnectDevice: (device: IoTDevice) -> Unit,
    val updateDeviceLabel: (device: IoTDevice, groupId: String, labelMap: HashMap<Int, String>) -> RequestCallbackWrapper<IoTDevice>,
    val updateDeviceGroup: (device: IoTDevice, groupNew: IoTGroup) -> RequestCallbackWrapper<IoTDevice>,
) {

    /**
     * The top entry is the dialog to return to next. Every entry was dismissed when it was pushed,
     * so none of them is on screen while it waits here.
     */
    val recentDialogStack = Stack<RogoDialog<*>>()

    /**
     * Created as soon as the storage is built, unlike the dialogs below, which are built only on
     * first use.
     */
    val dialogLoading = DialogLoading(context)

    /**
     * Every device dialog built here, so an action reported with only a device can be traced back
     * to the dialog that showed it.
     */
    private val deviceDialogs = mutableListOf<DialogDeviceInfoCommon<*>>()

    /**
     * Adds the receiver to deviceDialogs and returns it unchanged, so it can be chained onto a
     * constructor call inside a lazy builder. Each lazy builder runs once, so each dialog is added
     * once.
     */
    private fun <T : DialogDeviceInfoCommon<*>> T.registered(): T {
        deviceDialogs.add(this)
        return this
    }

    /**
     * The dialog currently showing device, or null when none is.
     */
    private fun showingDialogOf(device: IoTDevice): DialogDeviceInfoCommon<*>? {
        // Matches on uuid rather than on the instance, so a fresh IoTDevice object for the same
        // device still finds its dialog. If two showing dialogs matched, the one registered first
        // would win.
        return deviceDialogs.firstOrNull { it.isShowing && it.currentDevice?.uuid == device.uuid }
    }

    /**
     * Puts the dialog showing device onto the stack before another dialog takes its place.
     */
    private fun stackShowingDialogOf(device: IoTDevice) {
        // When no dialog is showing the device, nothing is pushed.
        showingDialogOf(device)?.let { addDialogToStack(it) }
    }

    /**
     * Most handlers below push the showing dialog first and then open the follow-up dialog, so
     * that closing the follow-up can return to it.
     */
    val deviceInfoListener: DeviceInfoListener = object : DeviceInfoListener {
        override fun onChangeSensitive(device: IoTDevice) {
            stackShowingDialogOf(device)
            dialogOptionsSensitivity.show(lifecycle, device)
        }

        override fun onUpdateGroup(device: IoTDevice) {
            stackShowingDialogOf(device)
            // Qualified so that it names the storage's property of the same name, not this
            // listener method.
            this@DialogDeviceControllerStorage.onUpdateGroup.invoke(device)
        }

        override fun onUnlink(device: IoTDevice) {
            stackShowingDialogOf(device)
            UnlinkDeviceAction(this@DialogDeviceControllerStorage, device).invoke()
        }

        /**
         * A device dialog that the user closed hands back to the dialog it was opened from. One
         * that was just put onto the stack to open another dialog is left there.
         */
        override fun onNavBack(device: IoTDevice) {
            // Example: the stack holds [temperature info for B, light controller for A].
            // onNavBack(A) finds A's controller on top and pops nothing. onNavBack(C) pops the
            // light controller and shows it. A dialog on top that is not a device dialog is always
            // popped. An empty stack does nothing.
            if (recentDialogStack.isNotEmpty()) {
                val top = recentDialogStack.peek()
                if (!(top is DialogDeviceInfoCommon<*> && top.currentDevice?.uuid == device.uuid)) {
                    recentDialogStack.pop().show(lifecycle)
                }
            }
        }

        override fun onDelete(device: IoTDevice) {
            stackShowingDialogOf(device)
            // The confirm dialog that opens here returns through showRecentDialog(null), which
            // pops the stacked dialog unconditionally.
            onRemoveDevice.invoke(device)
        }

        override fun onEditLabel(device: IoTDevice) {
            stackShowingDialogOf(device)
            onEditDeviceLabel.invoke(device)
        }

        override fun onGotNewFirmware(device: IoTDevice) {
            stackShowingDialogOf(device)
            // A new firmware dialog is built on each call, with its update and dismiss actions
            // bound to this storage and device.
            DialogUpgradeWileFirmware(
                context,
                FirmwareOtaAction(this@DialogDeviceControllerStorage, device),
                FirmwareDismissAction(this@DialogDeviceControllerStorage)
            ).show(lifecycle)
        }

        override fun onUpdateHttpCert(device: IoTDevice, onUpdated: () -> Unit) {
            SmartSdk.configCertificateHandler().setUpCertViaMqtt(device, object : SetUpCertViaMqttCallback {
                override fun isSendingData() {
                }

                override fun onSuccess(snrStr: String?) {
                }
            })
            // Runs as soon as setUpCertViaMqtt returns, without depending on the callback.
            onUpdated.invoke()
        }

        override fun biometricAuthenticate(
            title: Int,
            subTitle: Int,
            negativeText: Int,
            onAuthenticated: (ok: Boolean, errCode: Int) -> Unit
        ) {
            // The three strings are resolved from resource ids. The androidx builder throws on
            // build() if the negative button text is missing and device credentials are not
            // allowed.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(title))
                .setSubtitle(context.getString(subTitle))
                .setNegativeButtonText(context.getString(negativeText))
                .build()
            // A new prompt is built for each request and is tied to the fragment. Callbacks arrive
            // on the main thread; StartAuthenticatedCallback gets the caller's onAuthenticated
            // together with this storage.
            BiometricPrompt(
                fragment,
                ContextCompat.getMainExecutor(context),
                StartAuthenticatedCallback(onAuthenticated, this@DialogDeviceControllerStorage)
            ).authenticate(promptInfo)
        }
    }

    // Device actions opened from a device dialog; the dialog is already on the stack.

    val onEditDeviceLabel: (IoTDevice) -> Unit = {
        dialogEditDeviceLabel.show(lifecycle, it)
    }

    /**
     * The confirm handler is built per call and bound to this storage and the device being
     * removed.
     */
    val onRemoveDevice: (IoTDevice) -> Unit = {
        dialogRemoveDevice.show(lifecycle, RemoveDeviceConfirmHandler(this, it))
    }

    /**
     * Passes the device's current groupId to the selection dialog, together with a handler bound
     * to this device.
     */
    val onUpdateGroup: (IoTDevice) -> Unit = {
        dialogGroupSelection.show(lifecycle, it.groupId, UpdateGroupHandler(this, it))
    }

    private val dialogEditDeviceLabel: DialogEditDeviceLabel by lazy {
        // Both handlers get this storage, so the results of the label edit can navigate through
        // the stack.
        DialogEditDeviceLabel(context, EditDeviceLabelResultHandler(this), UpdateDeviceLabelHandler(this))
    }

    private val dialogRemoveDevice: DiaILogRemoveDevice by lazy {
        // Closing this dialog shows whatever was stacked before it.
        DiaILogRemoveDevice(context) { showRecentDialog(null) }
    }

    val dialogGroupSelection: DialogGroupSelection by lazy {
        // The return action holds this storage, so leaving the group selection can go back through
        // the stack.
        DialogGroupSelection(GroupSelectionReturnAction(this), context)
    }

    private val dialogOptionsSensitivity: DialogOptionsSensitivity by lazy {
        DialogOptionsSensitivity(context, OptionsSensitiveDialogAction(this))
    }

    private val dialogLockTouch: DialogLockTouch by lazy {
        DialogLockTouch(context, LockTouchDialogDismissHandler(this))
    }

    private val dialogUpdateCameraPassword: DialogUpdateCameraPassword by lazy {
        // As with the remove dialog, closing this one pops the stack unconditionally, which
        // returns to the camera viewer that opened it.
        DialogUpdateCameraPassword(context) { showRecentDialog(null) }
    }

    /**
     * The camera list a lock or curtain links a camera from. It is built for each linking, with
     * the device to link and the controller to go back to.
     */
    var dialogDeviceListCamera: DialogDeviceList? = null

    private fun linkCamera(device: IoTDevice, dialog: RogoDialog<*>) {
        // The controller is pushed before the camera list is shown, so the list can return to it.
        addDialogToStack(dialog)
        // Only devices whose devType is 13 are offered in the list.
        val cameras = DeviceHelper().getAllDevice().filter { it.devType == 13 }
        // A new list dialog is built for each linking and replaces the previous reference. The
        // listener and the result handler both get the controller to return to.
        dialogDeviceListCamera = DialogDeviceList(
            context,
            CameraLinkDialogListener(this, dialog),
            CameraLinkResultHandler(this, device, dialog)
        ).also {
            it.show(
                lifecycle,
                GroupDeviceItem.Normal(-1, titleRes = R.string.link_camera, devices = cameras, groupId = groupId)
            )
        }
    }

    /**
     * Ignores the dialog argument and pushes nothing, so the calling dialog is left as it was. The
     * camera id travels under the "device_cam" extra.
     */
    private val viewFullCamera: (String, RogoDialog<*>) -> Unit = { cameraId, _ ->
        fragment.startActivity(
            Intent(context, FullscreenCameraActivity::class.java).putExtra("device_cam", cameraId)
        )
    }

    /**
     * Pushes the curtain controller before the lock-touch dialog opens; that dialog's dismiss
     * handler gets this storage, so closing it can return through the stack.
     */
    private val lockTouchCurtain: (IoTDevice, RogoDialog<*>) -> Unit = { device, dialog ->
        addDialogToStack(dialog)
        dialogLockTouch.show(lifecycle, device)
    }

    // Controller and info dialogs, one per kind, built on first use.

    val dialogCurtainController: DialogCurtainController by lazy {
        // The link lambda reads dialogCurtainController only when it runs, after this initializer
        // has finished. Reading it during construction would re-enter the lazy initializer.
        DialogCurtainController(
            context,
            deviceInfoListener,
            { linkCamera(it, dialogCurtainController) },
            viewFullCamera,
            lockTouchCurtain
        ).registered()
    }

    val dialogLockController: DialogLockController by lazy {
        // Refers to itself the same way the curtain controller does.
        DialogLockController(
            context,
            deviceInfoListener,
            { linkCamera(it, dialogLockController) },
            viewFullCamera
        ).registered()
    }

    val dialogPlugController: DialogPlugController by lazy {
        DialogPlugController(context, deviceInfoListener).registered()
    }

    val dialogMediaBoxController: DialogMediaBoxController by lazy {
        DialogMediaBoxController(context, deviceInfoListener).registered()
    }

    val dialogSwitchController: DialogSwitchController by lazy {
        DialogSwitchController(context, deviceInfoListener).registered()
    }

    val dialogLightController: DialogLightController by lazy {
        DialogLightController(context, deviceInfoListener).registered()
    }

    val dialogFanController: DialogFanController by lazy {
        DialogFanController(context, deviceInfoListener).registered()
    }

    val dialogTVRemote: DialogTVRemote by lazy {
        DialogTVRemote(context, deviceInfoListener).registered()
    }

    val dialogACRemote: DialogACRemote by lazy {
        DialogACRemote(context, deviceInfoListener).registered()
    }

    val dialogFptCameraController: DialogFptCameraController by lazy {
        // Gets the same full-screen camera action that the curtain and lock controllers use.
        DialogFptCameraController(context, deviceInfoListener, viewFullCamera).registered()
    }

    val dialogMotionSensorInfo: DialogMotionSensorInfo by lazy {
        DialogMotionSensorInfo(context, deviceInfoListener).registered()
    }

    val dialogDoorSensorInfo: DialogDoorSensorInfo by lazy {
        DialogDoorSensorInfo(context, deviceInfoListener).registered()
    }

    val dialogOccupancySensorInfo: DialogPresenceSensorInfo by lazy {
        DialogPresenceSensorInfo(context, deviceInfoListener).registered()
    }

    val dialogSensorDeviceInfo: DialogSensorDeviceInfo by lazy {
        DialogSensorDeviceInfo(context, deviceInfoListener).registered()
    }

    val dialogWileIrInfo: DialogWileIrInfo by lazy {
        DialogWileIrInfo(context, deviceInfoListener).registered()
    }

    val dialogOtherDevice: DialogOtherDeviceInfo by lazy {
        DialogOtherDeviceInfo(context, deviceInfoListener).registered()
    }

    val dialogTemperatureInfo: DialogTemperatureInfo by lazy {
        // Besides the shared listener, this dialog takes four handlers bound to this storage for
        // showing, label editing, removal and group change.
        DialogTemperatureInfo(
            context,
            DialogTemperatureInfoShowHandler(this),
            DialogTemperatureInfoEditLabelHandler(this),
            DialogTemperatureInfoRemoveHandler(this),
            DialogTemperatureInfoUpdateGroupHandler(this),
            deviceInfoListener
        ).registered()
    }

    val dialogTempSensorDevice: DialogTempSensorDevice by lazy {
        // Built like the temperature info dialog, but with its own handler set, starting with a
        // return action.
        DialogTempSensorDevice(
            context,
            TempSensorReturnAction(this),
            DialogTempSensorEditLabelHandler(this),
            DialogTempSensorRemoveHandler(this),
            DialogTempSensorUpdateGroupHandler(this),
            deviceInfoListener
        ).registered()
    }

    /**
     * Holds the viewer once it is built; dialogCameraViewer fills it on first use.
     */
    private var cameraViewer: DialogCameraViewer? = null

    /**
     * The camera viewer, built on first use. Each of its actions closes it, puts it onto the
     * stack and starts the action.
     */
    fun dialogCameraViewer(): DialogCameraViewer {
        // Later calls return the cached viewer, so it is built and registered only once.
        cameraViewer?.let { return it }
        // The ref lets handlers passed to the constructor refer to the dialog that is still being
        // constructed. element stays null until the assignment completes, so those handlers can
        // only read it later, when the user acts.
        val dialog = Ref.ObjectRef<DialogCameraViewer>()
        dialog.element = DialogCameraViewer(
            context,
            EmptyCameraViewerCallback,
            CameraViewerEditLabelHandler(dialog, this),
            CameraViewerRemoveHandler(dialog, this),
            { camera ->
                addDialogToStack(dialog.element)
                // The viewer is already on the stack at this point, so closing the password dialog
                // brings the viewer back.
                dialogUpdateCameraPassword.show(lifecycle, camera)
            },
            CameraViewerGroupUpdateHandler(dialog, this),
            deviceInfoListener
        ).registered()
        cameraViewer = dialog.element
        return dialog.element
    }

    /**
     * Pops and shows the top dialog, unless dialog itself is on top (it asked to go back while it
     * was the one put there). Null always pops; an empty stack does nothing.
     */
    fun showRecentDialog(dialog: RogoDialog<*>?) {
        // Example: with the stack holding [A, B], showRecentDialog(B) does nothing, while
        // showRecentDialog(A) pops B and shows it. The dialog is compared with != on the top
        // entry.
        if (recentDialogStack.isNotEmpty()) {
            if (dialog == null || recentDialogStack.peek() != dialog) {
                recentDialogStack.pop().show(lifecycle)
            }
        }
    }

    /**
     * Dismisses every stacked dialog and empties the stack.
     */
    fun clearStack() {
        // Iterates from the bottom of the stack to the top; every entry is dismissed before the
        // stack is emptied.
        recentDialogStack.forEach {
            it.onDismissAndRemoveRes()
        }
        recentDialogStack.clear()
    }

    /**
     * Dismisses the dialog and puts it onto the stack, so one dialog is on screen at a time.
     */
    fun addDialogToStack(dialog: RogoDialog<*>) {
        // Stack allows duplicates, so pushing a dialog that is already stacked adds a second
        // entry, and it will be shown twice on the way back.
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }
}

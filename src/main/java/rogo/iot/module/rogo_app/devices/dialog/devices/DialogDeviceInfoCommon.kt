package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import android.view.ContextMenu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.core.utils.sdk.node.DeviceStateHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A common base class for displaying detailed information about a specific device in a dialog.
 * This class handles common interactions like navigating back and showing a device menu for actions.
 *
 * @param T The type of ViewDataBinding for the dialog's layout.
 * @param context The application's context.
 * @param deviceInfoListener Receives the actions taken on the device.
 * @param layoutId The resource ID of the dialog's layout. Defaults to -1.
 */
abstract class DialogDeviceInfoCommon<T : ViewDataBinding>(
    context: Context,
    protected val deviceInfoListener: DeviceInfoListener,
    layoutId: Int = -1
) : RogoDialog<T>(context, layoutId) {

    protected val devStateHelper = DeviceStateHelper()
    protected val stateHelper = StateHelper()
    val controlHelper = ControlHelper()

    // The device currently shown in the dialog.
    var currentDevice: IoTDevice? = null
        /**
         * Only show and subclasses set this, so the dialog's own actions use the device it was
         * opened for.
         */
        protected set

    /**
     * Called when the dialog is dismissed. Unregisters device state helper and notifies the listener of the navigation back.
     */
    override fun onDismiss() {
        // Unregisters state updates first, then reports navigation back only if a device was ever
        // shown.
        super.onDismiss()
        devStateHelper.unregister()
        lastActiveStateHelper.unregister()
        currentDevice?.let { onNavBack(it) }
    }

    /**
     * Shows the dialog with information about a specific device.
     * Sets the current device and calls the superclass's show method.
     */
    open fun show(lifecycle: Lifecycle, device: IoTDevice) {
        // Set before super.show so setup done while showing can already read the device.
        currentDevice = device
        if (onReceiveLastActiveTime != null) lastActiveStateHelper.register()
        super.show(lifecycle)
    }

    private var onReceiveLastActiveTime: ((String) -> Unit)? = null

    /**
     * Its own helper, so the listeners a subclass sets on devStateHelper stay as they are. Each
     * state update or event of the shown device makes now its last active time.
     */
    private val lastActiveStateHelper = DeviceStateHelper()
        .onStateUpdated { devId -> onDeviceActive(devId) }
        .onStateNotified { devId, _ -> onDeviceActive(devId) }

    private fun onDeviceActive(devId: String?) {
        if (devId != null && devId == currentDevice?.uuid) {
            onReceiveLastActiveTime?.invoke(
                SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date())
            )
        }
    }

    /**
     * func receives the time the shown device last reported, as "HH:mm dd/MM/yyyy", while the
     * dialog is shown.
     */
    fun onReceiveLastActiveTime(func: (String) -> Unit) {
        onReceiveLastActiveTime = func
    }

    /**
     * Called when the context menu is created. Inflates the device info menu and sets up a click listener for the first item, which deletes the device.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        MenuInflater(context).inflate(R.menu.device_info_menu, menu)
        // Item 0 of device_info_menu is taken to be delete; reordering the menu changes this
        // action.
        menu?.getItem(0)?.setOnMenuItemClickListener {
            currentDevice?.let { device -> deviceInfoListener.onDelete(device) }
            true
        }
    }

    open fun updateDevGroup(device: IoTDevice) {
        deviceInfoListener.onUpdateGroup(device)
    }

    open fun unlinkCameraWithDoorLock(doorLock: IoTDevice) {
        deviceInfoListener.onUnlink(doorLock)
        onDismissAndRemoveRes()
    }

    open fun changeSensitiveMotion(motionSensor: IoTDevice) {
        deviceInfoListener.onChangeSensitive(motionSensor)
    }

    open fun deleteDevice(device: IoTDevice) {
        deviceInfoListener.onDelete(device)
    }

    open fun onNavBack(device: IoTDevice) {
        deviceInfoListener.onNavBack(device)
    }


    /**
     * Shows a popup menu with a delete option and, when the group can be changed, an update group option.
     */
    open fun showDevMenu(view: View) {
        PopupMenu(context, view).apply {
            // Only shows the update group option when isCanChangeGroup allows it.
            menuInflater.inflate(if(isCanChangeGroup()) R.menu.device_info_menu else R.menu.delete_menu,
                menu
            )
            setOnMenuItemClickListener {

                // If no device is set, a tap does nothing but is still consumed.
                if(it.itemId == R.id.mnu_delete)
                    currentDevice?.let{device -> deleteDevice(device)}

                if (it.itemId == R.id.mnu_update_group)
                    currentDevice?.let { device -> updateDevGroup(device)}
                true
            }
        }.show()
    }

    /**
     * Subclasses override this to offer only the delete menu.
     */
    open fun isCanChangeGroup() : Boolean {
        return true
    }


}

/*
 * Dialog offering two cards, one to add a device and one to add a room, that closes when touched
 * outside. Each card runs its constructor callback and then dismisses the dialog. The click
 * handlers are set in onCreate, once the binding exists.
 */
package rogo.iot.module.rogo_app.devices.home

import android.content.Context

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogAddDeviceOrRoomBinding

class DialogAddDeviceOrRoom(
	context: Context,
	private val onAddDevice: () -> Unit,
	private val onAddRoom: () -> Unit
) : RogoDialog<DialogAddDeviceOrRoomBinding>(context = context) {
	override fun isCanceledOnTouchOutside(): Boolean = true
	override fun getLayoutId(): Int = R.layout.dialog_add_device_or_room

	override fun initBinding(): DialogAddDeviceOrRoomBinding {
		return DialogAddDeviceOrRoomBinding.bind(contentView)
	}

	override fun onDialogShown() {
	}

	override fun onCreate() {
		binding.cardAddDevice.setPreventDoubleClick {
			onAddDevice.invoke()
			// Runs after the callback, so the callback executes while the dialog is still open.
			onDismissAndRemoveRes()
		}
		binding.cardAddRoom.setPreventDoubleClick {
			onAddRoom.invoke()
			onDismissAndRemoveRes()
		}
	}
}

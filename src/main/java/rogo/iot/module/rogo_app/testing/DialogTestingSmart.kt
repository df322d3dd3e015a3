/*
 * A test dialog for the smart-home SDK: one button switches power on every controllable device,
 * and another cancels the smart-testing job. A third button deletes devices, groups, group-control
 * groups and smarts in turn. Each delete chain is recursive: a helper call's success callback
 * moves to the next index, and reaching the list's size calls the continuation, so the next list
 * starts only after the last item before it is deleted. startSmartTesting loops on a background
 * coroutine, switching between two smarts and posting status to the main thread.
 */
package rogo.iot.module.rogo_app.testing

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.GroupControlHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogTestingSmartBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

class DialogTestingSmart(context: Context) :
	RogoDialog<DialogTestingSmartBinding>(context, R.layout.dialog_testing_smart) {

	/**
	 * Handle for the startSmartTesting loop; it is cancelled by btnCancel and before a new loop
	 * starts, so only one loop runs at a time.
	 */
	private var smartTestingSmartJob: Job? = null
	val smartHelper = SmartHelper()
	val groupHelper = GroupHelper()
	private val deviceHelper: DeviceHelper by lazy { DeviceHelper() }

	override fun onDialogShown() {
		super.onDialogShown()
		binding.txtCurrentStatus.text = "Waiting to start..."
	}

	override fun onCreate() {
		binding.run {
			// Captured by the click lambda, so the value lasts across clicks: the first click
			// sends power off (false), and later clicks alternate.
			var isOn = false
			btnStart.setPreventDoubleClick {
				// Runs on Main, so delay suspends between devices without blocking; five devices
				// take about one second.
				CoroutineScope(Dispatchers.Main).launch {
					SmartSdk.deviceHandler()?.getByControlable()?.forEach { device ->
						delay(200)
						ILogR.D(
							"btnStart.setPreventDoubleClick ",
							device.getLabel(),
							isOn
						)
						SmartSdk.controlHandler()?.controlDevicePower(
							device.getUuid(),
							device.getElementIds(),
							isOn,
							null
						)
					}
					// Flipped only after the loop, so every device in one pass gets the same power
					// value.
					isOn = !isOn
				}
			}

			btnCancel.setPreventDoubleClick {
				smartTestingSmartJob?.cancel()
				txtCurrentStatus.text = "Waiting to start..."

			}

			// Deletes devices, then groups, then group-control groups, then smarts
			btnClearDevice.setPreventDoubleClick {
				clearDevice(deviceHelper.getAllDevice(), 0) {
					// getAllGroup is called inside the lambda, so groups are read only after the
					// device chain finishes.
					clearGroup(groupHelper.getAllGroup(), 0) {
						clearGroup(GroupControlHelper().groups, 0) {
							clearSmart(smartHelper.getAll(), 0) {
								binding.txtCurrentStatus.text = "Clear process success"
							}
						}
					}
				}
			}
			btnTestCam.setPreventDoubleClick {
			}
		}
	}

	private fun clearDevice(
		devices: List<IoTDevice>,
		position: Int,
		onSuccess: () -> Unit
	) {
		// Base case; an empty list calls onSuccess at once.
		if (devices.size == position) {
			onSuccess.invoke()
			return
		}

		// Devices of type 10 are skipped
		if (devices[position].getDevType() == 10) {
			clearDevice(devices, position + 1, onSuccess)
			return
		}

		binding.txtCurrentStatus.text = "Deleting... : ${devices[position].getLabel()}"
		// The recursion sits in the success callback, so each deletion starts only after the
		// previous one has been confirmed.
		deviceHelper.delete(devices[position].getUuid()).onSuccess {
			binding.txtCurrentStatus.text = "Deleted : ${devices[position].getLabel()}"
			clearDevice(devices, position + 1, onSuccess)
		}.onFailure { _, _ ->

		}
	}

	/**
	 * Also clears group-control groups, since deleteGroup is called with each entry's uuid.
	 */
	fun clearGroup(
		groups: List<IoTGroup>,
		position: Int,
		onSuccess: () -> Unit
	) {
		if (groups.size == position) {
			onSuccess.invoke()
		} else {
			binding.txtCurrentStatus.text =
				"Deleting... : ${groups[position].getLabel()}"
			groupHelper.deleteGroup(groups[position].uuid).onSuccess {
				binding.txtCurrentStatus.text = "Deleted : ${groups[position].label}"
				clearGroup(groups, position + 1, onSuccess)
			}.onFailure { code, msg ->
			}
		}
	}

	/**
	 * Same chain as clearGroup; it finishes the whole clear process by setting the final status.
	 */
	fun clearSmart(smarts : List<IoTSmart>, position : Int, onSuccess : () -> Unit) {
		if (smarts.size == position) {
			onSuccess.invoke()
		}
		else {
			binding.txtCurrentStatus.text = "Deleting... : ${smarts[position].getLabel()}"
			smartHelper.delete(smarts[position].getUuid()).onSuccess {
				binding.txtCurrentStatus.text = "Deleted : ${smarts[position].getLabel()}"
				clearSmart(smarts, position + 1, onSuccess)
			}.onFailure { c, m ->
			}
		}
	}

	private fun startSmartTesting() {
		smartTestingSmartJob?.cancel()
		var isPrevOn = false
		var count = 0
		val s = binding.edtTime.text.toString()
		if (s.isNotEmpty()) {
			s.toLong()
		}
		// Work runs on Default, and every status update switches to Main through withContext.
		smartTestingSmartJob = CoroutineScope(Dispatchers.Default).launch {
			// The range is inclusive, so there are 101 iterations 11 s apart, roughly 18.5 minutes
			// in total.
			for (i in 0..100) {
				count++
				smartHelper.activeSmart(if (!isPrevOn) "634fcea7203abbfd14c79257" else "634fcede203abb2ac2c79264")
				withContext(Dispatchers.Main) {
					if (isPrevOn) {
						binding.txtCurrentStatus.text = "Light should be Trắng - count: $count"
					}
					else {
						binding.txtCurrentStatus.text = "Light should be Vàng - count: $count"
					}
				}
				// The flip picks the other smart id on the next pass.
				isPrevOn = !isPrevOn
				delay(11000)
			}
		}
	}

	override fun initBinding(): DialogTestingSmartBinding {
		return DialogTestingSmartBinding.bind(contentView)
	}

	/**
	 * Tapping outside the dialog dismisses it.
	 */
	override fun isCanceledOnTouchOutside(): Boolean {
		return true
	}
}

/*
 * Extension functions that drive a Zigbee pairing screen through its states: setup, scanning,
 * device found, failure and cancel. startSetup fills the info view from the paired device, if one
 * is set, and shows the setup layout. startScan resets currentTime, starts a one-second timer that
 * counts down from second, and starts pairing. A matching paired device is stored in
 * iotZigbeePaired and stops the timer; otherwise the timer ends in scanFailure. scanFailure and
 * stopScan both call stopPairingDevice, and stopScan does so only after the user confirms.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee

import com.google.gson.Gson

import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.gone
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogocore.basesdk.ILogR

fun ConfigZigbeeDeviceFragment.startSetup() {
    binding.apply {
        iotZigbeePaired?.apply {
            // The image and label come from devType; any type not listed here falls back to
            // resources looked up by the product modelId.
            val (resImage, resLabel) = when (ioTProductModel.devType) {
                100 -> R.drawable.ic_motor_controller_general to getString(R.string.gate)
                5 -> R.drawable.ic_curtain_general to getString(R.string.curtains_device)
                // For this type the pair depends on motorDevSubType; a sub type other than 30 or
                // 31 keeps the general motor image and the empty label set below.
                19 -> {
                    // Motor devices: image and label depend on the selected motor sub type
                    var resourceImage = rogo.iot.module.resource.R.drawable.ic_motor_controller_general
                    var resourceText = ""
                    if (motorDevSubType == 30) {
                        resourceImage=rogo.iot.module.resource.R.drawable.ic_curtain_general
                        resourceText =getString(R.string.curtains_device)


                    }
                    if (motorDevSubType == 31) {
                       resourceImage=rogo.iot.module.resource.R.drawable.ic_motor_controller_general
                        resourceText=getString(R.string.gate)


                    }

                    resourceImage to resourceText
                }
                else ->ProductResourceHelper.getResImage(ioTProductModel.modelId) to   getString(   ProductResourceHelper.getResLabel(ioTProductModel.modelId))
            }
            setupInfoView.setInfo(resLabel, resImage)
        }
        layoutSetup.show()
        layoutScanning.gone()
        llBtnSuccess.gone()
    }
}

fun ConfigZigbeeDeviceFragment.startScan() {
    binding.apply {
        layoutScanning.show()
        // Pairing is stopped before the animation, the timer and the new startPairingDevice call
        // below.
        stopPairingDevice()
        animView.setAnimation(R.raw.animation_pairing)
        animView.playAnimation()
        txtScanTitle.setText(R.string.scanning_zigbee_device_title)
        txtScanDes.setText(R.string.scanning_zigbee_device_mess)
        txtCountDown.text = "$second"
        txtCountDown.show()
        btnTryAgain.gone()
        llBtnSuccess.gone()
        // currentTime is reset so that a retry counts down from the full second again.
        currentTime = 0
        // The tick may run off the main thread, so view updates go through runOnUiThread; with
        // second = 60, the sixtieth tick shows 0 and calls scanFailure.
        timerUtils.start({

            currentTime++
            requireActivity().runOnUiThread {
                binding.txtCountDown.text = "${second - currentTime}"
                if (second <= currentTime) {
                    scanFailure()
                }
            }
        }, 1000L)
        startPairingDevice {
            ILogR.D("ZIGGBEE_PAIRED ",Gson().toJson(it),deviceType)
            // A deviceType of 0 accepts any device; a device of another type is ignored, and the
            // countdown keeps running.
            if (it.ioTProductModel?.devType == deviceType||deviceType==0) {
                iotZigbeePaired = it
                // The timer is cancelled so the countdown can't reach scanFailure after a device
                // is found.
                timerUtils.cancel()
                dialogDeviceHasBeenFound.show(it.ioTProductModel.modelId, lifecycle)
            }
        }

    }
}

fun ConfigZigbeeDeviceFragment.scanFailure() {
    binding.apply {
        timerUtils.cancel()
        stopPairingDevice()
        animView.setAnimation(R.raw.animation_not_found)
        animView.playAnimation()
        txtScanTitle.setText(R.string.scanning_zigbee_device_failure_title)
        txtScanDes.setText(R.string.scanning_zigbee_device_failure_mess)
        txtCountDown.gone()
        // The text is reset while hidden, so it shows the full duration when it is shown again.
        txtCountDown.text = "$second"
        btnTryAgain.show()
    }
}

fun ConfigZigbeeDeviceFragment.stopScan() {
    requireContext().showDialogNegative(
        titleRes = R.string.cancel,
        messRes = R.string.ask_to_cancel_pairing,
        lifecycle = lifecycle,
        cancelRes = R.string.no,
        confirmRes = R.string.yes
    ) {
        // This runs only when the user confirms; it stops pairing and leaves the screen.
        stopPairingDevice()
        navController.popBackStack()
    }
}

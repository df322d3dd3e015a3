/*
 * Runs a repeated add-then-update test for nearby Wile devices, one device at a time, until the
 * number typed by the user has finished. Pressing start clears the counters and starts a discovery
 * loop. The first new device in range goes through setup, and the update callback then records it
 * and either loops back to discovery or shows the result list. The counters, the set of finished
 * MACs and the queue of finished device ids are shared by the discovery, setup and update-callback
 * paths. The callback is registered when the dialog is shown and unregistered when it is
 * dismissed, and the cancel button deletes the finished devices one after another.
 */
package rogo.iot.module.rogo_app.testing

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.sdk.config.ConfigWileDeviceHelper
import rogo.iot.module.core.utils.sdk.config.LearnIrRemoteHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.DialogWileOtaProgress2Binding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo

class DialogWileOneByOneOTAProgress(context: Context) :
    RogoDialog<DialogWileOtaProgress2Binding>(context, R.layout.dialog_wile_ota_progress2) {

    /**
     * Also used as the log tag for every log call here except the one inside the remote test
     * result.
     */
    private val TAG = "DialogWileOneByOneOTAProgress"
    private var findDeviceJob: Job? = null
    /**
     * Number of devices the run must complete, set from the input field on start.
     */
    private var count = 0
    /**
     * Devices completed so far: it only grows after an update succeeds while a scanned device is
     * recorded, and start resets it to zero.
     */
    private var countCurrent = 0

    private val configWileDeviceHelper by lazy {
        ConfigWileDeviceHelper()
    }
    private val learnIrRemoteHelper by lazy {
        LearnIrRemoteHelper()
    }
    /**
     * The device currently going through setup, so the update success callback can mark its MAC as
     * done.
     */
    private var currentIoTWileScanned: IoTWileScanned? = null
    /**
     * On API 31 and above the default vibrator comes from VibratorManager, and older versions use
     * the vibrator service directly.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * MACs of devices that finished updating, so discovery skips them. Devices that fail setup or
     * update are not added here and can be picked again.
     */
    private val macAdded = mutableSetOf<String>()
    /**
     * Ids of updated devices in completion order, shown in the result list and drained by
     * removeAllSuccessDevice.
     */
    private var deviceOtaSuccess: Queue<String> = LinkedList()

    private val otaDeviceAdapter = OtaDeviceAdapter()

    override fun onDialogShown() {
        super.onDialogShown()
        // Must be paired with the unregister call in onDismiss, or the callback would outlive the
        // dialog.
        SmartSdk.registerOTADeviceStateCallback(otaDeviceStateCallback)

        binding.layoutInput.show()
        binding.layoutProgress.gone()
        binding.layoutDevJoin.gone()
        binding.layoutOtaTest.gone()
        otaDeviceAdapter.submitList(emptyList())
    }

    /**
     * Restarts discovery and schedules itself again after 5 seconds, so scanning is refreshed
     * every 5 seconds until a matching device cancels the pending job.
     */
    private fun startFindingDevice() {
        ILogR.D(TAG, "startFindingDevice ")
        configWileDeviceHelper.stopDiscovery()
        configWileDeviceHelper.discoveryDevice {
            ILogR.D(TAG, "Scanned ", it.device.address)
            // A device is taken only if its RSSI is above -100, it has an address and its MAC has
            // not already finished. A device at -100 or lower is ignored.
            if (it.rssi > -100 && it.device.address != null && !macAdded.contains(it.device.address)) {
                configWileDeviceHelper.stopDiscovery()
                binding.layoutInput.gone()
                binding.layoutProgress.gone()
                binding.layoutDevJoin.show()
                binding.layoutOtaTest.gone()
                addDevice(it)
                // Cancels the pending 5-second restart so discovery stays stopped while this
                // device is set up.
                findDeviceJob?.cancel()
            }
        }
        findDeviceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            startFindingDevice()
        }
    }

    /**
     * On failure it calls itself again with the same id and callback, so it keeps trying until a
     * delete succeeds. onRemoved runs only after a successful delete.
     */
    private fun removeDevice(deviceId: String, onRemoved: () -> Unit) {
        SmartSdk.deviceHandler().delete(deviceId, object : RequestCallback<Boolean> {
            override fun onSuccess(t: Boolean?) {
                showToast(context, "Device $deviceId removed")
                onRemoved()
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                showToast(context, "Device remove failure")
                ILogR.D(TAG, "Device remove failure $errorCode - $msg")
                removeDevice(deviceId, onRemoved)
            }
        })
    }

    /**
     * Deletes queued devices one per call and chains the next call from each success. Once the
     * queue is empty, the view returns to the input layout.
     */
    private fun removeAllSuccessDevice() {
        if (deviceOtaSuccess.isEmpty()) {
            binding.layoutInput.show()
            binding.layoutProgress.gone()
            binding.layoutDevJoin.gone()
            binding.layoutOtaTest.gone()
            otaDeviceAdapter.submitList(emptyList())
        }
        // poll returns null on an empty queue, so no request is sent after the reset above.
        val queue = deviceOtaSuccess.poll()
        if (queue != null) {
            SmartSdk.deviceHandler().delete(queue, object : RequestCallback<Boolean> {
                override fun onSuccess(t: Boolean?) {
                    showToast(context, "Device $queue removed")
                    removeAllSuccessDevice()
                }

                // The chain stops here, and the polled id has already left the queue, so that
                // device is not retried.
                override fun onFailure(errorCode: Int, msg: String?) {
                    showToast(context, "Device removed failure")
                }
            })
        }
    }

    /**
     * Starts setup for the scanned device. Example: with count 3 and countCurrent 0, the labels
     * read "Remaining: 3/3" and the device is named "Wile device 0/3".
     */
    private fun addDevice(ioTWileScanned: IoTWileScanned) {
        currentIoTWileScanned = ioTWileScanned
        binding.layoutProgress.gone()
        binding.layoutDevJoin.show()
        binding.layoutInput.gone()
        binding.layoutOtaTest.gone()
        binding.txtRemaining1.text = "Remaining: ${count - countCurrent}/$count"
        // Copies the first label so both remaining counters show the same text.
        binding.txtRemaining2.text = binding.txtRemaining1.text
        configWileDeviceHelper
            .startSetupWileDevice(
                SetupDeviceInfo(
                    ioTWileScanned.device.address,
                    "Wile device ${countCurrent}/${count}",
                    null,
                    ioTWileScanned.ioTProductModel.modelId
                )
            )
            .onSetupFailure { code, msg ->
                ILogR.D(TAG, "onSetupFailure $code - $msg")
                // A failed setup goes back to discovery. The MAC is not recorded, so the same
                // device may be chosen again.
                CoroutineScope(Dispatchers.Main).launch {
                    startFindingDevice()
                }
            }
            .onSuccess {
                ILogR.D(TAG, "onSuccess ")
                // UI updates from the setup callbacks are launched on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    showToast(context, "Add device success! Start ota")
                    binding.layoutProgress.show()
                    binding.layoutDevJoin.gone()
                    binding.layoutInput.gone()
                    binding.layoutOtaTest.gone()
                    binding.txtRemaining1.text = "Remaining: ${count - countCurrent}/$count"
                    binding.txtRemaining2.text = binding.txtRemaining1.text
                }
            }
            .onProgress { id, progress, status ->
                ILogR.D(TAG, "onProgress ", id, progress, status)
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDevJoinPercent.text = "Percent: $progress%"
                    binding.txtDevJoinStatus.text = status
                }
            }
            .onWifiScanned { ssid, _, _ ->
                ILogR.D(TAG, "onWifiScanned ", ssid)
            }
            .onWifiStopScanned {
                ILogR.D(TAG, "onWifiStopScanned")
                // Once the Wi-Fi scan ends, the device is given the first network's credentials.
                // The status handler below switches to the second network.
                configWileDeviceHelper.setWifiPassword("Example-Office", "<WIFI_PASSWORD>", true)
            }
            .onWifiSetted {
                ILogR.D(TAG, "onWifiSetted")
            }
            .onWifiSsidInfo { status, ssid ->
                ILogR.D(TAG, "onWifiSsidInfo ssid = $ssid and status = $status")
                when (status) {
                    // Connection failure statuses: retry with the fallback network
                    20, 21, 22 -> {
                        ILogR.D(TAG, "onWifiSsidInfo connection failure $status $ssid")
                        configWileDeviceHelper.setWifiPassword(
                            "Matter_Router",
                            "<WIFI_PASSWORD>",
                            true
                        )
                    }
                    else -> {
                    }
                }
            }
    }

    override fun onCreate() {
        with(binding) {
            btnStart.setPreventDoubleClick {
                // A blank field, or text that is not a valid number, means 1.
                count = edtCount.text?.toString()?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 1
                // Resetting the completed count starts a new run. MACs and ids from earlier runs
                // remain in macAdded and deviceOtaSuccess.
                countCurrent = 0
                binding.layoutInput.gone()
                binding.layoutProgress.gone()
                binding.layoutDevJoin.show()
                binding.layoutOtaTest.gone()
                otaDeviceAdapter.submitList(emptyList())
                binding.txtRemaining1.text = "Remaining: ${count - countCurrent}/$count"
                startFindingDevice()
            }
            btnCancelTestMode.setPreventDoubleClick {
                // Deletes every finished device and then returns to the input layout.
                removeAllSuccessDevice()
            }
        }
    }

    override fun initControl() {
        super.initControl()
        with(binding) {
            // The result list uses a vertical linear layout bound to the shared adapter.
            rvOta.layoutManager = LinearLayoutManager(context)
            rvOta.adapter = otaDeviceAdapter
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the 5-second restart loop and any active scan so neither keeps running after the
        // dialog closes.
        findDeviceJob?.cancel()
        configWileDeviceHelper.stopDiscovery()
        SmartSdk.unregisterOTADeviceStateCallback(otaDeviceStateCallback)
    }

    private val otaDeviceStateCallback = object : SmartSdkOTADeviceStateCallback() {
        override fun onOTAProgress(deviceId: String, progress: Int) {
            ILogR.D(TAG, "onOTAProgress: ", deviceId, progress)
            // Only the percentage label is updated. Which device reported the progress is logged
            // but not shown.
            binding.txtOtaPercent.text = "$progress%"
        }

        override fun onSuccess(deviceId: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                // Waits 7 seconds, then fetches IR remotes and tests the first one against the
                // updated device. A successful test gives a 200 ms vibration.
                delay(7000)
                learnIrRemoteHelper.getIrRemotes(1000, 17)
                    .onSuccess { listRemote ->
                        val remote = listRemote.toList().firstOrNull()
                        if (remote != null) deviceId?.let {
                            learnIrRemoteHelper.testIrRemote(
                                it,
                                remote.rid,
                                10
                            ) { isSuccess ->
                                ILogR.D("testCmd ", isSuccess)
                                if (isSuccess) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibrator.vibrate(
                                            VibrationEffect.createOneShot(
                                                200,
                                                VibrationEffect.DEFAULT_AMPLITUDE
                                            )
                                        )
                                    } else {
                                        // Deprecated in API level 26
                                        vibrator.vibrate(200)
                                    }
                                }
                            }
                        }
                    }
                    .onFailure { code, msg ->

                    }
                // After the same 7-second delay, the device's MAC is recorded and the completed
                // count goes up, but only while a scanned device is set.
                currentIoTWileScanned?.let {
                    macAdded.add(it.device.address)
                    countCurrent++
                }
                deviceId?.let {
                    deviceOtaSuccess.add(deviceId)
                    // Example: with count 2, the first success leaves countCurrent at 1 and goes
                    // back to discovery. The second makes it 2, which switches to the result list.
                    if (countCurrent >= count) {
                        binding.layoutInput.gone()
                        binding.layoutProgress.gone()
                        binding.layoutDevJoin.gone()
                        binding.layoutOtaTest.show()
                        // Each queued id is resolved through the device handler and cast to
                        // IoTDevice to build the list rows.
                        otaDeviceAdapter.submitList(deviceOtaSuccess.map {
                            val ioTDevice = SmartSdk.deviceHandler().get(it) as IoTDevice
                            OtaItemTesting(ioTDevice)
                        })
                    } else {
                        startFindingDevice()
                    }
                }
            }
        }

        override fun onFailure(deviceId: String?, errCode: Int, msg: String?) {
            showToast(context, "OTA failure by $errCode - $msg")
            deviceId?.let {
                // The failed device is deleted before discovery restarts, and its MAC is not
                // recorded.
                removeDevice(deviceId) {
                    startFindingDevice()
                }
            }
        }
    }

    override fun initBinding(): DialogWileOtaProgress2Binding {
        // Binds the generated view binding to the dialog's content view.
        return DialogWileOtaProgress2Binding.bind(contentView)
    }

    /**
     * Returns false to the base dialog, so only the flows above and onDismiss end the run.
     */
    override fun isCancellable(): Boolean {
        return false
    }

}

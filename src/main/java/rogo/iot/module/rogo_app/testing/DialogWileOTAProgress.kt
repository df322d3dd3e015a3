/*
 * Runs a bench test that finds a chosen number of nearby Wile devices by scanning, provisions them
 * one at a time, follows their OTA updates and then deletes them. Pressing start reads the count
 * and starts discovery, which restarts every 5 seconds until enough distinct addresses are
 * collected. addDevice then walks otaTestingItems by currentProvisionPosition, and each setup
 * success recurses to the next item. OTA results arrive through the SDK callback registered while
 * the dialog is shown, and are queued by device id. Once every item has a result, the first failed
 * device is deleted and provisioned again; if none failed, all successful devices are deleted one
 * by one and the dialog returns to its input layout.
 */
package rogo.iot.module.rogo_app.testing

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.sdk.config.ConfigWileDeviceHelper
import rogo.iot.module.core.utils.sdk.config.LearnIrRemoteHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.DialogWileOtaProgressBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo

class DialogWileOTAProgress(context: Context) : RogoDialog<DialogWileOtaProgressBinding>(
    context, R.layout.dialog_wile_ota_progress
) {
    override fun initBinding(): DialogWileOtaProgressBinding {
        return DialogWileOtaProgressBinding.bind(contentView)
    }

    private val TAG = "DialogWileOTAProgress"
    /**
     * Number of devices the run targets, read from the input on start; discovery and the progress
     * text both measure against it.
     */
    internal var count = 0;
    private val configWileDeviceHelper: ConfigWileDeviceHelper by lazy {
        ConfigWileDeviceHelper()
    }

    private val learnIrRemoteHelper: LearnIrRemoteHelper by lazy {
        LearnIrRemoteHelper()
    }

    /**
     * Index in otaTestingItems of the next item addDevice provisions; it only grows during a run,
     * and clear resets it to 0.
     */
    internal var currentProvisionPosition = 0;
    /**
     * On API 31 (S) and above the vibrator comes from VibratorManager; older releases use the
     * deprecated VIBRATOR_SERVICE lookup.
     */
    internal val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Scanned devices in discovery order, at most count of them and unique by address; its size is
     * the total that the OTA result counts are compared with.
     */
    internal var otaTestingItems: MutableList<OTATestingItem> = mutableListOf()
    /**
     * Ids of devices whose OTA succeeded, drained one per delete by removeAllSuccessDevice.
     */
    internal var otaSuccessDevs: Queue<String> = LinkedList()
    /**
     * Ids of devices whose OTA failed; it accepts null because the SDK callback id is nullable.
     */
    internal var otaFailureDevs: Queue<String?> = LinkedList()
    internal val adapter: OTATestingAdapter by lazy {
        OTATestingAdapter()
    }


    override fun onDialogShown() {
        super.onDialogShown()
        // Registered on show and unregistered in onDismiss, so OTA events reach this dialog only
        // while it is shown; clear then drops any state left from an earlier run.
        SmartSdk.registerOTADeviceStateCallback(otaDeviceStateCallback)
        clear()
    }

    /**
     * Resets the run: empties the list and both queues, rewinds the provision index and shows the
     * input layout again, leaving count as it is.
     */
    private fun clear() {
        otaTestingItems.clear()
        otaSuccessDevs.clear()
        otaFailureDevs.clear()
        adapter.submitList(emptyList())
        currentProvisionPosition = 0;
        binding.layoutInput.show()
        binding.layoutProgress.gone()
        binding.layoutScanning.gone()
    }

    override fun initControl() {
        super.initControl()
        binding.rvOta.layoutManager = LinearLayoutManager(context)
        binding.rvOta.adapter = adapter

    }

    /**
     * Receives OTA events from the SDK; rows are updated by device id, not by position.
     */
    private val otaDeviceStateCallback = object : SmartSdkOTADeviceStateCallback() {
        override fun onOTAProgress(deviceId: String?, progress: Int) {
            ILogR.D(TAG, "onOTAProgress: ", deviceId, progress)
            deviceId?.let {
                adapter.notifyOtaProgress(progress, it)
            }
        }

        // Marks the device at 100 percent right away, but the bookkeeping below runs only after
        // the 7 second wait, so a failure reported during that wait is counted before this
        // success.
        override fun onSuccess(deviceId: String?) {
            deviceId?.let {
                adapter.notifyOtaProgress(100, it)
            }
            CoroutineScope(Dispatchers.Main).launch {
                delay(7000)
                // Takes the first remote in the result and tests it on the updated device, and a
                // true test result vibrates for 200 ms; an empty result or a null id skips the
                // test.
                learnIrRemoteHelper.getIrRemotes(1000, 17).onSuccess { result ->
                    deviceId?.takeIf { result.toList().isNotEmpty() }?.let {
                        learnIrRemoteHelper.testIrRemote(
                            it,
                            result.toList().get(0).rid,
                            10,
                        ) { result ->
                            ILogR.D("testCmd ", result)
                            if (result){
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    vibrator.vibrate(
                                        VibrationEffect.createOneShot(
                                            200,
                                            VibrationEffect.DEFAULT_AMPLITUDE
                                        )
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    vibrator.vibrate(200)
                                }
                            }
                        }
                    }
                }.onFailure { errorCode, msg ->

                }

                // A null id is never counted as a success.
                deviceId?.let {
                    otaSuccessDevs.add(it)
                    // Removing it from the failure queue covers a device that failed earlier and
                    // was provisioned again, so it is counted only once.
                    otaFailureDevs.remove(it)
                    binding.txtRemaining.text =
                        "Provision: ${currentProvisionPosition + 1}/${count}, Ota: ${otaSuccessDevs.size}/${count}  ";

                    // Example with 3 items: A and B succeed (2 + 0), then C fails (2 + 1 = 3), so
                    // C is deleted and set up again; when C then succeeds the totals are 3 + 0,
                    // and all successful devices are removed.
                    if (otaSuccessDevs.size + otaFailureDevs.size == otaTestingItems.size) {
                        if (otaFailureDevs.isEmpty()) {
                            removeAllSuccessDevice()
                        } else {
                            // Only one failed device is handled per check: it is deleted, and
                            // after the delete succeeds it is provisioned again through
                            // addFailureDevice. A null id polled here is dropped without a retry.
                            otaFailureDevs.poll()?.let {
                                removeFailureDevice(it) {
                                    addFailureDevice(it)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onFailure(deviceId: String?, errCode: Int, msg: String?) {
            context.showToast("OTA failure by $errCode - $msg")
            // Recorded at once, with no wait; a null id is queued as well, so it still counts
            // toward the totals.
            otaFailureDevs.add(deviceId)

            if (otaSuccessDevs.size + otaFailureDevs.size == otaTestingItems.size) {
                otaFailureDevs.poll()?.let {
                    removeFailureDevice(it) {
                        addFailureDevice(it)
                    }
                }
            }
        }

    }

    /**
     * Deletes successful devices one at a time, with each delete success calling this method again
     * for the next id. When the queue is empty it clears the dialog back to the input layout, and
     * poll then yields null, so nothing else runs. A failed delete stops the chain with a toast
     * and leaves the rest queued.
     */
    internal fun removeAllSuccessDevice() {
        if (otaSuccessDevs.isEmpty()) {
            clear()
        }
        val device = otaSuccessDevs.poll()
        device?.let {
            SmartSdk.deviceHandler().delete(it, object : RequestCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    context.showToast("Device $it removed")
                    removeAllSuccessDevice()
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    context.showToast("Device removed failure")
                }

            })
        }
    }

    /**
     * Deletes one device and runs onRemoved after success; a failed delete retries the same delete
     * straight away, with no limit or delay.
     */
    internal fun removeFailureDevice(deviceId: String, onRemoved: () -> Unit) {
        SmartSdk.deviceHandler().delete(deviceId, object : RequestCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                context.showToast("Device $deviceId removed")
                onRemoved.invoke()
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                context.showToast("Device removed failure")
                removeFailureDevice(deviceId, onRemoved)
            }

        })
    }


    private var findDeviceJob: Job? = null;

    internal fun startFindingDevice() {
        // Stops any running discovery before starting a new one, so restarts from the timer below
        // do not overlap scans.
        configWileDeviceHelper.stopDiscovery()
        configWileDeviceHelper.discoveryDevice { scanned ->
            ILogR.D(TAG, "Scanned ", scanned.device.address)
            // Packets at or below -100 dBm, or without an address, are ignored.
            if (scanned.rssi > -100 && scanned.device.address != null) {

                // Example with count 2: two distinct addresses fill the list, and the next
                // accepted packet, from any device, takes the else branch, which ends scanning and
                // starts provisioning.
                if (otaTestingItems.size < count) {
                    // Addresses already listed are skipped, so repeated advertisements from one
                    // device count once.
                    if (otaTestingItems.none { it.ioTWileScanned.device.address == scanned.device.address }) otaTestingItems.add(OTATestingItem(scanned))
                    binding.txtScanningStatus.text =
                        otaTestingItems.size.toString() + "/" + count
                } else {
                    configWileDeviceHelper.stopDiscovery()
                    binding.layoutInput.gone()
                    binding.layoutProgress.show()
                    binding.layoutScanning.gone()
                    adapter.submitList(otaTestingItems)
                    addDevice()

                    // Cancels the pending restart so discovery does not start again after
                    // provisioning has begun.
                    findDeviceJob?.cancel()
                }
            }
        }

        // Restart discovery if not enough devices were found within 5 seconds
        findDeviceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)

            // Each restart schedules a fresh timer, so this repeats every 5 seconds until the list
            // fills, the job is cancelled on fill, or the dialog is dismissed.
            if (otaTestingItems.size < count) {
                startFindingDevice()
            }
        }
    }


    /**
     * Provisions otaTestingItems[currentProvisionPosition], then on success advances the index and
     * calls itself, so items are set up strictly one after another; past the end of the list it
     * returns at once.
     */
    internal fun addDevice() {

        if (currentProvisionPosition >= otaTestingItems.size) {
            return
        }
        val item = otaTestingItems[currentProvisionPosition]

        ILogR.D(
            TAG,
            "ConfigWileFragment.startSetup " + currentProvisionPosition + " - " + item.ioTWileScanned.device.address
        );
        // Cancels any setup still in progress so that only one provisioning session runs.
        configWileDeviceHelper.cancelSetup()
        configWileDeviceHelper.startSetupWileDevice(
            SetupDeviceInfo(
                item.ioTWileScanned.device.address,
                "Wile device " + currentProvisionPosition + "/" + count,
                null,
                item.ioTWileScanned.ioTProductModel.modelId
            )
        ).onSetupFailure { status, error ->

        }.onSuccess {
            ILogR.D(TAG, "onSuccess ");

            // Switches to the main thread for the adapter and text updates; the index is read for
            // the row and the text before it is incremented.
            CoroutineScope(Dispatchers.Main).launch {
                context.showToast("Add device success! Start ota")

                // provisionedDevice returns null when the SDK list holds no device with this MAC.
                adapter.provisionComplete(provisionedDevice(item), currentProvisionPosition)
                binding.txtRemaining.text =
                    "Provision: ${currentProvisionPosition + 1}/${count}, Ota: ${otaSuccessDevs.size}/${count}  ";
                currentProvisionPosition++;
                addDevice()
            }
        }.onProgress { id, status, msg ->
            ILogR.D(TAG, "onProgress ", id, status, msg);
            CoroutineScope(Dispatchers.Main).launch {
                // Progress is forwarded by the id the helper reports, not by list position.
                adapter.notifyProvision(status, id)
            }
        }.onWifiScanned { ssid, ioTAccessPoint, status ->
            ILogR.D(TAG, "onWifiScanned ", ssid);
        }.onWifiStopScanned {
            ILogR.D(TAG, "onWifiStopScanned");
            // Once the Wi-Fi scan stops, the fixed network name and password are sent to the
            // device.
            configWileDeviceHelper.setWifiPassword("TestWifi", "YOUR_WIFI_PASSWORD", true)
        }.onWifiSetted {
            ILogR.D(TAG, "onWifiSetted");
        }.onWifiSsidInfo { status, ssid ->
            ILogR.D(TAG, "onWifiSsidInfo ssid = $ssid and status = $status");
            when (status) {
                // These statuses are logged as a connection failure and answered by sending the
                // same credentials again.
                20, 21, 22 -> {
                    ILogR.D(TAG, "onWifiSsidInfo connection failure $status $ssid");
                    configWileDeviceHelper.setWifiPassword("TestWifi", "YOUR_WIFI_PASSWORD", true)
                }
            }
        }
    }


    /**
     * The device the SDK added for the item: the SDK keeps a Wile device's MAC as plain hex, the
     * scanned address without its colons.
     */
    private fun provisionedDevice(item: OTATestingItem) = SmartSdk.deviceHandler().all
        .firstOrNull { it.mac.equals(item.ioTWileScanned.device.address.replace(":", ""), true) }

    internal fun addFailureDevice(deviceId: String) {
        // Finds the item whose provisioned device has this uuid; items with no ioTDevice never
        // match.
        val index =
            otaTestingItems.indexOfFirst { it.ioTDevice?.uuid?.equals(deviceId) ?: false }
        if (index == -1) {
            return
        }
        val item = otaTestingItems[index]
        binding.layoutInput.gone()
        binding.layoutProgress.show()
        binding.layoutScanning.gone()

        ILogR.D(TAG, "ConfigWileFragment.startSetup ");
        // Unlike addDevice, no cancelSetup runs first and currentProvisionPosition is not
        // advanced; the item is set up again in its original row.
        configWileDeviceHelper.startSetupWileDevice(
            SetupDeviceInfo(
                item.ioTWileScanned.device.address,
                "Wile device " + index + "/" + count,
                null,
                item.ioTWileScanned.ioTProductModel.modelId
            )
        ).onSetupFailure { status, error ->

        }.onSuccess {
            ILogR.D(TAG, "onSuccess ");
            CoroutineScope(Dispatchers.Main).launch {
                context.showToast("Add device success! Start ota")
                adapter.provisionComplete(provisionedDevice(item), index)
                // addDevice resumes the sequential walk only if currentProvisionPosition is still
                // below the list size; after a full pass it returns at once.
                addDevice()
                binding.txtRemaining.text =
                    "Provision: ${index + 1}/${count}, Ota: ${otaSuccessDevs.size}/${count}  ";
            }
        }.onProgress { id, status, msg ->
            ILogR.D(TAG, "onProgress ", id, status, msg);
            CoroutineScope(Dispatchers.Main).launch {
                adapter.notifyProvision(status, id)
            }
        }.onWifiScanned { ssid, ioTAccessPoint, status ->
            ILogR.D(TAG, "onWifiScanned ", ssid);
        }.onWifiStopScanned {
            ILogR.D(TAG, "onWifiStopScanned");
            configWileDeviceHelper.setWifiPassword("TestWifi", "YOUR_WIFI_PASSWORD", true)
        }.onWifiSetted {
            ILogR.D(TAG, "onWifiSetted");

        }.onWifiSsidInfo { status, ssid ->
            ILogR.D(TAG, "onWifiSsidInfo ssid = $ssid and status = $status");
            when (status) {
                20, 21, 22 -> {
                    ILogR.D(TAG, "onWifiSsidInfo connection failure $status $ssid");
                    configWileDeviceHelper.setWifiPassword("TestWifi", "YOUR_WIFI_PASSWORD", true)
                }
            }
        }
    }

    override fun onCreate() {
        binding.btnStart.setPreventDoubleClick {
            // Blank input means 1. Non-numeric or out-of-range text also means 1.
            count = binding.edtCount.text?.toString()?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 1
            // A count of 0 or less means the first accepted packet already meets the target, so
            // scanning ends with an empty list and addDevice does nothing.
            otaTestingItems.clear()
            startFindingDevice()

            binding.layoutInput.gone()
            binding.layoutProgress.gone()
            binding.layoutScanning.show()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the restart timer and scanning, and detaches the OTA callback registered in
        // onDialogShown.
        findDeviceJob?.cancel()
        configWileDeviceHelper.stopDiscovery()
        SmartSdk.unregisterOTADeviceStateCallback(otaDeviceStateCallback)
    }
}

/*
 * Runs the pairing flow for a speaker, with a step view moving through the prepare, scanning,
 * setup, info-entry and success layouts. When the SDK reports a BLE connection, the fragment
 * starts an Android Wi-Fi scan and opens a dialog whose SSID and password go to the speaker
 * through the SDK. When the speaker reports onboarding success, a gateway helper registers it,
 * writing the generated code to the speaker, and stores the returned device in `speaker` for the
 * info view to label and group. Registration, onboarding, labelling and info-view errors share
 * `onFailure`, which rewinds to the first step. SDK listeners and the Bluetooth receiver are set
 * in initControls and cleared in onDestroy.
 */
package rogo.iot.module.fptapp.devices.speaker

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.fpt.libconnectspeaker.base.FptSpeakerSdk
import com.fpt.libconnectspeaker.service.bluetooth.GattStatusListener
import com.fpt.libconnectspeaker.service.bluetooth.WifiHelper
import com.fpt.libconnectspeaker.service.bluetooth.WifiListener
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.TimerUtils
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.config.ConfigGatewayHelper
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.fptapp.databinding.FragmentFptSpeakerConfigBinding
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.config.mesh.DialogIdentifyDevice
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceHasBeenFound
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.DialogNegative
import rogo.iot.module.rogo_app.utils.dialog.DialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class FPTSpeakerConfigFragment : BaseFragment<FragmentFptSpeakerConfigBinding>(rogo.iot.module.fptapp.R.layout.fragment_fpt_speaker_config) {

    /**
     * The first callback does nothing. The second switches to the setup layout before handing the
     * credentials to the SDK, so progress shows while the speaker joins the network; its third
     * argument is ignored.
     */
    internal val dialogSetupSpeakerWifiInfo by lazy {
        DialogSetupSpeakerWifiInfo(requireContext(), {

        }, { ssid, pwd, _ ->
            stepView.toStep(binding.layoutSetup.id)
            speakerSdk.setWifiConfig(ssid, pwd)
        })
    }

    /**
     * The negative action leaves the flow. The positive one asks the system to enable Bluetooth
     * with request code 0. bleReceiver dismisses this dialog when the adapter reports STATE_ON.
     */
    private val dialogConfirmTurnOnBle by lazy {
        DialogNegative(requireContext(),
            {
                navController.popBackStack()
            }) {
            ActivityCompat.startActivityForResult(
                requireActivity(),
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                0,
                null
            )
        }
    }
    /**
     * Its steps are set in initControls, and toStep, prevStep and prevTo work on that list.
     */
    internal val stepView by lazy {
        StepView(requireContext())
    }

    internal val loadingDialog by lazy {
        DialogLoading(requireContext())
    }

    internal val dialogDeviceHasBeenFound by lazy {
        DialogDeviceHasBeenFound(requireContext(), true)
    }

    internal val dialogIdentifyDevice by lazy {
        DialogIdentifyDevice(requireContext())
    }

    /**
     * The second action pops the main navigation stack, and the first does nothing.
     */
    internal val dialogScanFailure by lazy {
        DialogNotificationWithConfirmButton(requireContext(),
            {

            },
            {
                Config.mainNavigation.popBackStack()
            }
        )
    }

    /**
     * Shown from btnNavBack. Confirming pops the main navigation stack, ending pairing.
     */
    private val dialogConfirmCancel by lazy {
        DialogNotificationWithConfirmButton(
            requireContext(),
            {
                Config.mainNavigation.popBackStack()
            },
            {

            }
        )
    }

    /**
     * UUID of the group picked in the info view. When it is null, only the label is updated.
     */
    internal var groupId: String? = null
    internal val timerUtils = TimerUtils()
    internal var maxScanningTime = 60
    internal var currentTime = 0
    internal var isScanning = false
    internal val availableDevices = HashMap<String, IoTBleScanned>()
    internal var currentLabel: String = ""
    internal var ioTBleScanned: IoTBleScanned? = null
    internal var speaker: IoTDevice? = null
    /**
     * A shared instance from getInstance, so the listeners assigned below stay on it until
     * onDestroy nulls them.
     */
    internal val speakerSdk = FptSpeakerSdk.getInstance()
    private val configGatewayHelper = ConfigGatewayHelper()
    private val deviceHelper = DeviceHelper()

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        with(binding) {
            // The order sets the indices: index 0 is layoutPrepare, the step onFailure's prevTo(0)
            // returns to.
            stepView.setStep(
                listOf(
                    StepView.Step(layoutPrepare),
                    StepView.Step(layoutScanning),
                    StepView.Step(layoutSetup),
                    StepView.Step(setupInfoView),
                    StepView.Step(llBtnSuccess)
                )
            )

            val commandFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            requireContext().registerReceiver(bleReceiver, commandFilter)

            setupInfoView.apply {
                init(lifecycle, true)
            }
        }
        // Binds the SDK's GATT service, which its scan needs.
        speakerSdk.init(requireContext().applicationContext)
        // Connected (services found): ask for the Wi-Fi the speaker joins.
        speakerSdk.mBleConnection = object : GattStatusListener {
            override fun onConnectionStateChange(isConnect: Boolean) {
                // Only a successful connection acts; a disconnect is ignored. The work is posted
                // to the UI thread because it registers a receiver and shows a dialog.
                if (isConnect) requireActivity().runOnUiThread { startWifiScan() }
            }
        }
        // On the Wi-Fi: the Rogo code the speaker registers with, then the cloud's new device.
        speakerSdk.mWifiListener = object : WifiListener {
            override fun onWifiStatusChanged(status: Int?) {
                // Status values are ordered around WIFI_ONBOARDING_SUCCESS. Equal means the
                // speaker is online and gets registered. Anything greater is an error reported
                // with the SDK's text for that code. Smaller values and null are ignored.
                if (status == WifiHelper.WIFI_ONBOARDING_SUCCESS) {
                    // A null verification code is not written to the speaker. The device returned
                    // on success is stored on the UI thread.
                    configGatewayHelper.addPlayDevice()
                        .onVerifyCodeGenerated { code -> code?.let { speakerSdk.writeRogoCode(it) } }
                        .onSuccess { device ->
                            requireActivity().runOnUiThread {
                                speaker = device
                                finishSetup()
                            }
                        }
                        .onFailure(onFailure)
                } else if (status != null && status > WifiHelper.WIFI_ONBOARDING_SUCCESS) {
                    onFailure(status, WifiHelper.getOnboardingErrorString(status))
                }
            }

            // Wi-Fi info reports are ignored.
            override fun onWifiInfo(status: Int?, wifiName: String?) {}
        }
    }

    override fun initEvents() {
        super.initEvents()
        with(binding) {

            btnStart.setPreventDoubleClick {
                startDiscovery()
            }

            // The label, group and skip paths all end here. The device argument is ignored, and
            // the UI thread moves to the success layout and plays its animation.
            val onAdded: (IoTDevice?) -> Unit = {
                requireActivity().runOnUiThread {
                    stepView.toStep(llBtnSuccess.id)
                    animViewSuccess.playAnimation()
                }
            }
            setupInfoView
                .onAddDevice { label, group ->
                    currentLabel = label
                    groupId = group?.uuid
                    // Nothing happens while speaker is null. The label is updated first. On
                    // success, the group is set only if one was chosen, for example "Kitchen" with
                    // group G means label then group; with no group it goes straight to onAdded.
                    speaker?.let { device ->
                        deviceHelper.updateDeviceLabel(device.uuid, label, hashMapOf()).onSuccess { labelled ->
                            groupId?.let { deviceHelper.updateDeviceGroup(device.uuid, it).onSuccess(onAdded).onFailure(onFailure) }
                                ?: onAdded(labelled)
                        }.onFailure(onFailure)
                    }
                }
                // The speaker is registered by now: it keeps its found name and no room.
                .onSkip { onAdded(speaker) }
                .onLoading { title, message ->
                    onLoading(title, getString(message))
                }
                .onSuccess {
                    loadingDialog.onDismissAndRemoveRes()
                    showSuccessDialog(R.string.success, it)
                }
                .onFailure(onFailure)

            dialogDeviceHasBeenFound
                .onIdentify {

                }
                .onSkip {
                    startDiscovery()
                }
                .onStartSetup {
                    preSetupDevice()
                }

            btnFinish.setPreventDoubleClick {
                Config.mainNavigation.popBackStack()
            }

            btnNavBack.setPreventDoubleClick {
                dialogConfirmCancel.show(
                    lifecycle,
                    getString(R.string.cancel),
                    getString(R.string.ask_to_cancel_pairing)
                )
            }
        }
    }

    /**
     * The loading dialog is dismissed first so it is not left behind the success dialog.
     */
    private fun showSuccessDialog(title: Int, message: String) {
        loadingDialog.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(title, lifecycle = lifecycle, messStr = message)
    }

    /**
     * Any earlier loading dialog is dismissed before showing, so a single instance always shows
     * the latest title and message.
     */
    private fun onLoading(titleRes: Int, message: String) {
        loadingDialog.onDismissAndRemoveRes()
        loadingDialog.show(lifecycle, titleRes, message)
    }


    /**
     * Two separate checks read the same state extra: STATE_ON hides the enable-Bluetooth prompt
     * and STATE_TURNING_OFF shows it. ERROR, the default when the extra is missing, and all other
     * states match neither.
     */
    private val bleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (intent != null && action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                )) {
                    BluetoothAdapter.STATE_ON -> {
                        dialogConfirmTurnOnBle.onDismissAndRemoveRes()
                        ILogR.D("ConfigMeshDeviceFragment Ble state on")
                    }
                }
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                )) {
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        dialogConfirmTurnOnBle.show(
                            lifecycle,
                            R.string.bluetooth_is_off_mess,
                            R.string.turn_on_bluetooth_mess
                        )
                    }
                }
            }
        }
    }

    /**
     * After the base handling, the step view also moves back one step.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stepView.prevStep()
    }

    /**
     * The listeners are nulled because the SDK instance is shared and would otherwise call into a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerUtils.cancel()
        requireContext().unregisterReceiver(bleReceiver)
        speakerSdk.mBleConnection = null
        speakerSdk.mWifiListener = null
        // wifiScanReceiver is registered only once startWifiScan has run. Unregistering a receiver
        // that was never registered throws, and that exception is swallowed here.
        try {
            requireContext().unregisterReceiver(wifiScanReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Taken from the application context, so the manager does not hold this fragment's context.
     */
    val wifiManager: WifiManager by lazy {
        requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With EXTRA_RESULTS_UPDATED false, the broadcast came without fresh results, for
            // example when scanning was throttled, and this is treated as a failure.
            val success = intent.getBooleanExtra(
                WifiManager.EXTRA_RESULTS_UPDATED, false
            )
            if (success) {
                this@FPTSpeakerConfigFragment.scanSuccess()
            } else {
                this@FPTSpeakerConfigFragment.scanFailure()
            }
        }
    }

    private fun startWifiScan() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // The receiver is registered before startScan so the results broadcast cannot arrive
        // unheard.
        requireContext().registerReceiver(wifiScanReceiver, intentFilter)
        // If the platform refuses the scan, the dialog is not opened. Otherwise it opens right
        // away while results are still pending.
        if (!wifiManager.startScan()) {
            this@FPTSpeakerConfigFragment.scanFailure()
        } else {
            dialogSetupSpeakerWifiInfo.show(lifecycle, true)
        }
    }

    /**
     * Can be called from any thread, since the work is launched on Dispatchers.Main. It is skipped
     * once the fragment is detached, because requireContext would then throw.
     */
    val onFailure: (Int, String?) -> Unit = { code, message ->
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAdded) return@launch
            loadingDialog.onDismissAndRemoveRes()
            ILogR.D("ERROR_TAG", code, message)
            // A null message shows as an empty string. Confirming the dialog rewinds the flow to
            // the prepare step.
            requireContext().showDialogFailure(R.string.error, message ?: "",
                lifecycle = lifecycle) {
                stepView.prevTo(0)
            }
        }
    }
}

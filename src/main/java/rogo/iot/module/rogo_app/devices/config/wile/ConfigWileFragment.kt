/*
 * Runs the step-by-step pairing of a Wile device. A StepView moves the screen through the prepare,
 * scanning, setup-info, setup and success panels as dialogs and views report the user's choices. A
 * Bluetooth state receiver, registered in initControls, restarts discovery when the adapter comes
 * on. When the adapter starts turning off, it stops discovery, cancels setup and asks the user to
 * turn Bluetooth back on. A found device goes through DialogDeviceHasBeenFound to identify, skip
 * or start setup, and SetupInfoView then collects a label and group before setup runs. AC
 * controllers take an extra dialog, and onDestroy cancels the timer and unregisters the receiver.
 */
package rogo.iot.module.rogo_app.devices.config.wile

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.TimerUtils
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.config.ConfigWileDeviceHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.config.mesh.DialogIdentifyDevice
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.AcControllerUtils
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.DialogSetupACController
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceHasBeenFound
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.DialogNegative
import rogo.iot.module.rogo_app.utils.dialog.DialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigWileBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned

class ConfigWileFragment : BaseFragment<FragmentConfigWileBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_wile) {

    companion object {
        /**
         * Argument key read in initControls to get the gateway id for this flow.
         */
        private const val GATEWAY_ID = "gatewayId"
    }

    internal var currentTime = 0
    internal var groupId: String? = null
    internal var ioTWileScanned: IoTWileScanned? = null
    internal var isScanning = false

    /**
     * Holds the gateway argument with its braces removed, so "{ab12}" becomes "ab12"; it stays an
     * empty string when the argument is absent.
     */
    internal var gatewayId: String = ""

    internal val dialogDeviceHasBeenFound: DialogDeviceHasBeenFound by lazy {
        DialogDeviceHasBeenFound(requireContext(), true)
    }
    /**
     * Built lazily with requireContext(), so it must first be touched while the fragment is
     * attached; initControls is its first user.
     */
    internal val stepView: StepView by lazy {
        StepView(requireContext())
    }
    internal val dialogIdentifyDevice: DialogIdentifyDevice by lazy {
        DialogIdentifyDevice(requireContext())
    }

    internal val availableDevices = HashMap<String, IoTWileScanned>()
    /**
     * Cancel leaves the screen. Confirm fires the system enable-Bluetooth request with request
     * code 0, and the resulting STATE_ON broadcast is then handled by bleReceiver.
     */
    private val dialogConfirmTurnOnBle: DialogNegative by lazy {
        DialogNegative(requireContext(),
            onCancel = {
                navController.popBackStack()
            },
            onConfirm = {
                val enableBtIntent = (Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                ActivityCompat.startActivityForResult(requireActivity(), enableBtIntent, 0, null)
            }
        )
    }
    /**
     * configInfoListener is declared further down, but the lazy block runs only after
     * construction, when that property already holds its object.
     */
    internal val configWileDialogCache: ConfigWileDialogCache by lazy {
        ConfigWileDialogCache(requireContext(), lifecycle, configInfoListener)
    }

    internal val timerUtils = TimerUtils()
    internal var maxScanningTime = 60
    internal var currentLabel = ""

    /**
     * The callback gets the AC controller choice, switches to the setup panel, then passes the
     * choice to startSetup; other devices call startSetup() with no argument.
     */
    private val dialogSetupACController: DialogSetupACController by lazy {
        DialogSetupACController(requireContext()) {
            stepView.toStep(binding.layoutSetup.id)
            startSetup(it)
        }
    }

    /**
     * Final step of a setup: isScanning is cleared before the success panel is shown.
     */
    internal val onSetupSuccess: () -> Unit = {
        with(binding) {
            isScanning = false
            stepView.toStep(llBtnSuccess.id)
            animViewSuccess.playAnimation()
        }
    }

    /**
     * Launched on the main dispatcher, so callers may invoke it from any thread; a null message is
     * shown as an empty string.
     */
    val onFailure: (code: Int, errorMessage: String?) -> Unit = { code, errorMessage ->
        CoroutineScope(Dispatchers.Main).launch {
            dialogLoading.onDismissAndRemoveRes()
            ILogR.D("ERROR_TAG", code, errorMessage)
            requireContext().showDialogFailure(
                R.string.error,
                errorMessage ?: "",
                lifecycle = lifecycle
            ) {
                // Step 0 is layoutPrepare, the first entry in the list given to setStep, so
                // dismissing the failure returns the user to the start.
                stepView.prevTo(0)
            }
        }

    }


    val dialogLoading: DialogLoading by lazy {
        DialogLoading(requireContext())
    }

    internal val setupInfoView: SetupInfoView by lazy {
        SetupInfoView(requireContext())
    }

    internal val configWileDeviceHelper: ConfigWileDeviceHelper by lazy {
        ConfigWileDeviceHelper()
    }
    internal val dialogScanFailure: DialogNotificationWithConfirmButton by lazy {
        DialogNotificationWithConfirmButton(requireContext(),
            onConfirm = { startDiscovery() },
            onCancel = { Config.mainNavigation.popBackStack() }
        )
    }

    private val bleReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra yields BluetoothAdapter.ERROR, which matches neither branch
                    // below, so the broadcast is ignored.
                    val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )

                    if (state == BluetoothAdapter.STATE_ON)  {
                        dialogConfirmTurnOnBle.onDismissAndRemoveRes()
                        ILogR.D("ConfigMeshDeviceFragment Ble state on")
                        startDiscovery()
                    }

                    // Teardown keys on STATE_TURNING_OFF rather than STATE_OFF, so it runs as soon
                    // as the adapter starts going down.
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        stopDiscovery()
                        configWileDeviceHelper.cancelSetup()
                        dialogConfirmTurnOnBle.show(lifecycle, R.string.bluetooth_is_off_mess, R.string.turn_on_bluetooth_mess)
                    }
                }
            }
        }
    }

    /**
     * The first String argument is ignored. The isAdded check keeps late progress calls from
     * touching binding after detach. A percent of 45 renders as "45%".
     */
    val onProgress = { _: String?, percent: Int, message: String ->
        if (isAdded) {
            with(binding) {
                txtPercent.text = "$percent%"
                txtSetupDesc.text = message
            }
        }
    }

    private val configInfoListener = object : ConfigWileDialogCache.Listener {

        // Forwards the SSID, password and confirm flag to the helper, then hides any open
        // keyboard.
        override fun onConfirmWifiInfo(ssid: String, pwd: String, isConfirm: Boolean) {
            configWileDeviceHelper.setWifiPassword(ssid, pwd, isConfirm)
            view?.hideKeyboard()
        }

        override fun onCancelSetup() {
            configWileDeviceHelper.cancelSetup()
            Config.mainNavigation.popBackStack()
        }

        // A setup failure reported by the dialog cache goes back to discovery rather than leaving
        // the screen.
        override fun onSetupFailure() {
            startDiscovery()
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        // Strip the surrounding braces from the gateway id
        gatewayId = arguments?.getString(GATEWAY_ID)?.replace("{", "")?.replace("}", "") ?: ""

        with(binding) {
            layoutSetupInfo.addView(setupInfoView)
            setupInfoView.init(lifecycle)
            // The order of this list fixes the step indices 0 to 4, which prevTo(0) in onFailure
            // relies on.
            stepView.setStep(
                listOf(
                    StepView.Step(layoutPrepare),
                    StepView.Step(layoutScanning),
                    StepView.Step(layoutSetupInfo),
                    StepView.Step(layoutSetup),
                    StepView.Step(llBtnSuccess)
                )
            )
            val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            requireContext().registerReceiver(bleReceiver, intentFilter)
        }
    }

    override fun initEvents() {
        super.initEvents()

        // Identify runs only while ioTWileScanned holds a device. The completion callback posts
        // startDiscovery through runOnUiThread.
        dialogDeviceHasBeenFound.onIdentify {
            ioTWileScanned?.let { device ->
                dialogIdentifyDevice.show(lifecycle)

                configWileDeviceHelper.startIdentify(device) {
                    dialogIdentifyDevice.onDismissAndRemoveRes()
                    requireActivity().runOnUiThread {
                        startDiscovery()
                    }
                }
            }
        }.onSkip {
            startDiscovery()
        }.onStartSetup {
            // Discovery is stopped before the setup-info panel is shown, and the label and image
            // are looked up from the device's model id.
            with(binding) {
                ioTWileScanned?.let { device ->
                    stopDiscovery()
                    setupInfoView.setInfo(
                        ProductResourceHelper.getResLabel(device.ioTProductModel.modelId),
                        ProductResourceHelper.getResImage(device.ioTProductModel.modelId)
                    )
                    animViewSetup.playAnimation()
                    stepView.toStep(binding.layoutSetupInfo.id)
                }
            }
        }

        // Stores the chosen label and the group's uuid, which becomes null when no group is
        // picked. The device's model id decides whether the AC controller dialog comes first.
        setupInfoView.onAddDevice { label, group ->
            currentLabel = label
            groupId = group?.uuid

            ioTWileScanned?.let { device ->
                if (AcControllerUtils.isControllerAC(device.ioTProductModel.modelId)) {
                    dialogSetupACController.show(lifecycle)
                } else {
                    stepView.toStep(binding.layoutSetup.id)
                    startSetup()
                }
            }
        }.onLoading { titleRes, messageRes ->
            onLoading(titleRes, getString(messageRes))
        }.onSuccess { message ->
            dialogLoading.onDismissAndRemoveRes()
            showSuccessDialog(R.string.success, message)
        }.onFailure(onFailure)

        with(binding) {
            // setPreventDoubleClick guards against repeated taps; Start and Continue both restart
            // discovery.
            btnStart.setPreventDoubleClick { startDiscovery() }
            btnContinue.setPreventDoubleClick { startDiscovery() }
            btnFinish.setPreventDoubleClick { Config.mainNavigation.popBackStack() }

            // The safe calls leave the back button unwired when btnNavBack or its root is null.
            btnNavBack?.root?.setPreventDoubleClick { configWileDialogCache.showDialogConfirmCancel() }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every back press, like the nav back button, goes through the cancel confirmation held by
        // configWileDialogCache.
        configWileDialogCache.showDialogConfirmCancel()
    }

    private fun onLoading(titleRes: Int, message: String) {
        // Dismissing first means the single lazy instance is shown again with the new title and
        // message instead of staying on the old ones.
        dialogLoading.onDismissAndRemoveRes()
        dialogLoading.show(lifecycle, titleRes, message)
    }

    private fun showSuccessDialog(titleRes: Int, message: String) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(lifecycle = lifecycle, titleRes = titleRes, messStr = message)
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        timerUtils.cancel()
        // Matches the registerReceiver call in initControls.
        requireContext().unregisterReceiver(bleReceiver)
    }
}

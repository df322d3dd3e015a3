/*
 * Runs a five-step Wi-Fi device pairing screen: prepare, enter SSID and password, scan, enter
 * setup info, success. StepView shows one of five layouts at a time, and the buttons move between
 * them or hand off to startScan, startAPConfig and startSetup. ConnectivityObserver fills the SSID
 * field from the phone's current Wi-Fi and warns when that network is 5 GHz. The onSuccess and
 * onFailure callbacks dismiss the loading dialog and show the result. Leaving the fragment
 * releases resources through unregisterResource and stopConfig.
 */
package rogo.iot.module.rogo_app.devices.config.wifi

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.ConnectivityObserver
import rogo.iot.module.core.utils.TimerUtils
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.config.wifi.dialog.DialogSelectWifiDeviceConfigType
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.DialogNegative
import rogo.iot.module.rogo_app.utils.dialog.DialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigWifiDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class ConfigWifiDeviceFragment :
    BaseFragment<FragmentConfigWifiDeviceBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_wifi_device) {

    /**
     * The mode is chosen in dialogSelectWifiDeviceConfigType and stored in flashMode before the
     * prepare step advances.
     */
    enum class FlashMode {
        FLASH_FAST, FLASH_SLOW
    }

    internal val stepView: StepView by lazy { StepView(requireContext()) }
    internal val setupInfoView: SetupInfoView by lazy { SetupInfoView(requireContext()) }
    /**
     * Confirming leaves pairing through the main navigation graph. The cancel callback is empty,
     * so the user stays on the current step.
     */
    private val dialogConfirmCancelConfig: DialogNotificationWithConfirmButton by lazy {
        DialogNotificationWithConfirmButton(requireContext(), onConfirm = {
            Config.mainNavigation.popBackStack()
        }, onCancel = {
        })
    }
    internal val dialogLoading: DialogLoading by lazy { DialogLoading(requireContext()) }

    internal val maxScanningTime = 120
    internal val timerUtils = TimerUtils()
    internal var currentTime = 0
    internal var flashMode = FlashMode.FLASH_FAST
    internal var authCode = ""
    internal var connectionInfo: ConnectivityObserver.ConnectionInfo? = null

    /**
     * Confirm retries by calling startScan again. Cancel pops navController, not
     * Config.mainNavigation as the other exits do.
     */
    internal val dialogFailure: DialogNotificationWithConfirmButton by lazy {
        DialogNotificationWithConfirmButton(requireContext(),
            onConfirm = { startScan() },
            onCancel = { navController.popBackStack() })
    }

    /**
     * Confirm opens the system Wi-Fi settings with a plain startActivity, so no result comes back,
     * unlike openWifiSetting.
     */
    internal val dialogConfirmTurnOnWifi: DialogNegative by lazy {
        DialogNegative(requireContext(),
            onCancel = { navController.popBackStack() },
            onConfirm = { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) })
    }
    /**
     * Both choices record the mode and then advance exactly one step. When opened from btnStart on
     * the first step, that lands on llSsid.
     */
    internal val dialogSelectWifiDeviceConfigType: DialogSelectWifiDeviceConfigType by lazy {
        DialogSelectWifiDeviceConfigType(requireContext(), onFlashFast = {
            flashMode = FlashMode.FLASH_FAST
            stepView.nextStep()
        }, onFlashSlow = {
            flashMode = FlashMode.FLASH_SLOW
            stepView.nextStep()
        })
    }
    /**
     * This is registered during property initialization because the Activity Result API requires
     * registration before the fragment is started. The result code is only logged, and the
     * countdown starts whether or not the user changed anything.
     */
    internal val openWifiSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ILogR.D("After open wifi setting  ${it.resultCode == RESULT_OK}")
            startCountDown()
        }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        showToast(requireContext(), "Just for dev!", Toast.LENGTH_LONG)
        binding.apply {
            layoutSetupInfo.addView(setupInfoView)
            setupInfoView.init(lifecycle)
            // The argument order sets what nextStep and prevStep mean: layoutPrepare is first and
            // llBtnSuccess is fifth.
            stepView.setStep(
                StepView.Step(layoutPrepare),
                StepView.Step(llSsid),
                StepView.Step(layoutScanning),
                StepView.Step(layoutSetupInfo),
                StepView.Step(llBtnSuccess)
            )
        }
        // The observer is lazy, so this call creates it here, after the binding exists that its
        // Wi-Fi callback writes into.
        connectivityObserver.start()
    }

    /**
     * On the scanning step, this asks before cancelling. On the success step, it exits at once and
     * short-circuiting means prevStep is never called. Otherwise prevStep runs as part of the
     * condition: if it moves back, nothing more happens; if it returns false (already on the first
     * step), the screen exits.
     */
    private fun showPrevStep() {
        if (stepView.currentStep == binding.layoutScanning.id) {
            dialogConfirmCancelConfig.show(
                lifecycle,
                getString(R.string.cancel),
                getString(R.string.ask_to_cancel_pairing)
            )
        } else if (stepView.currentStep == binding.llBtnSuccess.id || !stepView.prevStep()) {
            Config.mainNavigation.popBackStack()
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            root.setPreventDoubleClick {
                it?.hideKeyboard()
            }
            btnStart.setPreventDoubleClick {
                dialogSelectWifiDeviceConfigType.show(lifecycle)
            }

            btnConfirmWifiInfo.setPreventDoubleClick {
                startScan()
            }

            btnNavBack.root.setPreventDoubleClick {
                showPrevStep()
            }

            // AP config starts with the typed credentials and authCode before the settings screen
            // opens, so the user can join the device's network there. The countdown starts when
            // they return.
            btnApStart.setPreventDoubleClick {
                startAPConfig(
                    binding.edtSsid.text.toString(),
                    binding.edtPassword.text.toString(), authCode
                )
                openWifiSetting.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
            }

            // This jumps straight back to the SSID step, skipping prepare, and clears the previous
            // setup info.
            btnAddAnother.setPreventDoubleClick {
                stepView.toStep(llSsid.id)
                setupInfoView.resetInfo()
            }

            btnFinish.setPreventDoubleClick {
                Config.mainNavigation.popBackStack()
            }
            edtPassword.activeRightButtonWhenType(
                R.drawable.ic_password_active,
                R.drawable.ic_password_normal
            ) {
                // The error text, including any 5G warning, clears only once both fields are
                // non-empty. Typing into just one field leaves it in place.
                if (!edtPassword.text.isNullOrEmpty() && !edtSsid.text.isNullOrEmpty()) txtError.text =
                    ""
            }
            edtSsid.activeRightButtonWhenType(
                R.drawable.ic_label_active,
                R.drawable.ic_label_normal
            ) {
                if (!edtPassword.text.isNullOrEmpty() && !edtSsid.text.isNullOrEmpty()) txtError.text =
                    ""
            }
            setupInfoView.onAddDevice { label, group ->
                startSetup(label, group)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterResource()
        stopConfig()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        showPrevStep()
    }

    override fun isCustomBackPressed(): Boolean = true

    /**
     * A null message shows as an empty string. Acknowledging the failure dialog advances one step
     * rather than going back.
     */
    internal val onFailure: (Int, String?) -> Unit =
        { container, mess ->
            dialogLoading.onDismissAndRemoveRes()
            showDialogFailure(
                requireContext(),
                R.string.error,
                mess ?: "",
                lifecycle = lifecycle
            ) { stepView.nextStep() }
        }

    internal val onSuccess: () -> Unit =
        {
            dialogLoading.onDismissAndRemoveRes()
            showDialogSuccess(
                requireContext(),
                R.string.success,
                lifecycle = lifecycle,
                messRes = R.string.add_device_success_mess
            )
        }

    /**
     * Every Wi-Fi connection updates connectionInfo, but only networks for which isRGWifi is false
     * overwrite the SSID field.
     */
    internal val connectivityObserver: ConnectivityObserver by lazy {
        ConnectivityObserver(requireContext(), loginGatewayNetworkSuccess = {
        }, actionWhenWifiConnected = {
            connectionInfo = it
            // Only fill in the SSID for the home network, not the device's own access point
            if (!isRGWifi(it.ssid)) {
                binding.apply {
                    edtSsid.setText(it.ssid)
                    // For example, connecting to a 5 GHz home network fills its SSID and shows the
                    // 5G alert. A 2.4 GHz network fills the SSID and clears the error text.
                    if (it.is5G()) {
                        txtError.setText(R.string.wifi_5g_connected_alert_mess)
                    } else txtError.setText("")
                }
            }
        }, lostWifi = {
            showToast(requireContext(), "Kết nối không ổn định!!!")
        })
    }

}

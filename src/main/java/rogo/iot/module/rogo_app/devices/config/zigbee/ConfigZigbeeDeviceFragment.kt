/*
 * Runs the flow for adding a Zigbee device through a gateway. Arguments supply the device type and
 * gateway id, and then scanning starts. A found device, held in iotZigbeePaired, is offered in a
 * dialog; for type 19 the user first picks a motor sub type. The user then gives a name and group
 * in SetupInfoView, which builds a SetupDeviceInfo and sends it to ConfigZigbeeHelper. Success
 * swaps the setup layout for a success screen, and any failure shows an error dialog. Pairing,
 * stopping and adding all do nothing while gatewayId is empty.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee

import android.os.Bundle

import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.model.device.DeviceSubTypeItem
import rogo.iot.module.core.utils.TimerUtils
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.config.ConfigZigbeeHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceHasBeenFound
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceSubTypeList
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigZigbeeDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTZigbeePaired
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo

class ConfigZigbeeDeviceFragment :
    BaseFragment<FragmentConfigZigbeeDeviceBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_zigbee_device) {

    companion object {
        const val DEVICE_TYPE = "deviceType"
        const val GATEWAY_ID = "gatewayId"
    }

    /**
     * Holds the argument value with its braces removed, and stays empty if the argument is
     * missing.
     */
    private var gatewayId: String = ""
    /**
     * The value -1 only results when there are no arguments; if the bundle exists but has no key,
     * Bundle.getInt gives 0, which still passes the -1 check.
     */
    internal var deviceType: Int = -1
    internal var second: Int = 60
    internal var currentTime: Int = 0
    /**
     * Both onAddDevice and onStartSetup read this through apply, so while it is null neither of
     * them does anything.
     */
    internal var iotZigbeePaired: IoTZigbeePaired? = null
    private val configZigbeeHelper = ConfigZigbeeHelper()
    val groupHelper = GroupHelper()
    internal val timerUtils = TimerUtils()

    /**
     * These are lazy because requireContext needs an attached fragment, so the dialog is built on
     * first use.
     */
    internal val dialogDeviceHasBeenFound: DialogDeviceHasBeenFound by lazy {
        DialogDeviceHasBeenFound(requireContext())
    }

    internal val setupInfoView: SetupInfoView by lazy {
        SetupInfoView(requireContext())
    }

    /**
     * Defaults to 30, the curtains item's last value; picking the gate item sets it to 31 before
     * startSetup runs.
     */
    internal var motorDevSubType = 30
    private val dialogMotorControllerType: DialogDeviceSubTypeList by lazy {
        DialogDeviceSubTypeList(
            requireContext(),
            listOf(
                DeviceSubTypeItem(
                    R.drawable.ic_curtain_general,
                    R.string.curtains,
                    100,
                    30
                ),
                DeviceSubTypeItem(
                    R.drawable.ic_motor_controller_general,
                    R.string.gate,
                    19,
                    31
                )
            ),
            {
                // The dialog's first callback goes back to scanning instead of setting up.
                startScan()
            },
            { deviceSubType ->
                motorDevSubType = deviceSubType.devSubType

                startSetup()
            }
        )
    }

    private val dialogLoading: DialogLoading by lazy {
        DialogLoading(requireContext())
    }

    /**
     * Shared by SetupInfoView and addZigbeeDevice. It dismisses the loading dialog first so the
     * failure dialog does not appear under it.
     */
    private val onFailure: (Int, String?) -> Unit = { errCode, errMsg ->
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D("ERROR_TAG", errCode, errMsg)
        requireContext().showDialogFailure(
            R.string.error,
            messRes = R.string.something_went_wrong_please_retry,
            lifecycle = lifecycle
        )
    }

    /**
     * Reuses the scanning layout as the result screen. With repeatCount 0 the success animation
     * plays once, and the countdown is hidden.
     */
    private val onAddZigbeeDeviceSuccess: () -> Unit = {
        dialogLoading.onDismissAndRemoveRes()

        binding.llBtnSuccess.show()
        binding.layoutSetup.gone()

        binding.layoutScanning.show()
        binding.animView.setAnimation(R.raw.animation_success)
        binding.animView.playAnimation()
        binding.animView.repeatCount = 0

        binding.txtCountDown.gone()

        binding.txtScanTitle.setText(R.string.success)
        binding.txtScanDes.setText(R.string.add_device_success_mess)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // The view must be attached and initialised before initEvents registers its callbacks.
        binding.layoutSetup.addView(setupInfoView)
        setupInfoView.init(lifecycle)
        deviceType =
            arguments?.getInt(DEVICE_TYPE) ?: -1
        // For example, "{ab12}" becomes "ab12"; a missing value becomes "".
        gatewayId = arguments?.getString(GATEWAY_ID)?.replace("{", "")?.replace("}", "") ?: ""
        ILogR.D("RogoDestination: ", deviceType, gatewayId)
        // Scanning starts at once, after both arguments are read, because startPairingDevice
        // checks them.
        startScan()
    }


    override fun initEvents() {
        super.initEvents()

        binding.root.setPreventDoubleClick {
            hideKeyboard(binding.root)
        }

        // The binding may not have this button, and the safe calls skip it when it is absent.
        binding.btnNavBack?.root?.setPreventDoubleClick {
            stopScan()
        }

        binding.btnTryAgain.setPreventDoubleClick {
            startScan()
        }

        setupInfoView
            .onAddDevice { name, group ->
                iotZigbeePaired?.apply {
                    // The loading dialog stays up until onAddZigbeeDeviceSuccess or onFailure
                    // dismisses it.
                    onLoading(R.string.please_wait, getString(R.string.pairing))
                    // device type 19 takes the sub type chosen in the motor controller dialog
                    val setupDeviceInfo = SetupDeviceInfo(
                        mac,
                        name,
                        group?.uuid,
                        ioTProductModel.modelId,
                        if (ioTProductModel.devType == 19) {
                            motorDevSubType
                        } else ioTProductModel.devSubType,
                        nwkAddr
                    )
                    addZigbeeDevice(setupDeviceInfo)
                }
            }
            .onLoading { titleRes, messageRes ->
                onLoading(titleRes, getString(messageRes))
            }
            .onSuccess { roomId ->
                dialogLoading.onDismissAndRemoveRes()
                // The room id string is passed as the dialog message.
                showSuccessDialog(R.string.success, roomId)
            }
            .onFailure(onFailure)

        binding.btnContinue.setPreventDoubleClick {
            startScan()
        }

        binding.btnFinish.setPreventDoubleClick {
            navController.popBackStack()
        }

        dialogDeviceHasBeenFound
            .onSkip {
                startScan()
            }
            .onStartSetup {
                iotZigbeePaired?.apply {
                    // Type 19 waits for a sub type choice, whose callback calls startSetup; other
                    // types go straight to setup.
                    if (ioTProductModel.devType == 19) {
                        dialogMotorControllerType.show(lifecycle)
                    }else {
                        startSetup()
                    }
                }
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back press is custom-handled, as isCustomBackPressed returns true, so scanning is
        // stopped here.
        stopScan()
    }

    override fun isCustomBackPressed() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled together with the view it serves.
        timerUtils.cancel()
    }

    private fun showSuccessDialog(titleRes: Int, message: String) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(
            titleRes,
            lifecycle = lifecycle,
            messStr = message
        )
    }

    private fun onLoading(titleRes: Int, message: String) {
        // Dismissing first means only one loading dialog is open, showing the new title and
        // message.
        dialogLoading.onDismissAndRemoveRes()
        dialogLoading.show(lifecycle, titleRes, message)
    }

    fun startPairingDevice(onDeviceFound: (IoTZigbeePaired) -> Unit) {
        // Both a gateway and a real device type are needed; otherwise the scan request is silently
        // skipped.
        if (gatewayId.isNotEmpty() && deviceType != -1) {
            configZigbeeHelper.startPairingZigbee(gatewayId, second, deviceType, onDeviceFound)
        }
    }

    fun stopPairingDevice() {
        if (gatewayId.isNotEmpty()) {
            configZigbeeHelper.stopPairingZigbee(gatewayId)
        }
    }

    private fun addZigbeeDevice(deviceInfo: SetupDeviceInfo) {
        // Without a gateway no request is sent and the loading dialog stays open.
        if (gatewayId.isNotEmpty()) {
            configZigbeeHelper.addZigbeeDevice(gatewayId, deviceInfo)
                .onFailure(onFailure)
                .onSuccess(onAddZigbeeDeviceSuccess)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairing is stopped again when the fragment itself is destroyed, covering exits that did
        // not go through back.
        stopPairingDevice()
    }
}

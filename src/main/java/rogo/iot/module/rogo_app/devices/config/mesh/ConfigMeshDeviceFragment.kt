/*
 * Runs the screen that finds and sets up Bluetooth mesh devices through a gateway, reacting to
 * Bluetooth state changes by starting or stopping discovery. When the found-device dialog reports
 * a choice, preSetupDevice passes the gateway id and the device's mesh uuid to ConfigMeshHelper
 * and chains the onIdentify, onFailure, onProgress and onSetupSuccess lambdas. After
 * identification the code either only shows the found dialog again or moves on to setup info,
 * where the Add device button builds a SetupDeviceInfo and starts the real setup. Shared state
 * lives in iotBleScanned, isJustIdentify and motorDevSubType. The Bluetooth receiver is registered
 * in initControls and must be unregistered in onDestroy.
 */
package rogo.iot.module.rogo_app.devices.config.mesh

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.ActivityCompat
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.device.DeviceSubTypeItem
import rogo.iot.module.core.base.model.group.GroupSelectionItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.TimerUtils
import rogo.iot.module.core.utils.sdk.config.ConfigMeshHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceHasBeenFound
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceSubTypeList
import rogo.iot.module.rogo_app.group.dialog.showCreateGroupDialog
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.DialogNegative
import rogo.iot.module.rogo_app.utils.dialog.DialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.magic_view.adapter.GroupSelectionAdapter
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigMeshDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo

class ConfigMeshDeviceFragment : BaseFragment<FragmentConfigMeshDeviceBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_mesh_device) {
    /**
     * Lazy, so the dialog is only built once the fragment has a context; the true flag is passed
     * straight to the dialog's constructor.
     */
    internal val dialogDeviceHasBeenFound by lazy { DialogDeviceHasBeenFound(requireContext(), true) }
    /**
     * Cancelled when identification completes, when setup starts from Add device, and in
     * onDestroy.
     */
    internal val timerUtils: TimerUtils = TimerUtils()

    internal var isScanning = false
    internal var maxScanningTime: Int = 60

    internal var currentTime: Int = 0
    /**
     * Toggled by group taps in groupAdapter; SetupDeviceInfo reads the group id from
     * groupAdapter.selectedGroupId() rather than from this field.
     */
    private var selectedGroup: IoTGroup? = null
    /**
     * The device currently being identified or set up; preSetupDevice and the Add device button do
     * nothing while it is null.
     */
    internal var iotBleScanned: IoTBleScanned? = null

    /**
     * Set to true by the Identify action and to false by Skip and Start setup; onIdentify branches
     * on it.
     */
    var isJustIdentify = false
    /**
     * Filled from the fragment arguments with braces stripped; while blank, preSetupDevice does
     * nothing.
     */
    protected var gatewayId = ""

    internal val configMeshHelper: ConfigMeshHelper = ConfigMeshHelper()
    internal val groupHelper: GroupHelper = GroupHelper()

    internal val dialogLoading: DialogLoading by lazy { DialogLoading(requireContext()) }
    internal val availableDevices = HashMap<String, IoTBleScanned>()
    internal val dialogIdentifyDevice by lazy { DialogIdentifyDevice(requireContext()) }

    /**
     * Shown when Bluetooth is turning off. Cancel leaves the screen, confirm asks the system to
     * enable Bluetooth, and the receiver dismisses it on STATE_ON.
     */
    private val dialogConfirmTurnOnBle by lazy {
        DialogNegative(requireContext(),
            onCancel = {
                navController.popBackStack()
            },
            onConfirm = {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                ActivityCompat.startActivityForResult(requireActivity(), enableBtIntent, 0, null)
            })
    }

    /**
     * Confirm retries by scanning again; cancel leaves the screen.
     */
    internal val dialogFailure by lazy {
        DialogNotificationWithConfirmButton(requireContext(),
            onConfirm = {
                startScan()
            },
            onCancel = {
                navController.popBackStack()
            })
    }

    /**
     * Confirm stops discovery and cancels any mesh setup before popping the main navigation;
     * cancel is a no-op that keeps the user here.
     */
    internal val dialogConfirmCancel by lazy {
        DialogNotificationWithConfirmButton(requireContext(),
            onConfirm = {
                stopDiscovery()
                configMeshHelper.cancelSetupMeshDevice()
                Config.mainNavigation.popBackStack()
            },
            onCancel = {})
    }

    /**
     * Used instead of the model's own sub type only when devType is 19. The default 30 equals the
     * last argument of the curtains entry below and is overwritten by the user's pick.
     */
    internal var motorDevSubType: Int = 30
    private val dialogMotorControllerType by lazy {
        val list: List<DeviceSubTypeItem> = listOf(
            DeviceSubTypeItem(R.drawable.ic_curtain_general, R.string.curtains, 100, 30),
            DeviceSubTypeItem(R.drawable.ic_motor_controller_general, R.string.gate, 19, 31),
        )
        // Going back restarts scanning; picking an item stores its devSubType and then opens the
        // setup-info step.
        DialogDeviceSubTypeList(requireContext(), list,
            onNavBack = {
                startScan()
            },
            startConfig = { itemSelected ->
                motorDevSubType = itemSelected.devSubType
                startSetupDevInfo()
            })
    }

    /**
     * The FirstItem row opens the create-group dialog, while group rows toggle the selection.
     */
    internal val groupAdapter by lazy {
        GroupSelectionAdapter { uiData ->
            if (uiData is FirstItem) {
                showDialogCreateGroup()
            }

            if (uiData is GroupSelectionItem) {
                // Example: tapping group A selects it and shows A's label, tapping A again clears
                // the selection and restores the placeholder text, and tapping B while A is
                // selected switches to B.
                if (selectedGroup?.uuid != uiData.group.uuid) {
                    selectedGroup = uiData.group
                    binding.txtSelectGroup.text = uiData.group.label
                } else {
                    selectedGroup = null
                    binding.txtSelectGroup.setText(R.string.select_group)
                }
            }
        }
    }

    /**
     * Holds the closer returned by showCreateGroupDialog; it starts as a no-op so the first call
     * is harmless.
     */
    private var onCancelCreateGroupDialog: () -> Unit = {}

    private val bleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra gives ERROR, which matches neither branch, so the intent is
                // ignored.
                val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (blueState) {
                    BluetoothAdapter.STATE_ON -> {
                        dialogConfirmTurnOnBle.onDismissAndRemoveRes()
                        ILogR.D("ConfigMeshDeviceFragment Ble state on")
                        startScan()
                    }

                    // Acting on TURNING_OFF stops discovery and setup while the adapter is still
                    // going down; other states such as OFF are ignored.
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        stopDiscovery()
                        configMeshHelper.cancelSetupMeshDevice()
                        dialogConfirmTurnOnBle.show(
                            lifecycle, R.string.bluetooth_is_off_mess, R.string.turn_on_bluetooth_mess
                        )
                    }
                }
            }
        }
    }

    /**
     * Used both for mesh setup and for group creation. It closes the loading, identify and found
     * dialogs, stops discovery, and shows an error whose confirm starts a new scan; a null message
     * becomes an empty string.
     */
    private val onFailure: (errCode: Int, msg: String?) -> Unit = { errCode, msg ->
        dialogLoading.onDismissAndRemoveRes()
        dialogIdentifyDevice.onDismissAndRemoveRes()
        dialogDeviceHasBeenFound.onDismissAndRemoveRes()
        isScanning = false
        stopDiscovery()
        requireContext().showDialogFailure(R.string.error, msg ?: "", lifecycle = lifecycle,
            onConfirm = {
                startScan()
            })
    }

    /**
     * The isAdded check stops binding access when progress arrives after the fragment is detached.
     * Example: progress 45 shows "45%".
     */
    private val onProgress: (type: String?, progress: Int, message: String) -> Unit = { type, progress, message ->
        if (isAdded) {
            binding.txtPercent.text = "${progress}%"
            binding.txtSetupDesc.text = message
        }
    }

    /**
     * Hides every other layout, shows the finish and continue buttons, and plays the success
     * animation once.
     */
    private val onSetupSuccess: () -> Unit = {
        isScanning = false
        binding.layoutPrepare.gone()
        binding.layoutSetup.gone()
        binding.layoutScanning.gone()
        binding.llBtnSuccess.show()
        binding.layoutSetupInfo.gone()
        binding.animViewSuccess.playAnimation()
        binding.animViewSuccess.repeatCount = 0
    }

    /**
     * Stops the timer and closes the identify dialog before deciding what comes next.
     */
    private val onIdentify: () -> Unit = {
        timerUtils.cancel()
        dialogIdentifyDevice.onDismissAndRemoveRes()
        if (isJustIdentify) {
            // In identify-only mode the found dialog is shown again for the same model, so the
            // user can still choose Skip or Start setup.
            val identifyIoTBle = iotBleScanned
            if (identifyIoTBle != null) {
                val identifyProductModel = identifyIoTBle.ioTProductModel
                dialogDeviceHasBeenFound.show(identifyProductModel.modelId, lifecycle)
            }
            ILogR.D("ConfigMeshDeviceFragment Just identify")
        } else {
            val iotBleTmp = iotBleScanned
            if (iotBleTmp != null) {
                // Device type 19 needs a sub type chosen by the user first
                if (iotBleTmp.ioTProductModel.devType == 19) {
                    dialogMotorControllerType.show(lifecycle)
                } else {
                    startSetupDevInfo()
                }
            }
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // Example: "{abc}" becomes "abc"; a missing argument gives an empty string.
        gatewayId = arguments?.getString(GATEWAY_ID)?.replace("{", "")?.replace("}", "").orEmpty()
        initSetupDeviceView()

        // The three actions set isJustIdentify first, because onIdentify reads it later to choose
        // its branch.
        dialogDeviceHasBeenFound.onIdentify {
            isJustIdentify = true
            dialogIdentifyDevice.show(lifecycle)
            preSetupDevice()
        }.onSkip {
            isJustIdentify = false
            startScan()
        }.onStartSetup {
            isJustIdentify = false
            dialogIdentifyDevice.show(lifecycle)
            if (iotBleScanned != null) {
                preSetupDevice()
            }
        }

        // Must stay paired with unregisterReceiver in onDestroy.
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        requireContext().registerReceiver(bleReceiver, intentFilter)
    }

    @SuppressLint("MissingPermission")
    override fun initEvents() {
        super.initEvents()
        binding.btnNavBack.root.setPreventDoubleClick {
            stopScan()
        }

        binding.btnStart.setPreventDoubleClick {
            val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            // If Bluetooth is already on, scanning starts right away; otherwise the system is
            // asked to enable it, and the receiver's STATE_ON branch starts the scan.
            if (bluetoothAdapter.isEnabled) {
                startScan()
            } else {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                ActivityCompat.startActivityForResult(requireActivity(), enableBtIntent, 0, null)
            }
        }

        binding.edtLabel.activeRightButtonWhenType(R.drawable.ic_label_active, R.drawable.ic_label_normal) { edtText ->
            if (!edtText.isNullOrBlank()) {
                binding.txtError.text = ""
            }
        }

        // Needs a scanned device and a non-blank label. A blank label shows an error, and with no
        // device the tap does nothing.
        binding.btnAddDevice.setPreventDoubleClick {
            if (iotBleScanned != null) {
                val label = binding.edtLabel.text.toString()
                if (label.isNotBlank()) {
                    // Read into a local so the mutable property gives a stable non-null value.
                    val iotBleTmp = iotBleScanned ?: return@setPreventDoubleClick
                    // For devType 19 the user's motor sub type replaces the model's devSubType;
                    // group id, model id, mesh uuid and label go into the same object.
                    val setupDeviceInfo = SetupDeviceInfo(iotBleTmp.uuidMesh, label, groupAdapter.selectedGroupId(), iotBleTmp.ioTProductModel.modelId,
                        if (iotBleTmp.ioTProductModel.devType == 19) {
                            motorDevSubType
                        } else {
                            iotBleTmp.ioTProductModel.devSubType
                        })
                    // Cancelled before setup starts so the timer cannot fire while setup runs.
                    timerUtils.cancel()
                    configMeshHelper.startSetupDevice(setupDeviceInfo)
                    // Switches the UI to the setup layout, which onProgress then updates.
                    binding.txtDeviceNameSetup.setText(
                        ProductResourceHelper.getResLabel(iotBleTmp.ioTProductModel.modelId))
                    binding.animViewSetup.playAnimation()
                    binding.layoutSetup.show()
                    binding.llBtnSuccess.gone()
                    binding.layoutSetupInfo.gone()
                    binding.layoutPrepare.gone()
                    binding.layoutScanning.gone()
                }
                else {
                    binding.txtError.setText(R.string.empty_label_mess)
                }
            }
        }

        binding.btnFinish.setPreventDoubleClick {
            navController.popBackStack()
        }

        binding.btnContinue.setPreventDoubleClick {
            startScan()
        }
    }

    private fun showDialogCreateGroup() {
        // Closes any create-group dialog still open before storing the closer of the new one.
        onCancelCreateGroupDialog()
        onCancelCreateGroupDialog = showCreateGroupDialog(requireContext(), lifecycle, onConfirm = { label, desc ->
            onLoading(R.string.please_wait, R.string.creating_group)
            groupHelper.createGroup(label, desc).onFailure { errCode, msg ->
                onFailure(errCode, msg)
            }.onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                onCancelCreateGroupDialog()
                showSuccessDialog(R.string.success, getString(R.string.creating_group_successful))
                // Refreshes the list so the new group appears for selection.
                refreshGroupList()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls the base handling first, then stopScan.
        stopScan()
    }

    private fun showSuccessDialog(title: Int, mess: String) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(title, lifecycle = lifecycle, messStr = mess)
    }

    private fun onLoading(title: Int, mess: Int) {
        dialogLoading.show(lifecycle, title, mess)
    }

    /**
     * Returns the helper's callback wrapper, so the caller attaches its own discovery callbacks.
     */
    fun discoveryMeshDevice(): ConfigMeshHelper.DiscoveryIoTBleCallbackWrapper {
        return configMeshHelper.discoveryMeshDevice()
    }

    fun stopDiscovery() {
        configMeshHelper.stopDiscovery()
    }

    fun preSetupDevice() {
        // Does nothing unless a gateway id and a scanned device are both present; the four lambdas
        // receive the results.
        if (gatewayId.isNotBlank() && iotBleScanned != null) {
            configMeshHelper.preSetupDevice(gatewayId, iotBleScanned!!.uuidMesh).onIdentify(onIdentify).onFailure(onFailure).onProgress(onProgress).onSuccess(onSetupSuccess)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops discovery, cancels setup and the timer, then unregisters the receiver registered
        // in initControls.
        stopDiscovery()
        configMeshHelper.cancelSetupMeshDevice()
        timerUtils.cancel()
        requireContext().unregisterReceiver(bleReceiver)
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Key of the argument read in initControls.
         */
        private const val GATEWAY_ID = "gatewayId"
    }
}

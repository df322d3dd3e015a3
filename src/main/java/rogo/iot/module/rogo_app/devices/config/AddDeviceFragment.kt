/*
 * Shows a two-column grid of device setup types and turns each tap into a navigation, a permission
 * request or a network or gateway check. initControls builds the Zigbee and Mesh equipment dialogs
 * and the gateway-checking dialog, then fills the grid from the partner-filtered type list. The
 * IR, Wile, camera, test and firmware dialogs are built lazily on first access. Every equipment
 * dialog sends an empty device list to gatewayCheckingFailure and otherwise hands the chosen item
 * to its matching start-config call. onDestroyView dismisses the checking dialog and calls
 * cancelCheckNetworkAvailable on the Zigbee helper.
 */
package rogo.iot.module.rogo_app.devices.config

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.PermissionUtils
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.config.ConfigMeshHelper
import rogo.iot.module.core.utils.sdk.config.ConfigZigbeeHelper
import rogo.iot.module.core.utils.sdk.config.LearnIrRemoteHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.devices.adapter.DeviceConfigTypeAdapter
import rogo.iot.module.rogo_app.devices.config.camera.DialogSelectCameraType
import rogo.iot.module.rogo_app.devices.config.wile.DialogUpgradeWileFirmware
import rogo.iot.module.rogo_app.devices.dialog.common.DialogCentralEquipmentList
import rogo.iot.module.rogo_app.testing.DialogTestingSmart
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app_ui.databinding.FragmentAddDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class AddDeviceFragment : BaseFragment<FragmentAddDeviceBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_add_device) {

    /**
     * Nullable and assigned in initControls. The show and dismiss helpers use safe calls, so they
     * do nothing before that assignment.
     */
    internal var dialogGatewayChecking: DialogGatewayChecking? = null
    /**
     * Assigned in initControls. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var dialogZigbeeEquipment: DialogCentralEquipmentList
    internal lateinit var dialogMeshEquipment: DialogCentralEquipmentList
    /**
     * Built on first access through requireContext(), so that first access must happen while the
     * fragment is attached. The picked item is passed on to startIRConfig.
     */
    internal val dialogIREquipment: DialogCentralEquipmentList by lazy {
        DialogCentralEquipmentList(
            requireContext(),
            2,
            onDeviceListEmpty = {
                gatewayCheckingFailure()
            },
            startConfig = {
                startIRConfig(it)
            },
        )
    }
    /**
     * Built the same way as the IR dialog, but the picked item is ignored because startWileConfig
     * takes no argument.
     */
    internal val dialogWileEquipment: DialogCentralEquipmentList by lazy {
        DialogCentralEquipmentList(
            requireContext(),
            2,
            onDeviceListEmpty = {
                gatewayCheckingFailure()
            },
            startConfig = {
                startWileConfig()
            },
        )
    }
    /**
     * All three helpers are created with the fragment instance, not with its view, so they outlive
     * onDestroyView.
     */
    internal val configZigbeeHelper: ConfigZigbeeHelper = ConfigZigbeeHelper()
    internal val configMeshHelper: ConfigMeshHelper = ConfigMeshHelper()
    internal val learnIrRemoteHelper: LearnIrRemoteHelper = LearnIrRemoteHelper()
    /**
     * Each grid click forwards only the item's configType to onItemClick.
     */
    private val deviceConfigTypeAdapter: DeviceConfigTypeAdapter by lazy {
        DeviceConfigTypeAdapter {
            onItemClick(it.configType)
        }
    }
    private val dialogTesting: DialogTestingSmart by lazy {
        DialogTestingSmart(requireContext())
    }
    /**
     * Both callbacks are empty, so starting or cancelling in this dialog triggers nothing here.
     */
    private val dialogUpgradeWileFirmware: DialogUpgradeWileFirmware by lazy {
        DialogUpgradeWileFirmware(
            requireContext(),
            onStartUpgrade = {

            },
            onCancelUpgrade = {

            },
        )
    }

    // Camera
    internal val dialogSelectCameraType: DialogSelectCameraType by lazy {
        // A vendor of 0 opens the camera setup screen, and any other value opens the third-party
        // camera screen. Both receive this fragment's destination id.
        DialogSelectCameraType(requireContext()) { vendor ->
            if (vendor == 0) Config.mainNavigation.toConfigCamera(R.id.addDeviceFragment)
            else Config.mainNavigation.toConfig3rdCamera(R.id.addDeviceFragment)
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // Unlike the Mesh dialog (0) and the IR and Wile dialogs (2), no integer argument is
        // passed here, so the constructor's default applies.
        dialogZigbeeEquipment = DialogCentralEquipmentList(
            requireContext(),
            onDeviceListEmpty = {
                gatewayCheckingFailure()
            },
            startConfig = {
                startZigbeeConfig(it)
            },
        )
        dialogMeshEquipment = DialogCentralEquipmentList(
            requireContext(),
            0,
            onDeviceListEmpty = {
                gatewayCheckingFailure()
            },
            startConfig = {
                startMeshConfig(it)
            },
        )

        dialogGatewayChecking = DialogGatewayChecking(requireContext())

        binding.apply {
            rvConfigType.layoutManager =
                GridLayoutManager(context, 2)
            // The list is submitted before the adapter is attached to the RecyclerView.
            deviceConfigTypeAdapter.submitList(getDeviceConfigTypeByPartner())
            rvConfigType.adapter = deviceConfigTypeAdapter

            // Only the FPT partner gets a different banner image. Other partners keep the layout's
            // default.
            if (Config.partner == Partner.FPT) {
                imgBanner.setImageResource(rogo.iot.module.resource.R.drawable.img_banner_product_fpt)
            }
        }

    }
    /**
     * Only FPT keeps type 8, which onItemClick routes to FPT camera setup. For example, if
     * getTypes returns types 1 to 8, other partners see types 1 to 7.
     */
    private fun getDeviceConfigTypeByPartner(): List<DeviceConfigType> {
        return if (Config.partner == Partner.FPT) {
            DeviceConfigType.getTypes()
        } else {
            DeviceConfigType.getTypes().filter { it.configType != 8 }
        }

    }

    override fun initEvents() {
        super.initEvents()
        binding.btnNavBack.setPreventDoubleClick {
            navController.popBackStack()
        }

        // Click banner setup product
        binding.imgBanner.setPreventDoubleClick {

        }
    }

    /**
     * Maps a config type to an action. For example, 3 calls startNetworkChecking(4), 4 calls it
     * with 20, and 6 calls it with 2. Any unmatched type, such as 9, goes to toConfigDevice(type).
     */
    private fun onItemClick(type: Int) {
        ILogR.D("AddDeviceFragment: onItemClick", type)
        when (type) {
            // PlayBox
            1 -> Config.mainNavigation.toSetupPlaybox(
                R.id.addDeviceFragment
            )

            // On API 31 and above, this asks for Bluetooth scan, Bluetooth connect and fine
            // location. Both the success and the failure callbacks go on to
            // startNetworkChecking(3), so a denial does not block this path. Below API 31 it goes
            // there directly.
            2 -> {
                // Android 12 Check Permission nearby devices ( location and nearby device)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ILogR.D("AddDeviceFragment: check permission", type)
                    PermissionUtils.checkPermissions(
                        requireContext(),
                        listOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        onSuccess = {
                            ILogR.D("AddDeviceFragment: check permission ok", type)
                            startNetworkChecking(3)
                        },
                        onFail = {
                            ILogR.D("DeviceConfigType: cancel check permission")
                            startNetworkChecking(3)
                        }
                    )
                } else {
                    ILogR.D("AddDeviceFragment: < android s", type)
                    startNetworkChecking(3)
                }
            }
            3 -> startNetworkChecking(4)
            4 -> startNetworkChecking(20)
            5 -> {
                Config.mainNavigation.toConfigWifiDevice(R.id.addDeviceFragment)
            }
            6 -> startNetworkChecking(2)

            // Wile
            7 -> {
                // Android 12 Check Permission nearby devices ( location and nearby device)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Unlike type 2, a denial here only logs, and the Wile gateway check never
                    // starts.
                    PermissionUtils.checkPermissions(
                        requireContext(),
                        listOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        onSuccess = {
                            checkWileGatewayAvailable()
                        },
                        onFail = {
                            ILogR.D("DeviceConfigType: cancel check permission")
                        }
                    )
                } else {
                    checkWileGatewayAvailable()
                }
            }

            8 -> {
                Config.mainNavigation.toConfigFptCamera(R.id.addDeviceFragment)
            }

            else -> Config.mainNavigation.toConfigDevice(type)
        }
    }

    /**
     * The dialog is shown against this fragment's lifecycle.
     */
    fun showDialogGatewayChecking() = dialogGatewayChecking?.show(lifecycle)

    fun dismissDialogGatewayChecking() = dialogGatewayChecking?.onDismissAndRemoveRes()

    /**
     * Shared by every equipment dialog's empty-list callback. It shows a failure dialog with the
     * checking_gateway_failure message.
     */
    private fun gatewayCheckingFailure(){
        requireContext().showDialogFailure(messRes = rogo.iot.module.resource.R.string.checking_gateway_failure, lifecycle = lifecycle)
    }

    /**
     * Runs after the base class teardown. It dismisses the checking dialog and calls
     * cancelCheckNetworkAvailable, but only on the Zigbee helper. The Mesh and IR helpers get no
     * matching call here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialogGatewayChecking()
        configZigbeeHelper.cancelCheckNetworkAvailable()
    }


}

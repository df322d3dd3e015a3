/*
 * Shows devices in a two-column staggered grid, either all of them or those of one group when
 * groupId is given, fed by the DeviceListViewModel shared with the activity. The fragment builds
 * DeviceControllerHelper with three callbacks: disconnect, rename and move to a group. Each
 * callback calls DeviceHelper and sends failures to the shared onFailure handler. Pull-to-refresh
 * and a successful delete both call refreshDeviceList; the devicesLiveData observer then maps
 * devices to UI items and submits them to the adapter.
 */
package rogo.iot.module.rogo_app.devices.home.content

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.HashMap
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.devices.home.adapter.HomeAdapter
import rogo.iot.module.rogo_app.devices.home.adapter.LiveCameraAdapter
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentDeviceListBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * A null groupId means no group filter: the empty banner is left unchanged, and mappingHomeUI
 * receives null.
 */
class DeviceListFragment(val groupId: String? = null) :
    BaseFragment<FragmentDeviceListBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_device_list) {
    val adapter by lazy {
        HomeAdapter(onItemClick)
    }

    val cameraAdapter by lazy {
        LiveCameraAdapter(onCameraClick)
    }

    private val deviceListViewModel: DeviceListViewModel by activityViewModels()
    /**
     * Lazy because requireContext and lifecycle are only valid once the fragment is attached; it
     * must be first touched after that.
     */
    internal val deviceControllerHelper by lazy {
        DeviceControllerHelper(
            requireContext(),
            lifecycle,
            this,
            deviceListViewModel,
            groupId,
            ::disconnectDevice,
            { device, label, elementsLabel ->
                updateDeviceLabel(device, label, elementsLabel)
            }
        ) { dev, group ->
            updateDeviceGroup(dev.uuid, group.uuid)
        }
    }

    /**
     * The Boolean argument is ignored. The list is refreshed and the stack cleared only when the
     * success dialog's action runs, not when the delete call returns.
     */
    private val onDisconnectSuccess: (Boolean) -> Unit = {
        deviceControllerHelper.dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(
            R.string.success,
            lifecycle = lifecycle,
            messRes = R.string.delete_device_successful_mess
        ) {
            deviceListViewModel.refreshDeviceList()
            deviceControllerHelper.clearStack()
        }
    }

    /**
     * Shared failure handler for delete, rename and group moves. It dismisses the loading dialog
     * first so the error dialog is not shown underneath it.
     */
    private val onFailure: (Int, String?) -> Unit = { code, message ->
        deviceControllerHelper.dialogLoading.onDismissAndRemoveRes()
        deviceControllerHelper.clearStack() //try clear stack
        ILogR.D("ERROR_TAG", code, message)
        requireContext().showDialogFailure(
            R.string.error,
            getString(R.string.something_went_wrong_please_retry),
            lifecycle = lifecycle
        )
    }

    val deviceHelper = DeviceHelper()

    override fun initEvents() {
        super.initEvents()
        binding.btnAdd.setPreventDoubleClick {
            Config.mainNavigation.toAddDevice(rogo.iot.module.rogo_app.R.id.rogoMainFragment)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Set explicitly so the spinner stays on until the observer clears it after the list
            // is mapped.
            binding.refreshLayout.isRefreshing = true
            deviceListViewModel.refreshDeviceList()
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.rvDevices.adapter = adapter

        binding.rvDevices.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // Only in group mode is the empty-state image replaced by the group's banner, chosen from
        // the group's desc, with rounded corners and 0.8 alpha.
        if (groupId != null) {
            //round emptyInfo
            val radius = requireContext().resources.getDimension(R.dimen.common_dialog_radius)
            val builder = binding.imgEmpty.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(radius)
            binding.imgEmpty.shapeAppearanceModel = builder.build()
            binding.imgEmpty.alpha = 0.8f
            binding.imgEmpty.setImageResource(
                GroupHelper().getGroup(groupId).desc.getGroupBanner()
            )
        }
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even though the
        // ViewModel outlives the fragment.
        deviceListViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            //empty case
            if (devices.isEmpty()) {
                // With no devices, the mapping step is skipped and the spinners are turned off
                // right away.
                binding.llEmpty.show()
                binding.rvDevices.gone()
                binding.progressBar.gone()
                binding.refreshLayout.isRefreshing = false
            } else {
                binding.progressBar.show()
                // map devices into home UI items
                deviceListViewModel.mappingHomeUI(groupId) { uiList ->
                    binding.rvDevices.show(uiList.isEmpty())
                    if (uiList.isEmpty()) {
                        binding.llEmpty.show()
                        binding.rvDevices.gone()
                    } else {
                        binding.llEmpty.gone()
                        binding.rvDevices.show()
                    }

                    // Progress and refresh indicators are cleared only after the list is
                    // submitted, so they cover the whole mapping time.
                    adapter.submitList(uiList)

                    binding.progressBar.gone()
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun updateDeviceGroup(
        deviceId: String,
        groupId: String
    ): RequestCallbackWrapper<IoTDevice> {
        // Only the failure handler is attached here; the wrapper is returned so the caller can
        // chain its own success handling.
        return deviceHelper.updateDeviceGroup(deviceId, groupId).onFailure(onFailure)
    }

    private fun getDevices(): List<IoTDevice> {
        // A blank id such as "" or "  " counts as no group and returns every device.
        return if (groupId == null || groupId.isBlank()) {
            deviceHelper.getAllDevice()
        } else {
            deviceHelper.getDeviceByGroup(groupId)
        }
    }

    private fun disconnectDevice(device: IoTDevice) {
        // The device is deleted by uuid; the success branch logs the result and runs the shared
        // success flow.
        deviceHelper.delete(device.uuid).onSuccess {
            ILogR.D("DISCONNECT_DEV_SUCCESS ", it)
            onDisconnectSuccess.invoke(true)
        }.onFailure(onFailure)
    }

    private fun updateDeviceLabel(
        device: IoTDevice,
        label: String,
        elementsLabel: HashMap<Int, String>
    ): RequestCallbackWrapper<IoTDevice> {
        // elementsLabel goes to DeviceHelper unchanged, as a map from int keys to labels, next to
        // the device label.
        return deviceHelper.updateDeviceLabel(
            device.uuid,
            label,
            elementsLabel
        ).onFailure(onFailure)
    }
}

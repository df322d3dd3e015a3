/*
 * Runs the app's main screen, where a bottom bar picks the page shown in a view pager whose
 * swiping is turned off. It builds the smart-dialog caches, and each of them refreshes the smart
 * list through the shared SmartViewModel. Device list updates are filtered off the main thread and
 * then passed to those caches. The add button acts according to the current page. The page index
 * and, on page 4, the open dialog stack are saved in onPause and restored in onResume.
 */
package rogo.iot.module.rogo_app.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.RogoMainActivity
import rogo.iot.module.rogo_app.devices.home.DialogAddDeviceOrRoom
import rogo.iot.module.rogo_app.devices.home.HomeFragment
import rogo.iot.module.rogo_app.group.ControlGroupFragment
import rogo.iot.module.rogo_app.group.GroupViewModel
import rogo.iot.module.rogo_app.group.dialog.showCreateGroupDialog
import rogo.iot.module.rogo_app.location.LocationViewModel
import rogo.iot.module.rogo_app.smart.SmartViewModel
import rogo.iot.module.rogo_app.smart.caching.EstablishSmartDialogCache
import rogo.iot.module.rogo_app.smart.renew.SmartDialogHelper
import rogo.iot.module.rogo_app.smart.renew.dialog.cmd.SetupSmartScenarioDialog
import rogo.iot.module.rogo_app.smart.renew.dialog.trigger.CustomAutomationDialogCache
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app.R as AppR
import rogo.iot.module.resource.R as ResourceR
import rogo.iot.module.rogo_app_ui.databinding.FragmentRogoMainBinding
import rogo.iot.module.rogocore.sdk.define.IoTGroupType

open class RogoMainFragment : BaseFragment<FragmentRogoMainBinding>(R.layout.fragment_rogo_main) {
    /**
     * Filled only in onPause while page 4 is showing, handed back to the establish cache in
     * onResume, and emptied in onDestroy.
     */
    private val recentDialogStack = Stack<RogoDialog<*>>()
    /**
     * Page index saved in onPause. It starts at 0, so the first onResume shows the first page.
     */
    private var savePositionVp = 0
    /**
     * Open so that subclasses can supply more pages; the add button indexes this list by the
     * current pager item.
     */
    var fragments: List<Fragment> = listOf(HomeFragment.newInstance())
    /**
     * Assigned in initControls; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var establishDialogCache: EstablishSmartDialogCache
    lateinit var smartDialogHelper: SmartDialogHelper
    lateinit var customAutomationDialogCache: CustomAutomationDialogCache
    /**
     * Built on first use, because it needs an attached context; its callback reloads the smart
     * list.
     */
    internal val setupSmartScenarioDialog by lazy {
        SetupSmartScenarioDialog(requireContext(), lifecycle) {
            smartViewModel.refreshSmart()
        }
    }

    private val deviceListViewModel: DeviceListViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    protected val groupHelper = GroupHelper()

    internal val groupViewModel by activityViewModels<GroupViewModel>()
    internal val dialogLoading by lazy { DialogLoading(requireContext()) }
    internal val smartViewModel by activityViewModels<SmartViewModel>()
    private val deviceViewModel: DeviceListViewModel by activityViewModels()
    /**
     * Holds the close action returned by the last showCreateGroupDialog call. It starts as a
     * no-op, so calling it is always allowed.
     */
    internal var onCancelCreateGroupDialog: () -> Unit = {}

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        establishDialogCache =
            EstablishSmartDialogCache(requireContext(), lifecycle) {
                smartViewModel.refreshSmart()
            }
        // The device target is turned into a JSON string so it can travel as a plain navigation
        // argument.
        establishDialogCache.setClickToRunListener(object : EstablishSmartDialogCache.ClickToRunListener {
            override fun onMoveToFragment(labelSmart: String, target: TargetInfo.Device) {
                val targetJson = Gson().toJson(target)
                Config.mainNavigation.toClickToRunSmart(
                    AppR.id.rogoMainFragment,
                    labelSmart,
                    targetJson
                )
            }
        })

        smartDialogHelper = SmartDialogHelper(requireContext(), lifecycle)

        customAutomationDialogCache =
            CustomAutomationDialogCache(requireContext(), lifecycle) {
                establishDialogCache.showDialogCreateCustomTrigger()
            }

        initBottomBarWithViewPager()

        // Each later check overrides the earlier ones, so tab_scenario gives 2, tab_automation
        // gives 4, and any unlisted id falls back to 0.
        binding.bottomBar.setOnItemSelected { tagId ->
            var index = if (tagId == R.id.tab_group) 1 else 0
            index = if (tagId == R.id.tab_scenario) 2 else index
            index = if (tagId == R.id.tab_schedule) 3 else index
            index = if (tagId == R.id.tab_automation) 4 else index
            binding.vpMain.currentItem = index
        }

        // The filter runs on Dispatchers.Default, and the caches are updated back on Main. The
        // coroutine lives in the fragment's lifecycleScope, not in the view's scope.
        deviceViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            lifecycleScope.launch(Dispatchers.Default) {
                val listControllableDev =
                    devices.filter { DeviceHelper.isControllableDev(it) }
                withContext(Dispatchers.Main) {
                    establishDialogCache.noticeControllableDevicesChange(
                        listControllableDev
                    )
                    establishDialogCache.noticeAllDevices(devices)
                    // The new smart UI helper gets only the controllable devices, and only when
                    // that UI is enabled.
                    if (Config.isNewSmartUI) {
                        smartDialogHelper.deviceListObserver(listControllableDev)
                    }
                }
            }
        }

        // Page changes come only from the bottom bar, so the index mapping above stays the single
        // source of the current page.
        binding.vpMain.isUserInputEnabled = false

    }

    override fun initEvents() {
        super.initEvents()

        // Local copy used by the click lambdas below.
        val binding = binding
        // create the add dialog up front
        dialogAddDeviceOrRoom

        binding.btnNavDrawer.setPreventDoubleClick {
            (requireActivity() as RogoMainActivity).openDrawer()
        }

        binding.btnAdd.setPreventDoubleClick {
            // Page 0 opens the add device or room dialog, page 1 asks the group page to start
            // creating a group, and pages 2 to 4 start smart creation.
            when (binding.vpMain.currentItem) {
                0 -> dialogAddDeviceOrRoom.show(lifecycle) //show dialog create device or group
                1 -> {
                    //go to create group
                    (fragments[binding.vpMain.currentItem] as ControlGroupFragment).startCreateGroup()
                }

                2, 3, 4 -> startCreateSmart()
            }
        }

        // Runs after the listeners are set, so each view model loads its data once per initEvents.
        deviceListViewModel.refreshDeviceList()
        locationViewModel.refresh()
        groupViewModel.refreshGroup()
    }

    /**
     * Ignores the error code, closes the loading dialog, and shows the message, or an empty string
     * when the message is null.
     */
    internal val onFailure: (Int, String?) -> Unit = { _, s ->
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogFailure(
            ResourceR.string.error,
            s ?: "",
            lifecycle = lifecycle
        )
    }

    internal fun showSuccessDialog(title: Int, message: String) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(title, lifecycle = lifecycle, messStr = message)
    }

    /**
     * The second callback first closes any group dialog that is already open, then stores the
     * closer of the new one, so at most one stays open.
     */
    internal val dialogAddDeviceOrRoom by lazy {
        DialogAddDeviceOrRoom(
            requireContext(),
            { Config.mainNavigation.toAddDevice(AppR.id.rogoMainFragment) },
            {
                onCancelCreateGroupDialog()
                onCancelCreateGroupDialog = showCreateGroupDialog(
                    requireContext(),
                    lifecycle
                ) { label: String, desc: IoTGroupType ->
                    showLoadingDialog(ResourceR.string.please_wait, getString(ResourceR.string.creating_group))
                    // On success it closes the loading and group dialogs, shows the success
                    // dialog, and calls notifyUpdateState(null) on the group view model; a failure
                    // goes to onFailure.
                    groupHelper.createGroup(
                        label,
                        desc,
                    ).onFailure(onFailure)
                        .onSuccess {
                            dialogLoading.onDismissAndRemoveRes()
                            onCancelCreateGroupDialog()
                            showSuccessDialog(
                                ResourceR.string.success,
                                getString(ResourceR.string.creating_group_successful)
                            )
                            groupViewModel.notifyUpdateState(null)
                        }
                }
            }
        )
    }

    /**
     * With isShow false, the title and message are ignored and the loading dialog is only
     * dismissed.
     */
    private fun showLoadingDialog(title: Int, message: String, isShow: Boolean = true) {
        if (isShow) {
            dialogLoading.show(lifecycle, title, message)
        } else {
            dialogLoading.onDismissAndRemoveRes()
        }
    }

    /**
     * Unlocks the drawer and puts the pager and bottom bar back on the saved page, so both show
     * the same index.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as RogoMainActivity).lockDrawer(false)
        binding.vpMain.currentItem = savePositionVp
        binding.bottomBar.setItemActiveIndex(savePositionVp)
        // Only page 4 had its dialogs backed up, so only that page restores them.
        if (savePositionVp == 4) {
            establishDialogCache.restoreDialogStack(recentDialogStack)
        }
    }


    /**
     * Locks the drawer and records the page before the fragment leaves the screen; on page 4 it
     * also copies the cache's open dialogs.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as RogoMainActivity).lockDrawer(true)
        savePositionVp = binding.vpMain.currentItem
        if (savePositionVp == 4) {
            recentDialogStack.addAll(establishDialogCache.backupStackDialog())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialogs still held so the stack does not outlive the fragment.
        recentDialogStack.clear()
    }
}

/*
 * Shows a list of smart items of one kind, where smartType 0 is scenarios, 1 is schedules, 2 is
 * automations and any other value is the generic list. The data comes from a SmartViewModel shared
 * with the activity. Each smartLiveData emission is mapped through mappingSmart into UI items for
 * SmartAdapter and switches between the empty view and the list. For automations a second mapping
 * feeds SmartByDeviceAdapter, and a popup menu swaps the RecyclerView between the two adapters
 * while automationFilterMode records the choice. Item taps activate or upgrade smarts or hand them
 * to showSmartInfo. Deletions end by asking the view model to refresh.
 */
package rogo.iot.module.rogo_app.smart.command.content

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.SmartViewModel
import rogo.iot.module.rogo_app.smart.adapter.SmartAdapter
import rogo.iot.module.rogo_app.smart.bydevice.SmartByDeviceAdapter
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.smart.renew.dialog.upgrade.UpgradeSmartDialogCache
import rogo.iot.module.rogo_app.utils.collapse
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure as showNotificationFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.expand
import rogo.iot.module.rogo_app_ui.databinding.FragmentSmartUiBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk

/**
 * The default callbacks only log, so a fragment built without arguments shows the list but cannot
 * create smarts or open details.
 */
class SmartUIFragment(
    val smartType: Int = -1,
    private val startCreateSmart: () -> Unit = {
        ILogR.E(TAG, "cannot create smart")
    },
    private val showSmartInfo: (UIItem) -> Unit = {
        ILogR.E(TAG, "showSmartInfo")
    }
) :
    BaseFragment<FragmentSmartUiBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_smart_ui) {
    // Lazy because requireContext is only valid once the fragment is attached; refreshSmart is
    // passed so the upgrade flow can reload the list.
    private val upgradeSmartDialogCache by lazy {
        UpgradeSmartDialogCache(
            requireContext(),
            lifecycle,
            smartViewModel::refreshSmart
        )
    }

    // The first lambda handles an item action and the second handles a secondary action; both
    // dispatch on the SmartUIItem subtype.
    private val adapter by lazy {
        SmartAdapter(
            active@{ uiItem ->
                if (uiItem !is SmartUIItem)
                    // Items that are not SmartUIItem, such as other UIItem kinds, are ignored.
                    return@active

                // Old scenarios can still be run directly through the SDK scenario handler.
                if (uiItem is SmartUIItem.ScenarioOld) {
                    SmartSdk.scenarioHandler().activeScenario(uiItem.ioTScenario.uuid)
                } else if (uiItem is SmartUIItem.ScheduleOld) {
                    // Old schedules are not run; the user is offered an upgrade to the new smart
                    // format instead.
                    upgradeSmartDialogCache.showDialogUpgradeSmartFromOld(uiItem.ioTScheduleOld)
                } else if (uiItem is SmartUIItem.AutomationOld) {
                    upgradeSmartDialogCache.showDialogUpgradeSmartFromOld(uiItem.ioTAutomation)
                } else {
                    // Type 0 (scenario) is activated in place; every other new smart type opens
                    // its details through showSmartInfo.
                    if (uiItem.type == 0) {
                        smartHelper.activeSmart(uiItem.smart.uuid)
                        // The label is wrapped in bold tags, so the banner reads as the localized
                        // prefix followed by the bold scenario name.
                        val activeString =
                            getString(R.string.active_scenario) + " <b>" + uiItem.smart.label + "</b>."
                        binding.txtActiveSmart.text =
                            HtmlCompat.fromHtml(activeString, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        // The banner expands over 300 ms, and a collapse is posted 2000 ms later,
                        // so it stays visible for about two seconds.
                        expand(binding.txtActiveSmart, 300)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            collapse(binding.txtActiveSmart, 300)
                        }, 2000)
                    } else {
                        showSmartInfo.invoke(uiItem)
                    }
                }
            },
            { uiItem ->
                uiItem as SmartUIItem

                // The cast above throws for any item that is not a SmartUIItem. Old scenarios open
                // the upgrade dialog, new smarts of type 0 open details, and all other items do
                // nothing.
                if (uiItem is SmartUIItem.ScenarioOld) {
                    upgradeSmartDialogCache.showDialogUpgradeSmartFromOld(uiItem.ioTScenario)
                }
                else if (uiItem.smart.type == 0) {
                    showSmartInfo.invoke(uiItem)
                }
            }
        )
    }

    private val smartByDeviceAdapter by lazy {
        // The by-device list only opens details; it has no activate path.
        SmartByDeviceAdapter { uiItem ->
            showSmartInfo.invoke(uiItem)
        }
    }

    // -1 means the two-column grid of all automations and 1 means the by-device list. Only the
    // observer's by-device branch reads it.
    private var automationFilterMode = -1

    // Created with the fragment; it performs activation and the sequential deletes in
    // deleteSmarts.
    private val smartHelper = SmartHelper()

    // Scoped to the activity, so sibling fragments of other smart types share the same live data
    // and refresh.
    private val smartViewModel by activityViewModels<SmartViewModel>()
    private val dialogLoading by lazy { DialogLoading(requireContext()) }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.apply {
            // The banner starts hidden and the spinner stays visible until the first mapped list
            // arrives.
            binding.txtActiveSmart.gone()
            binding.progressBar.show()
            // Each emission remaps the list. For automation a second by-device mapping also runs;
            // it toggles the empty and list views only in the by-device filter mode.
            smartViewModel.smartLiveData.observe(viewLifecycleOwner) {
                smartViewModel.mappingSmart({ smartUIItemList ->
                    val progressBar = binding.progressBar
                    val llEmpty = binding.llEmpty
                    val rvSmarts = binding.rvSmarts
                    progressBar.gone()
                    // The grid list is submitted on every emission, even in by-device mode, so
                    // switching back to all shows current data.
                    adapter.submitList(smartUIItemList)
                    // A null or empty list shows the empty state. In by-device mode both mapping
                    // callbacks toggle these views, so the visible state follows the list they
                    // map.
                    if (smartUIItemList.isNullOrEmpty()) {
                        llEmpty.show()
                        rvSmarts.gone()
                    } else {
                        llEmpty.gone()
                        rvSmarts.show()
                    }
                }, smartType)

                if (smartType == 2) { //automation
                    smartViewModel.mappingSmart({
                        val progressBar = binding.progressBar
                        val llEmpty = binding.llEmpty
                        val rvSmarts = binding.rvSmarts
                        progressBar.gone()
                        smartByDeviceAdapter.submitList(it)
                        // Only the by-device list, when it is the one shown, decides what is
                        // visible.
                        if (automationFilterMode != 1) return@mappingSmart
                        if (it.isNullOrEmpty()) {
                            llEmpty.show()
                            rvSmarts.gone()
                        } else {
                            llEmpty.gone()
                            rvSmarts.show()
                        }
                    })
                }
            }

            // Same two-column grid that the "all" menu option restores.
            rvSmarts.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvSmarts.setHasFixedSize(true)
            rvSmarts.adapter = adapter

            // Any smartType outside 0 to 2, including the default -1, uses the generic empty
            // message with the scenario title.
            when (smartType) {
                0 -> {
                    binding.txtEmptySubtitle.text =
                        getString(R.string.empty_scenario_list_mess)
                    binding.txtTitle.text = getString(R.string.scenario)
                    binding.txtSubtitle.text = getString(R.string.scenario_desc)
                }
                1 -> {
                    binding.txtEmptySubtitle.text =
                        getString(R.string.empty_schedule_list_mess)
                    binding.txtTitle.text = getString(R.string.schedule)
                    binding.txtSubtitle.text = getString(R.string.schedule_des)
                }
                2 -> {
                    binding.txtEmptySubtitle.text =
                        getString(R.string.empty_automation_list_mess)
                    binding.txtTitle.text = getString(R.string.automation)
                    binding.txtSubtitle.text = getString(R.string.automation_des)
                    // The filter button is only shown for automations, the only type with a
                    // by-device list.
                    binding.btnAutomationFilter.show()
                }
                else -> {
                    binding.txtEmptySubtitle.text =
                        getString(R.string.empty_smart_list_mess)
                    binding.txtTitle.text = getString(R.string.scenario)
                    binding.txtSubtitle.text = getString(R.string.scenario_desc)
                }
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            binding.btnAdd.setPreventDoubleClick { startCreateSmart.invoke() }
            binding.refreshLayout.setOnRefreshListener {
                // The pull spinner is cleared at once instead of waiting for the refresh; the list
                // updates when new data is emitted.
                binding.refreshLayout.isRefreshing = false
                smartViewModel.refreshSmart()
            }
            binding.btnAutomationFilter.setPreventDoubleClick {
                showDevMenu(binding.btnAutomationFilter)
            }

            binding.txtSubtitle.setPreventDoubleClick {
            }
        }
    }

    // Dismisses any loading dialog first. Code 101 shows the message as given, or an empty string
    // when it is null. Any other code, such as 500, shows the generic retry text.
    private fun showDialogFailure(code: Int, message: String?) {
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D(ERROR_TAG, code, message)
        val mess = if (code == 101) {
            message ?: ""
        } else {
            getString(R.string.something_went_wrong_please_retry)
        }

        requireContext().showNotificationFailure(R.string.error, mess, lifecycle = lifecycle) {}
    }

    // Picks title, message, loading text, success text, id and route from the old-item subtype.
    // The final branch casts to AutomationOld, so any other subtype throws.
    private fun showDialogConfirmDeleteOldSmart(smartUIItem: SmartUIItem) {
        val titleRes: Int
        val messRes: Int
        val loadingRes: Int
        val successMessage: String
        val smartId: String
        var smartName = ""
        // Local value that shadows the fragment's smartType and only selects which SDK handler
        // deletes the item.
        val smartType: Int
        if (smartUIItem is SmartUIItem.ScenarioOld) {
            titleRes = R.string.remove_scenario
            messRes = R.string.remove_scenario_mess
            loadingRes = R.string.deleting_scenario_mess
            successMessage = getString(R.string.delete_scenario_success_mess)
            smartName = smartUIItem.ioTScenario.label ?: ""
            smartId = smartUIItem.ioTScenario.uuid
            smartType = 0
        } else if (smartUIItem is SmartUIItem.ScheduleOld) {
            titleRes = R.string.remove_schedule
            messRes = R.string.remove_schedule_mess
            loadingRes = R.string.removing_schedule_mess
            successMessage = getString(R.string.remove_schedule_success_mess)
            smartName = smartUIItem.ioTScheduleOld.label ?: ""
            smartId = smartUIItem.ioTScheduleOld.uuid
            smartType = 1
        } else {
            titleRes = R.string.remove_automation
            messRes = R.string.remove_automation_mess
            loadingRes = R.string.removing_automation_mess
            successMessage = getString(R.string.remove_automation_success_mess)
            // Old automations have no label used here, so the confirmation message gets the
            // localized "this" word instead of a name.
            smartName = getString(R.string.this_str)
            smartId = (smartUIItem as SmartUIItem.AutomationOld).ioTAutomation.uuid
            smartType = 2
        }

        // Success dismisses loading, refreshes the list and shows the success text. Failure logs
        // the item as JSON and routes to showDialogFailure.
        val callback = object : RequestCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                dialogLoading.onDismissAndRemoveRes()
                smartViewModel.refreshSmart()
                requireContext().showDialogSuccess(
                    R.string.success,
                    lifecycle = lifecycle,
                    messStr = successMessage
                )
            }

            override fun onFailure(code: Int, message: String?) {
                ILogR.D(ERROR_TAG, Gson().toJson(smartUIItem))
                showDialogFailure(code, message)
            }
        }

        // The message resource is a format string whose placeholder receives smartName.
        requireContext().showDialogNegative(
            titleRes,
            messStr = String.format(requireContext().getString(messRes), smartName),
            lifecycle = lifecycle,
            onCancel = {
            },
            onConfirm = {
                dialogLoading.show(lifecycle, R.string.please_wait, loadingRes)

                when (smartType) {
                    // The loading dialog is already shown on confirm; the callback above dismisses
                    // it on either outcome.
                    0 -> SmartSdk.scenarioHandler().delete(smartId, callback)
                    1 -> SmartSdk.scheduleHandler().delete(smartId, callback)
                    else -> SmartSdk.automationHandler().delete(smartId, callback)
                }
            }
        )
    }

    private fun showDevMenu(view: View) {
        val popup = PopupMenu(requireContext(), view)
        // Inflates a two-option menu whose items swap both the layout manager and the adapter
        // together.
        popup.menuInflater.inflate(rogo.iot.module.rogo_app.R.menu.automation_filter_menu, popup.menu)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == rogo.iot.module.rogo_app.R.id.mnu_all) {
                this.automationFilterMode = -1
                binding.rvSmarts.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.rvSmarts.adapter = adapter
            }
            if (item.itemId == rogo.iot.module.rogo_app.R.id.mnu_by_device) {
                // Setting mode 1 lets the by-device mapping control the empty and list views on
                // the next emission; the current views are not toggled here.
                this.automationFilterMode = 1
                binding.rvSmarts.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.rvSmarts.adapter = smartByDeviceAdapter
            }
            // Returning true marks every click as handled, including items that match neither id.
            true
        }

        popup.show()
    }

    companion object {
        private const val TAG = "SmartUIFragment"
        private const val ERROR_TAG = "ERROR_TAG"

        /**
         * Maps a smart type to its label resource; unknown types return -1, which is not a valid
         * resource id.
         */
        fun getSmartLabel(type: Int) = when (type) {
            -1 -> R.string.all
            0 -> R.string.scenario
            1 -> R.string.schedule
            2 -> R.string.automation
            else -> -1
        }
    }

    // Collects the grid items whose type equals this fragment's smartType and deletes them one at
    // a time under a loading dialog.
    private fun clearAll() {
        val list = adapter.currentList
            .filterIsInstance<SmartUIItem>()
            .filter { it.type == smartType }
        ILogR.D(TAG, "auto size = ${list.size}")

        dialogLoading.show(lifecycle, R.string.please_wait)
        // Starts at index 0; an empty list dismisses the loading dialog at once.
        deleteSmarts(list, 0)
    }

    // Deletes recursively, starting each delete only after the previous one reports back. A
    // failure is logged and skipped, and the list refreshes after each success. With three items,
    // positions 0, 1 and 2 are deleted in turn, then position 3 equals the size and ends the run.
    private fun deleteSmarts(smarts: List<SmartUIItem>, pos: Int) {
        if (pos == smarts.size) {
            dialogLoading.onDismissAndRemoveRes()
            ILogR.D(TAG, "done")
            return
        }
        // The index is captured by the callbacks, so each log line names the item that this delete
        // targeted.
        smartHelper.delete(smarts[pos].smart.uuid)
            .onSuccess {
                smartViewModel.refreshSmart()
                ILogR.D(TAG, "automation ${smarts[pos].smart.label} has been deleted")
                deleteSmarts(smarts, pos + 1)
            }
            .onFailure { _, _ ->
                ILogR.D(TAG, "automation ${smarts[pos].smart.label} delete failed")
                deleteSmarts(smarts, pos + 1)
            }
    }
}

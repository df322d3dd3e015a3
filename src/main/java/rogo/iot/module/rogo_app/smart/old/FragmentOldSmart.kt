/*
 * Shows old-style smart items (scenarios, automations, schedules) from an activity-scoped view
 * model in a two-column staggered grid, and lets the user convert one to the new smart format.
 * Card taps (except on scenarios) and menu actions both go to startTransformToNewSmart. It asks
 * for confirmation, asks SmartHelper for an IoTUpgradeToSmart built from the item's uuid and a
 * type code, and passes any non-null result to the preparation dialog. Data loads once in
 * initControls and again on each swipe-to-refresh.
 */
package rogo.iot.module.rogo_app.smart.old

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.old.adapter.OldSmartAdapter
import rogo.iot.module.rogo_app.smart.old.dialog.DialogPrepareUpgradeSmart
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogo_app.utils.dialog.showDialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app_ui.databinding.FragmentOldSmartBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

class FragmentOldSmart : BaseFragment<FragmentOldSmartBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_old_smart) {
    companion object {
        fun getInstance(): FragmentOldSmart {
            return FragmentOldSmart()
        }
    }

    /**
     * Scoped to the hosting activity, so the list state outlives this fragment's view.
     */
    private val smartViewModel by activityViewModels<OldSmartViewModel>()

    internal val smartHelper by lazy {
        SmartHelper()
    }

    /**
     * Built lazily because requireContext only works once the fragment is attached; the same
     * dialog instance is reused for every preview.
     */
    private val dialogPrepareUpgradeSmart by lazy {
        DialogPrepareUpgradeSmart(requireContext())
    }

    private val adapter by lazy {
        OldSmartAdapter(onItemClick = {
            if (it is OldSmartUIItem.Scenario) {
                return@OldSmartAdapter
            }
            startTransformToNewSmart.invoke(it)
        }, onMenu = {
            startTransformToNewSmart.invoke(it)
        })
    }

    /**
     * The item's kind is lowercased and inserted into the confirmation text. For example, a
     * Schedule puts the lowercased schedule string into the description, and any other subtype
     * inserts an empty string.
     */
    internal val startTransformToNewSmart: (OldSmartUIItem) -> Unit = {
        val smartType = when (it) {
            is OldSmartUIItem.Scenario -> {
                getString(R.string.scenario)
            }
            is OldSmartUIItem.Automation -> {
                getString(R.string.automation)
            }
            is OldSmartUIItem.Schedule -> {
                getString(R.string.schedule)
            }
            else -> {
                ""
            }
        }.lowercase()
        requireContext().showDialogNotificationWithConfirmButton(
            titleRes = R.string.transform_to_new_smart_title,
            messStr = String.format(
                getString(R.string.transform_to_new_smart_desc), smartType
            ),
            animRes = R.raw.animation_waiting_confirm,
            lifecycle = lifecycle,
            onCancel = {},
            onConfirm = {
                when (it) {
                    is OldSmartUIItem.Scenario -> {
                        val smartId = it.ioTScenario.uuid
                        // Type codes passed to getIoTUpgradeToSmart are 0 for scenarios, 1 for
                        // schedules and 2 for automations. A null result skips the preview dialog.
                        val smartUpgrade = smartHelper.getIoTUpgradeToSmart(smartId, 0)
                        smartUpgrade?.run {
                            showDialogPreviewToUpgrade(this)
                        }
                    }
                    is OldSmartUIItem.Automation -> {
                        val smartId = it.ioTAutomation.uuid
                        val smartUpgrade = smartHelper.getIoTUpgradeToSmart(smartId, 2)
                        smartUpgrade?.run {
                            showDialogPreviewToUpgrade(this)
                        }
                    }
                    is OldSmartUIItem.Schedule -> {
                        val smartId = it.ioTScheduleOld.uuid
                        val smartUpgrade = smartHelper.getIoTUpgradeToSmart(smartId, 1)
                        smartUpgrade?.run {
                            showDialogPreviewToUpgrade(this)
                        }
                    }

                    else -> {}
                }
            })
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.apply {
            smartViewModel.oldSmartLiveData.observe(viewLifecycleOwner) {
                // An empty list only swaps visibility and submits nothing, so the adapter keeps
                // its previous items while the grid is hidden.
                if (it.isNotEmpty()) {
                    layoutEmpty.gone()
                    rvOldSmart.show()
                    adapter.submitList(it)
                } else {
                    layoutEmpty.show()
                    rvOldSmart.gone()
                }
            }

            rvOldSmart.adapter = adapter
            rvOldSmart.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Starts the first load; results arrive through the observer registered above.
            smartViewModel.refreshData()
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.swRefresh.apply {
            setOnRefreshListener {
                smartViewModel.refreshData()
                // The spinner is cleared right after the call, not when new data reaches the
                // observer.
                isRefreshing = false
            }
        }
    }

    internal fun showDialogPreviewToUpgrade(ioTUpgradeToSmart: IoTUpgradeToSmart) {
        // Shows the shared lazily built dialog, passing the fragment lifecycle along with the
        // upgrade data.
        dialogPrepareUpgradeSmart.show(lifecycle, ioTUpgradeToSmart)
    }
}

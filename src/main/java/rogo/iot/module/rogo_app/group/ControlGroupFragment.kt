/*
 * Shows function groups in a two-column grid and opens dialogs to control or create them. The
 * group LiveData switches the screen between the grid and an empty layout. Each device list update
 * is filtered off the main thread and then handed to the dialog helper. Dialog actions and
 * swipe-to-refresh both ask the group view model to reload.
 */
package rogo.iot.module.rogo_app.group

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.group.adapter.FunctionGroupAdapter
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.FragmentControlGroupBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class ControlGroupFragment : BaseFragment<FragmentControlGroupBinding>(R.layout.fragment_control_group) {

    private val groupViewModel: GroupViewModel by activityViewModels()
    private val deviceViewModel: DeviceListViewModel by activityViewModels()

    /**
     * Built lazily because requireContext() only works once the fragment is attached; its callback
     * reloads groups after a dialog changes one.
     */
    private val controlGroupHelper: ControlGroupDialogHelper by lazy {
        ControlGroupDialogHelper(requireContext(), lifecycle) {
            groupViewModel.refreshFunctionGroup()
        }
    }

    private val groupAdapter by lazy {
        FunctionGroupAdapter { group ->
            controlGroupHelper.showDialogFunctionGroup(group)
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.rvFuncGroup.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvFuncGroup.adapter = groupAdapter
        binding.rvFuncGroup.setHasFixedSize(true)

        // When the list is empty, the adapter keeps its previous items; only the visibility of the
        // two views changes.
        groupViewModel.functionGroup.observe(viewLifecycleOwner) { groups ->
            if (groups.isNotEmpty()) {
                binding.layoutEmpty.gone()
                binding.rvFuncGroup.show()
                groupAdapter.submitList(groups)
            } else {
                binding.layoutEmpty.show()
                binding.rvFuncGroup.gone()
            }
        }

        deviceViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            lifecycleScope.launch(Dispatchers.Default) {
                val controllableDev = devices.filter { dev ->
                    isDevSupported(dev)
                }
                // The helper is only updated from the main thread.
                withContext(Dispatchers.Main) {
                    controlGroupHelper.notifyDevice(controllableDev)
                }
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.btnAddGroup.setOnClickListener {
            startCreateGroup()
        }

        binding.swRefresh.setOnRefreshListener {
            groupViewModel.refreshFunctionGroup()
            // The spinner stops at once, without waiting for the reload to finish.
            binding.swRefresh.isRefreshing = false
        }
    }

    fun startCreateGroup() {
        controlGroupHelper.showDialogLabel()
    }

    // Device types that can be controlled as part of a group
    private fun isDevSupported(dev: IoTDevice) = when (dev.devType) {
        // Eight devType values match; any other value keeps the device out of the dialog's list.
        3,
        2,
        19,
        100,
        5,
        4,
        16,
        13,
        -> true

        else -> false
    }

    companion object {
        fun newInstance() = ControlGroupFragment()
    }
}

/*
 * Lists the third-party assistants linked through SmartSdk and lets the user unlink one. Tapping
 * an item opens a confirmation dialog. Confirming shows a loading dialog and calls disconnect,
 * then either shows success and reloads the list or shows failure. The adapter and the dialogs are
 * lazy, so each is created on first use and reused afterwards.
 */
package rogo.iot.module.rogo_app.assistants

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.assistants.adapter.AssistantAdapter
import rogo.iot.module.rogo_app.assistants.dialog.UnlinkAssistantDialog
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentAssistantBinding
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.resource.R as ResourceR
import rogo.iot.module.rogocore.sdk.SmartSdk

class AssistantFragment : BaseFragment<FragmentAssistantBinding>(R.layout.fragment_assistant) {

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.btnNavBack.setPreventDoubleClick { Config.mainNavigation.popBackStack() }
        binding.rvAssistant.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssistant.setHasFixedSize(true)
        // Reading adapter here creates it on first access, before refreshAssistants submits the
        // first list.
        binding.rvAssistant.adapter = adapter
        refreshAssistants()
    }

    private fun refreshAssistants() {
        // The list is read fresh on each call. An empty result shows the empty placeholder and
        // hides the RecyclerView; otherwise the reverse happens.
        val assistants = SmartSdk.thirdPartyHandler().get3rdLinkings().toList()
        if (assistants.isEmpty()) {
            binding.llEmpty.show()
            binding.rvAssistant.gone()
        } else {
            binding.llEmpty.gone()
            binding.rvAssistant.show()
        }
        adapter.submitList(assistants)
    }

    private val adapter by lazy {
        // Each tap reopens the same lazily built unlink dialog with the tapped item.
        AssistantAdapter {
            dialogUnlinkAssistant.show(lifecycle, it)
        }
    }

    private val dialogUnlinkAssistant by lazy {
        UnlinkAssistantDialog(
            requireContext(),
            onCancel = {

            },
            onConfirm = {
                dialogLoading.show(lifecycle, ResourceR.string.please_wait, "")
                SmartSdk.thirdPartyHandler().disconnect(it, {
                    // The loading dialog is dismissed before either result dialog appears. Only
                    // success reloads the list, so a failed unlink leaves it unchanged.
                    dialogLoading.onDismissAndRemoveRes()
                    if (it) {
                        requireContext().showDialogSuccess(titleRes = ResourceR.string.success, messRes = ResourceR.string.unlink_success, lifecycle = lifecycle)
                        refreshAssistants()
                    } else {
                        requireContext().showDialogFailure(titleRes = ResourceR.string.failure, messRes = ResourceR.string.unlink_failure, lifecycle = lifecycle)
                    }
                })
            }
        )
    }

    private val dialogLoading by lazy { DialogLoading(requireContext()) }

}

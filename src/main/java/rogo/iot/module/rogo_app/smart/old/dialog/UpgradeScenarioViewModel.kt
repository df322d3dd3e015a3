/*
 * Fills the shared upgrade dialog for a scenario: once shown, it sets the scenario title, hides
 * the trigger and schedule views, and loads the upgrade's label and commands. Both getters read
 * the dialog's fields on each access, so no copy of the data is held here.
 */
package rogo.iot.module.rogo_app.smart.old.dialog

import rogo.iot.module.core.base.core.RogoDialogViewModel
import rogo.iot.module.core.utils.gone
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.SmartCmdAdapter
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app_ui.databinding.DialogPrepareUpgradeSmartBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

class UpgradeScenarioViewModel(private val prepareUpgradeDialog: DialogPrepareUpgradeSmart) :
    RogoDialogViewModel<DialogPrepareUpgradeSmartBinding>(prepareUpgradeDialog) {
    private val ioTUpgradeToSmart: IoTUpgradeToSmart? get() = prepareUpgradeDialog.ioTUpgradeToSmart
    private val cmdAdapter: SmartCmdAdapter get() = prepareUpgradeDialog.cmdAdapter

    override fun onDialogShown() {
        binding.txtTitle0.setText(R.string.scenario)
        binding.llTrigger1.gone()
        binding.llTrigger2.gone()
        binding.rvSchedule.gone()
        binding.txtTitleTrigger.gone()

        // Runs only when show(lifecycle, upgrade) supplied data; otherwise the command list is not
        // touched.
        ioTUpgradeToSmart?.let { upgrade ->
            binding.txtTitle.text = ioTUpgradeToSmart?.ioTSmart?.label
            // One preview row per value in upgrade.cmds; the map keys are dropped.
            cmdAdapter.submitList(
                upgrade.cmds.values.map { SmartCmdUIItem(ioTSmartCmd = it) },
                true
            )
        }
    }
}
